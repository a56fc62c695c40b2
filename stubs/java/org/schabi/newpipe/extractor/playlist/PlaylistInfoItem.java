package org.schabi.newpipe.extractor.playlist;

import org.schabi.newpipe.extractor.InfoItem;

/** A playlist in a list. The stream count is -1 when unknown. */
public class PlaylistInfoItem extends InfoItem {
    private static final long serialVersionUID = 1L;
    private String uploaderName;
    private String uploaderUrl;
    private long streamCount = -1;

    /**
     * NewPipe Extractor's constructor also takes a service id first, but this stub's does not.
     */
    public PlaylistInfoItem(String url, String name) {
        super(url, name);
    }

    public String getUploaderName() { return uploaderName; }
    public String getUploaderUrl() { return uploaderUrl; }
    public long getStreamCount() { return streamCount; }

    public void setUploaderName(String v) { uploaderName = v; }
    public void setUploaderUrl(String v) { uploaderUrl = v; }
    public void setStreamCount(long v) { streamCount = v; }
}

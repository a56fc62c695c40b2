/*
 * Unlike the library's class, it keeps no StreamType, and its constructor takes just a URL and a
 * name.
 */
package org.schabi.newpipe.extractor.stream;

import java.util.Collections;
import java.util.List;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.localization.DateWrapper;

/** A video in a list. Counts are -1 when unknown; the duration is in seconds. */
public class StreamInfoItem extends InfoItem {
    private static final long serialVersionUID = 1L;
    private String uploaderName;
    private String uploaderUrl;
    private List<Image> uploaderAvatars = Collections.emptyList();
    private long viewCount = -1;
    private long duration = -1;
    private DateWrapper uploadDate;
    private String textualUploadDate;

    public StreamInfoItem(String url, String name) {
        super(url, name);
    }

    public String getUploaderName() { return uploaderName; }
    public String getUploaderUrl() { return uploaderUrl; }
    public List<Image> getUploaderAvatars() { return uploaderAvatars; }
    public long getViewCount() { return viewCount; }
    public long getDuration() { return duration; }
    /** Null when unknown. */
    public DateWrapper getUploadDate() { return uploadDate; }
    /** The upload time as the site shows it, relative to now ("3 weeks ago"); null when unknown. */
    public String getTextualUploadDate() { return textualUploadDate; }

    public void setUploaderName(String v) { uploaderName = v; }
    public void setUploaderUrl(String v) { uploaderUrl = v; }
    /**
     * A null becomes an empty list here, unlike the library's setter.
     */
    public void setUploaderAvatars(List<Image> v) { uploaderAvatars = v == null ? Collections.emptyList() : v; }
    public void setViewCount(long v) { viewCount = v; }
    public void setDuration(long v) { duration = v; }
    public void setUploadDate(DateWrapper v) { uploadDate = v; }
    public void setTextualUploadDate(String v) { textualUploadDate = v; }
}

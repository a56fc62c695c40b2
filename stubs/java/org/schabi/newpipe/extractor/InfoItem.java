package org.schabi.newpipe.extractor;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/** An entry of a list: a video, channel, playlist or comment ({@link #getInfoType()}). */
public abstract class InfoItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum InfoType { STREAM, PLAYLIST, CHANNEL, COMMENT }

    private final InfoType infoType;
    private final int serviceId;
    private final String url;
    private final String name;
    private List<Image> thumbnails = Collections.emptyList();

    protected InfoItem(InfoType infoType, int serviceId, String url, String name) {
        this.infoType = infoType;
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    public InfoType getInfoType() { return infoType; }
    public int getServiceId() { return serviceId; }
    public String getUrl() { return url; }
    public String getName() { return name; }
    public List<Image> getThumbnails() { return thumbnails; }
    public void setThumbnails(List<Image> thumbnails) {
        this.thumbnails = thumbnails == null ? Collections.emptyList() : thumbnails;
    }

    @Override public String toString() {
        return getClass().getSimpleName() + "[url=\"" + url + "\", name=\"" + name + "\"]";
    }
}

package org.schabi.newpipe.extractor;

import java.io.Serializable;

/** What every info (video, channel, playlist, list) has: its service, id, URL and name. */
public abstract class Info implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int serviceId;
    private final String id;
    private final String url;
    private final String originalUrl;
    private final String name;

    protected Info(int serviceId, String id, String url, String originalUrl, String name) {
        this.serviceId = serviceId;
        this.id = id;
        this.url = url;
        this.originalUrl = originalUrl;
        this.name = name;
    }

    public int getServiceId() { return serviceId; }
    public String getId() { return id; }
    /** The normalized URL (as the server answered it). */
    public String getUrl() { return url; }
    /** The URL the caller passed. */
    public String getOriginalUrl() { return originalUrl; }
    public String getName() { return name; }

    @Override public String toString() {
        return getClass().getSimpleName() + "[url=\"" + url + "\", name=\"" + name + "\"]";
    }
}

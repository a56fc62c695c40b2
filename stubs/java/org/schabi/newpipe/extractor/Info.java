package org.schabi.newpipe.extractor;

import java.io.Serializable;

/** What every info (video, channel, playlist, list) has: its id, URL and name. */
public abstract class Info implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String id;
    private final String url;
    private final String name;

    protected Info(String id, String url, String name) {
        this.id = id;
        this.url = url;
        this.name = name;
    }

    public String getId() { return id; }
    /** The normalized URL (as the server answered it). */
    public String getUrl() { return url; }
    public String getName() { return name; }

    @Override public String toString() {
        return getClass().getSimpleName() + "[url=\"" + url + "\", name=\"" + name + "\"]";
    }
}

package org.schabi.newpipe.extractor.linkhandler;

import java.io.Serializable;

/** A parsed link: its normalized URL and the id in it. */
public class LinkHandler implements Serializable {
    private static final long serialVersionUID = 1L;
    protected final String url;
    protected final String id;

    public LinkHandler(String url, String id) {
        this.url = url;
        this.id = id;
    }

    public String getUrl() { return url; }
    public String getId() { return id; }

    @Override public String toString() { return getClass().getSimpleName() + "(" + url + ")"; }
}

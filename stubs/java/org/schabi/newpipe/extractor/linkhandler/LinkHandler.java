package org.schabi.newpipe.extractor.linkhandler;

import java.io.Serializable;

/** A parsed link: the URL as given, its normalized form and the id in it. */
public class LinkHandler implements Serializable {
    private static final long serialVersionUID = 1L;
    protected final String originalUrl;
    protected final String url;
    protected final String id;

    public LinkHandler(String originalUrl, String url, String id) {
        this.originalUrl = originalUrl;
        this.url = url;
        this.id = id;
    }

    public String getOriginalUrl() { return originalUrl; }
    public String getUrl() { return url; }
    public String getId() { return id; }

    @Override public String toString() { return getClass().getSimpleName() + "(" + url + ")"; }
}

package org.schabi.newpipe.extractor;

import java.io.Serializable;

/** A picture's URL and size in pixels; a size is 0 when the server could not tell. */
public final class Image implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String url;
    private final int height;
    private final int width;

    public Image(String url, int height, int width) {
        this.url = url;
        this.height = height;
        this.width = width;
    }

    public String getUrl() { return url; }
    public int getWidth() { return width; }

    @Override public String toString() { return "Image(" + url + ", " + width + "x" + height + ")"; }
}

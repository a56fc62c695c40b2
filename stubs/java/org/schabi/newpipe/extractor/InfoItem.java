/*
 * A null thumbnail list becomes empty here; the library's setter keeps it as given.
 */
package org.schabi.newpipe.extractor;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/** An entry of a list: a video, channel, playlist or comment. */
public abstract class InfoItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String url;
    private final String name;
    private List<Image> thumbnails = Collections.emptyList();

    protected InfoItem(String url, String name) {
        this.url = url;
        this.name = name;
    }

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

package org.schabi.newpipe.extractor;

import java.io.Serializable;
import java.util.Objects;

/** A continuation: the URL of the next page of a list. Two pages with the same URL are equal. */
public class Page implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String url;

    public Page(String url) { this.url = url; }

    public String getUrl() { return url; }

    /** True when the page is non-null and has a URL. */
    public static boolean isValid(Page page) {
        return page != null && page.url != null && !page.url.isEmpty();
    }

    @Override public boolean equals(Object o) {
        return o instanceof Page && Objects.equals(url, ((Page) o).url);
    }
    @Override public int hashCode() { return Objects.hashCode(url); }
    @Override public String toString() { return "Page(" + url + ")"; }
}

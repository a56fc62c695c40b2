package org.schabi.newpipe.extractor.linkhandler;

import java.util.Collections;
import java.util.List;

/** A link to a list, with the filters that select it (a channel tab's name, search filters). */
public class ListLinkHandler extends LinkHandler {
    private static final long serialVersionUID = 1L;
    protected final List<String> contentFilters;
    protected final String sortFilter;

    public ListLinkHandler(String originalUrl, String url, String id, List<String> contentFilters, String sortFilter) {
        super(originalUrl, url, id);
        this.contentFilters = contentFilters == null ? Collections.emptyList() : List.copyOf(contentFilters);
        this.sortFilter = sortFilter == null ? "" : sortFilter;
    }

    public List<String> getContentFilters() { return contentFilters; }
    public String getSortFilter() { return sortFilter; }
}

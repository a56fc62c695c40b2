package org.schabi.newpipe.extractor.linkhandler;

import java.util.List;

/** A search: its words and filters, and the results URL they make ({@link #getUrl()}). */
public class SearchQueryHandler extends ListLinkHandler {
    private static final long serialVersionUID = 1L;

    public SearchQueryHandler(String url, String searchString, List<String> contentFilters, String sortFilter) {
        super(url, url, searchString, contentFilters, sortFilter);
    }

    /** The query as the caller typed it (same as {@link #getId()}). */
    public String getSearchString() { return getId(); }
}

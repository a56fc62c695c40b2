package org.schabi.newpipe.extractor.linkhandler;

/** A search: its words, and the results URL they and the filters make ({@link #getUrl()}). */
public class SearchQueryHandler extends ListLinkHandler {
    private static final long serialVersionUID = 1L;

    public SearchQueryHandler(String url, String searchString) {
        super(url, searchString);
    }

    /** The query as the caller typed it (same as {@link #getId()}). */
    public String getSearchString() { return getId(); }
}

package org.schabi.newpipe.extractor.linkhandler;

import java.util.Collections;
import java.util.List;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** Builds a {@link SearchQueryHandler} (and its results URL) from a query and filters. */
public abstract class SearchQueryHandlerFactory {

    /** The results URL; ParsingException for a filter this service doesn't know. */
    public abstract String getUrl(String query, List<String> contentFilters, String sortFilter) throws ParsingException;

    public SearchQueryHandler fromQuery(String query, List<String> contentFilters, String sortFilter)
            throws ParsingException {
        if (query == null) throw new ParsingException("query is null");
        List<String> filters = contentFilters == null ? Collections.emptyList() : contentFilters;
        String sort = sortFilter == null ? "" : sortFilter;
        return new SearchQueryHandler(getUrl(query, filters, sort), query);
    }
}

package org.schabi.newpipe.extractor.linkhandler;

import java.util.Collections;
import java.util.List;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** A {@link LinkHandlerFactory} for lists, whose URLs can hold content and sort filters. */
public abstract class ListLinkHandlerFactory extends LinkHandlerFactory {

    public abstract String getUrl(String id, List<String> contentFilters, String sortFilter) throws ParsingException;

    @Override
    public String getUrl(String id) throws ParsingException {
        return getUrl(id, Collections.emptyList(), "");
    }

    @Override
    public ListLinkHandler fromUrl(String url) throws ParsingException {
        if (url == null) throw new ParsingException("URL is null");
        String id = getId(url);
        // No content or sort filters are kept, unlike the library's ListLinkHandler.
        return new ListLinkHandler(getUrl(id), id);
    }
}

package org.schabi.newpipe.extractor.linkhandler;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** Turns a URL into its id and normalized URL, and an id back into a URL. */
public abstract class LinkHandlerFactory {

    /** The id in the URL; ParsingException when the URL is not one of this kind. */
    public abstract String getId(String url) throws ParsingException;

    public abstract String getUrl(String id) throws ParsingException;

    public LinkHandler fromUrl(String url) throws ParsingException {
        if (url == null) throw new ParsingException("URL is null");
        String id = getId(url);
        return new LinkHandler(getUrl(id), id);
    }
}

package org.schabi.newpipe.extractor.linkhandler;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** Turns a URL into its id and normalized URL, and an id back into a URL. */
public abstract class LinkHandlerFactory {

    /** The id in the URL; ParsingException when the URL is not one of this kind. */
    public abstract String getId(String url) throws ParsingException;

    public abstract String getUrl(String id) throws ParsingException;

    public boolean acceptUrl(String url) {
        try {
            getId(url);
            return true;
        } catch (ParsingException | RuntimeException e) {
            return false;
        }
    }

    public LinkHandler fromUrl(String url) throws ParsingException {
        if (url == null) throw new ParsingException("URL is null");
        String id = getId(url);
        return new LinkHandler(url, getUrl(id), id);
    }

    public LinkHandler fromId(String id) throws ParsingException {
        String url = getUrl(id);
        return new LinkHandler(url, url, id);
    }
}

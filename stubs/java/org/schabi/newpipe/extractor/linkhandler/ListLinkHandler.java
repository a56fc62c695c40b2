package org.schabi.newpipe.extractor.linkhandler;

/** A link to a list: a channel tab or a search. */
public class ListLinkHandler extends LinkHandler {
    private static final long serialVersionUID = 1L;

    public ListLinkHandler(String url, String id) {
        super(url, id);
    }
}

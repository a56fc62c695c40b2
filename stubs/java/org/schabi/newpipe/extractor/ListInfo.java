package org.schabi.newpipe.extractor;

import java.util.List;

/** An info that is the first page of a list: its items and the continuation. */
public abstract class ListInfo<T extends InfoItem> extends Info {
    private static final long serialVersionUID = 1L;

    private final List<T> relatedItems;
    private final Page nextPage;

    protected ListInfo(String id, String url, String name, List<T> relatedItems, Page nextPage) {
        super(id, url, name);
        this.relatedItems = relatedItems;
        this.nextPage = nextPage;
    }

    public List<T> getRelatedItems() { return relatedItems; }
    public boolean hasNextPage() { return Page.isValid(nextPage); }
    /** The next page, or null on the last page. */
    public Page getNextPage() { return nextPage; }
}

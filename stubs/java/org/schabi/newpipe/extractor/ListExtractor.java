package org.schabi.newpipe.extractor;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

/** Pages through one list: {@link #fetchPage()} loads the first page, {@link #getPage} any later one. */
public abstract class ListExtractor<T extends InfoItem> {

    public abstract void fetchPage() throws IOException, ExtractionException;

    /** The first page; {@link #fetchPage()} must have run. */
    public abstract InfoItemsPage<T> getInitialPage() throws IOException, ExtractionException;

    public abstract InfoItemsPage<T> getPage(Page page) throws IOException, ExtractionException;

    /** One page of items and the continuation (null on the last page). */
    public static class InfoItemsPage<T extends InfoItem> {
        private final List<T> items;
        private final Page nextPage;

        public InfoItemsPage(List<T> items, Page nextPage) {
            this.items = items == null ? Collections.emptyList() : items;
            this.nextPage = nextPage;
        }

        public List<T> getItems() { return items; }
        public boolean hasNextPage() { return Page.isValid(nextPage); }
        public Page getNextPage() { return nextPage; }
    }
}

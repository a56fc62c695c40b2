package org.schabi.newpipe.extractor.channel.tabs;

import java.io.IOException;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.utils.StandInJson;

/** One channel tab (its videos or its playlists), fetched from the tab's URL, then page by page. */
public class ChannelTabExtractor extends ListExtractor<InfoItem> {
    private final ListLinkHandler linkHandler;
    private InfoItemsPage<InfoItem> initialPage;

    public ChannelTabExtractor(ListLinkHandler linkHandler) {
        this.linkHandler = linkHandler;
    }

    @Override
    public void fetchPage() throws IOException, ExtractionException {
        // NewPipe Extractor's ChannelTabExtractor is abstract and leaves fetching to each
        // service's subclass, whereas this stub fetches the tab URL itself.
        initialPage = StandInJson.fetchPage(linkHandler.getUrl(), InfoItem.class);
    }

    /** The first page; IllegalStateException when {@link #fetchPage()} has not run. */
    @Override
    public InfoItemsPage<InfoItem> getInitialPage() throws IOException, ExtractionException {
        if (initialPage == null) throw new IllegalStateException("Page is not fetched. Make sure you call fetchPage()");
        return initialPage;
    }

    @Override
    public InfoItemsPage<InfoItem> getPage(Page page) throws IOException, ExtractionException {
        return StandInJson.fetchPage(StandInJson.pageUrl(page), InfoItem.class);
    }
}

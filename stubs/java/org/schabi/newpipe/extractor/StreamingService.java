/*
 * Every instance returns YouTube's link handler factories whatever its id, where the library's
 * StreamingService is abstract and each service supplies its own factories and extractors.
 */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.channel.tabs.ChannelTabExtractor;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeChannelLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeChannelTabLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubePlaylistLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeSearchQueryHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeStreamLinkHandlerFactory;
import org.schabi.newpipe.extractor.suggestion.SuggestionExtractor;

/** A site the extractor reads; here only YouTube ({@link ServiceList#YouTube}). */
public class StreamingService {
    private final int serviceId;
    private final String name;

    public StreamingService(int serviceId, String name) {
        this.serviceId = serviceId;
        this.name = name;
    }

    public LinkHandlerFactory getStreamLHFactory() { return YoutubeStreamLinkHandlerFactory.getInstance(); }
    public ListLinkHandlerFactory getChannelLHFactory() { return YoutubeChannelLinkHandlerFactory.getInstance(); }
    public ListLinkHandlerFactory getChannelTabLHFactory() { return YoutubeChannelTabLinkHandlerFactory.getInstance(); }
    public ListLinkHandlerFactory getPlaylistLHFactory() { return YoutubePlaylistLinkHandlerFactory.getInstance(); }
    public SearchQueryHandlerFactory getSearchQHFactory() { return YoutubeSearchQueryHandlerFactory.getInstance(); }

    /** An extractor for one channel tab; nothing is fetched before its {@code fetchPage()}. */
    public ChannelTabExtractor getChannelTabExtractor(ListLinkHandler linkHandler) throws ExtractionException {
        if (linkHandler == null) throw new ExtractionException("linkHandler is null");
        return new ChannelTabExtractor(linkHandler);
    }

    public SuggestionExtractor getSuggestionExtractor() { return new SuggestionExtractor(); }

    @Override public String toString() { return serviceId + ":" + name; }
}

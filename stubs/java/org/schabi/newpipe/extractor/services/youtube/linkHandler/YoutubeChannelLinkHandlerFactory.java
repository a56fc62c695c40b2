package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.util.List;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

/**
 * Channel links: {@code /channel/UC…} (id "UC…"), {@code /@handle} (id "@handle"), {@code /c/name},
 * {@code /user/name}; a trailing tab is dropped. Normalized to https://www.youtube.com.
 */
public final class YoutubeChannelLinkHandlerFactory extends ListLinkHandlerFactory {
    private static final YoutubeChannelLinkHandlerFactory INSTANCE = new YoutubeChannelLinkHandlerFactory();

    public static YoutubeChannelLinkHandlerFactory getInstance() { return INSTANCE; }

    @Override
    public String getId(String url) throws ParsingException {
        return YoutubeUrls.channel(url)[0];
    }

    @Override
    public String getUrl(String id, List<String> contentFilters, String sortFilter) throws ParsingException {
        return YoutubeUrls.channelUrl(id);
    }
}

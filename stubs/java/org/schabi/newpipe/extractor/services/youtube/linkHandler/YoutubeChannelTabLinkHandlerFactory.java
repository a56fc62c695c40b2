package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.util.List;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

/**
 * Channel tab links {@code <channel URL>/<tab>} ("videos", "playlists", …). The handler's id is the
 * channel's; its URL keeps the tab (default "videos" when the URL names none).
 */
public final class YoutubeChannelTabLinkHandlerFactory extends ListLinkHandlerFactory {
    private static final YoutubeChannelTabLinkHandlerFactory INSTANCE = new YoutubeChannelTabLinkHandlerFactory();
    public static final String VIDEOS = "videos";

    public static YoutubeChannelTabLinkHandlerFactory getInstance() { return INSTANCE; }

    @Override
    public String getId(String url) throws ParsingException {
        return YoutubeUrls.channel(url)[0];
    }

    @Override
    public String getUrl(String id, List<String> contentFilters, String sortFilter) throws ParsingException {
        String tab = contentFilters == null || contentFilters.isEmpty() ? VIDEOS : contentFilters.get(0);
        // Any tab string is put in the URL unchecked, unlike the library, which throws for a tab
        // it doesn't support.
        return YoutubeUrls.channelUrl(id) + "/" + tab;
    }

    @Override
    public ListLinkHandler fromUrl(String url) throws ParsingException {
        String[] channel = YoutubeUrls.channel(url);
        List<String> filters = List.of(channel[1] == null ? VIDEOS : channel[1]);
        return new ListLinkHandler(getUrl(channel[0], filters, ""), channel[0]);
    }
}

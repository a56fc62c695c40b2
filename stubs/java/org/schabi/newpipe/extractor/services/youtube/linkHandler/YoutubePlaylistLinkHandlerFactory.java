package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.util.List;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

/** Links with a {@code list=ID} parameter; normalized to {@code https://www.youtube.com/playlist?list=ID}. */
public final class YoutubePlaylistLinkHandlerFactory extends ListLinkHandlerFactory {
    private static final YoutubePlaylistLinkHandlerFactory INSTANCE = new YoutubePlaylistLinkHandlerFactory();

    public static YoutubePlaylistLinkHandlerFactory getInstance() { return INSTANCE; }

    @Override
    public String getId(String url) throws ParsingException {
        String id = YoutubeUrls.param(YoutubeUrls.parse(url, true), "list");
        // Any path and non-empty list value pass, unlike the library, which requires a /watch or
        // /playlist path.
        if (id == null || id.isEmpty()) throw new ParsingException("Not a playlist URL: " + url);
        return id;
    }

    @Override
    public String getUrl(String id, List<String> contentFilters, String sortFilter) throws ParsingException {
        if (id == null || id.isEmpty()) throw new ParsingException("playlist id is empty");
        return YoutubeUrls.BASE + "/playlist?list=" + YoutubeUrls.encode(id);
    }
}

package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.net.URI;
import java.util.List;
import java.util.Set;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory;

/**
 * Video links: {@code /watch?v=ID}, {@code youtu.be/ID}, {@code /shorts/ID}, {@code /live/ID},
 * {@code /embed/ID}, {@code /v/ID}; normalized to {@code https://www.youtube.com/watch?v=ID}.
 */
public final class YoutubeStreamLinkHandlerFactory extends LinkHandlerFactory {
    private static final YoutubeStreamLinkHandlerFactory INSTANCE = new YoutubeStreamLinkHandlerFactory();
    private static final Set<String> ID_PATHS = Set.of("shorts", "live", "embed", "v");

    public static YoutubeStreamLinkHandlerFactory getInstance() { return INSTANCE; }

    @Override
    public String getId(String url) throws ParsingException {
        URI uri = YoutubeUrls.parse(url, true);
        List<String> seg = YoutubeUrls.segments(uri);
        String id = null;
        if (YoutubeUrls.isShortHost(uri)) {
            id = seg.isEmpty() ? null : seg.get(0);
        } else if (seg.size() == 1 && seg.get(0).equals("watch")) {
            id = YoutubeUrls.param(uri, "v");
        } else if (seg.size() >= 2 && ID_PATHS.contains(seg.get(0))) {
            id = seg.get(1);
        }
        // Any non-empty id passes, unlike the library, which requires an 11-character id of
        // letters, digits, '-' and '_'.
        if (id == null || id.isEmpty()) throw new ParsingException("Not a video URL: " + url);
        return id;
    }

    @Override
    public String getUrl(String id) throws ParsingException {
        if (id == null || id.isEmpty()) throw new ParsingException("video id is empty");
        return YoutubeUrls.BASE + "/watch?v=" + YoutubeUrls.encode(id);
    }
}

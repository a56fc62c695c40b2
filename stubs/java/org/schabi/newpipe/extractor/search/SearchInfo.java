package org.schabi.newpipe.extractor.search;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.List;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.utils.StandInJson;

/** The first page of a search: videos, channels and playlists in the server's order. */
public class SearchInfo extends ListInfo<InfoItem> {
    private static final long serialVersionUID = 1L;

    public SearchInfo(SearchQueryHandler handler, String searchString, List<InfoItem> relatedItems, Page nextPage) {
        super(handler.getId(), handler.getUrl(), searchString, relatedItems, nextPage);
    }

    /** Fetches the handler's results URL (see {@code YoutubeSearchQueryHandlerFactory} for the filters). */
    public static SearchInfo getInfo(StreamingService service, SearchQueryHandler handler)
            throws IOException, ExtractionException {
        JsonObject o = StandInJson.fetchObject(handler.getUrl());
        String searchString = StandInJson.str(o, "searchString");
        return new SearchInfo(handler, searchString == null ? handler.getSearchString() : searchString,
                StandInJson.items(o, "items", InfoItem.class),
                StandInJson.page(o, "nextPage"));
    }

    /** The results at {@code page} (its URL keeps the handler's filters). */
    public static InfoItemsPage<InfoItem> getMoreItems(StreamingService service, SearchQueryHandler handler, Page page)
            throws IOException, ExtractionException {
        return StandInJson.fetchPage(StandInJson.pageUrl(page), InfoItem.class);
    }
}

package org.schabi.newpipe.extractor.kiosk;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.List;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.StandInJson;

/** A kiosk (https://www.youtube.com/feed/trending): its name and first page of videos. */
public class KioskInfo extends ListInfo<StreamInfoItem> {
    private static final long serialVersionUID = 1L;

    public KioskInfo(String id, String url, String name, List<StreamInfoItem> relatedItems, Page nextPage) {
        super(id, url, name, relatedItems, nextPage);
    }

    /** Fetches the kiosk URL as given. The info's id is its last path segment ("trending"). */
    public static KioskInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        JsonObject o = StandInJson.fetchObject(url);
        String path = url.replaceFirst("[?#].*$", "").replaceFirst("/+$", "");
        return new KioskInfo(path.substring(path.lastIndexOf('/') + 1), url, StandInJson.str(o, "name"),
                StandInJson.items(o, "items", StreamInfoItem.class),
                StandInJson.page(o, "nextPage"));
    }

    /** The videos at {@code page}; {@code url} is the kiosk's and is not fetched. */
    public static InfoItemsPage<StreamInfoItem> getMoreItems(StreamingService service, String url, Page page)
            throws IOException, ExtractionException {
        return StandInJson.fetchPage(StandInJson.pageUrl(page), StreamInfoItem.class);
    }
}

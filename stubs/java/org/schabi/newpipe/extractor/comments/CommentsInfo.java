package org.schabi.newpipe.extractor.comments;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.List;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.utils.StandInJson;

/**
 * The first page of a video's comments. Later pages, and a comment's replies (its
 * {@code getReplies()} page, then that answer's next pages), come from {@link #getMoreItems}.
 */
public class CommentsInfo extends ListInfo<CommentsInfoItem> {
    private static final long serialVersionUID = 1L;

    public CommentsInfo(String id, String url, String name, List<CommentsInfoItem> relatedItems, Page nextPage) {
        super(id, url, name, relatedItems, nextPage);
    }

    /** Reads the first page of comments of the video at a video URL. The info's id is the video id. */
    public static CommentsInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        String videoId = service.getStreamLHFactory().getId(url);
        String videoUrl = service.getStreamLHFactory().getUrl(videoId);
        JsonObject o = StandInJson.fetchObject(StandInJson.YOUTUBE + "/comments?v=" + StandInJson.encode(videoId));
        return new CommentsInfo(videoId, videoUrl, "Comments",
                StandInJson.items(o, "items", CommentsInfoItem.class),
                StandInJson.page(o, "nextPage"));
    }

    /** The comments (or replies) at {@code page}; {@code url} is the video's and is not fetched. */
    public static InfoItemsPage<CommentsInfoItem> getMoreItems(StreamingService service, String url, Page page)
            throws IOException, ExtractionException {
        return StandInJson.fetchPage(StandInJson.pageUrl(page), CommentsInfoItem.class);
    }
}

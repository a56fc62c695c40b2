package org.schabi.newpipe.extractor.playlist;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.StandInJson;

/** A playlist and the first page of its videos. The stream count is -1 when unknown. */
public class PlaylistInfo extends ListInfo<StreamInfoItem> {
    private static final long serialVersionUID = 1L;
    private String uploaderName;
    private String uploaderUrl;
    private List<Image> thumbnails = Collections.emptyList();
    private long streamCount = -1;

    public PlaylistInfo(int serviceId, String id, String url, String originalUrl, String name,
                        List<StreamInfoItem> relatedItems, Page nextPage) {
        super(serviceId, id, url, originalUrl, name, relatedItems, nextPage);
    }

    /** Reads a playlist from any URL with a {@code list=ID} parameter. */
    public static PlaylistInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        String playlistUrl = service.getPlaylistLHFactory().fromUrl(url).getUrl();
        JsonObject o = StandInJson.fetchObject(playlistUrl);
        String answerUrl = StandInJson.str(o, "url");
        PlaylistInfo info = new PlaylistInfo(service.getServiceId(), StandInJson.str(o, "id"),
                answerUrl == null ? playlistUrl : answerUrl, url, StandInJson.str(o, "name"),
                StandInJson.items(service.getServiceId(), o, "items", StreamInfoItem.class),
                StandInJson.page(o, "nextPage"));
        info.uploaderName = StandInJson.str(o, "uploaderName");
        info.uploaderUrl = StandInJson.str(o, "uploaderUrl");
        info.thumbnails = StandInJson.images(o, "thumbnails");
        info.streamCount = StandInJson.lng(o, "streamCount", -1);
        return info;
    }

    /** A later page of the playlist's videos ({@code page} is a {@code getNextPage()}). */
    public static InfoItemsPage<StreamInfoItem> getMoreItems(StreamingService service, String url, Page page)
            throws IOException, ExtractionException {
        return StandInJson.fetchPage(service.getServiceId(), StandInJson.pageUrl(page), StreamInfoItem.class);
    }

    public String getUploaderName() { return uploaderName; }
    public String getUploaderUrl() { return uploaderUrl; }
    public List<Image> getThumbnails() { return thumbnails; }
    public long getStreamCount() { return streamCount; }
}

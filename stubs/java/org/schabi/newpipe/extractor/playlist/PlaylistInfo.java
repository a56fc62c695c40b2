package org.schabi.newpipe.extractor.playlist;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.StandInJson;

/** A playlist and the first page of its videos. */
public class PlaylistInfo extends ListInfo<StreamInfoItem> {
    private static final long serialVersionUID = 1L;
    private String uploaderName;
    private String uploaderUrl;
    /**
     * No stream count is kept, unlike the library's PlaylistInfo.
     */
    private List<Image> thumbnails = Collections.emptyList();

    public PlaylistInfo(String id, String url, String name, List<StreamInfoItem> relatedItems, Page nextPage) {
        super(id, url, name, relatedItems, nextPage);
    }

    /** Reads a playlist from any URL with a {@code list=ID} parameter. */
    public static PlaylistInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        String playlistUrl = service.getPlaylistLHFactory().fromUrl(url).getUrl();
        // Reads the playlist URL's answer as JSON, unlike the library, which runs the service's
        // playlist extractor.
        JsonObject o = StandInJson.fetchObject(playlistUrl);
        String answerUrl = StandInJson.str(o, "url");
        PlaylistInfo info = new PlaylistInfo(StandInJson.str(o, "id"),
                answerUrl == null ? playlistUrl : answerUrl, StandInJson.str(o, "name"),
                StandInJson.items(o, "items", StreamInfoItem.class),
                StandInJson.page(o, "nextPage"));
        info.uploaderName = StandInJson.str(o, "uploaderName");
        info.uploaderUrl = StandInJson.str(o, "uploaderUrl");
        info.thumbnails = StandInJson.images(o, "thumbnails");
        return info;
    }

    public String getUploaderName() { return uploaderName; }
    public String getUploaderUrl() { return uploaderUrl; }
    public List<Image> getThumbnails() { return thumbnails; }
}

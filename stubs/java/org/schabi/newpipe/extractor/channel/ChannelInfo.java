/*
 * getInfo reads the channel as one JSON object fetched from the normalized URL, where the library
 * reads it through the service's channel extractor; a missing url field keeps the normalized URL.
 */
package org.schabi.newpipe.extractor.channel;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.utils.StandInJson;

/** A channel's page: its names, pictures, subscriber count (-1 when unknown) and tabs. */
public class ChannelInfo extends Info {
    private static final long serialVersionUID = 1L;
    private String description;
    private List<Image> avatars = Collections.emptyList();
    private List<Image> banners = Collections.emptyList();
    private long subscriberCount = -1;
    private List<ListLinkHandler> tabs = Collections.emptyList();

    public ChannelInfo(String id, String url, String name) {
        super(id, url, name);
    }

    /** Reads a channel from a {@code /channel/UC…} or {@code /@handle} URL (a tab suffix is dropped). */
    public static ChannelInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        String channelUrl = service.getChannelLHFactory().fromUrl(url).getUrl();
        JsonObject o = StandInJson.fetchObject(channelUrl);
        String answerUrl = StandInJson.str(o, "url");
        ChannelInfo info = new ChannelInfo(StandInJson.str(o, "id"),
                answerUrl == null ? channelUrl : answerUrl, StandInJson.str(o, "name"));
        info.description = StandInJson.str(o, "description");
        info.avatars = StandInJson.images(o, "avatars");
        info.banners = StandInJson.images(o, "banners");
        info.subscriberCount = StandInJson.lng(o, "subscriberCount", -1);
        List<ListLinkHandler> tabs = new ArrayList<>();
        for (String tab : StandInJson.strings(o, "tabs")) tabs.add(service.getChannelTabLHFactory().fromUrl(tab));
        info.tabs = Collections.unmodifiableList(tabs);
        return info;
    }

    /** Plain text, null when the channel has none. */
    public String getDescription() { return description; }
    public List<Image> getAvatars() { return avatars; }
    public List<Image> getBanners() { return banners; }
    public long getSubscriberCount() { return subscriberCount; }
    /** The tabs ({@code <url>/videos}, {@code <url>/playlists}), for {@code getChannelTabExtractor}. */
    public List<ListLinkHandler> getTabs() { return tabs; }
}

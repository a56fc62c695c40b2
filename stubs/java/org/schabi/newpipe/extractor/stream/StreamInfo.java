package org.schabi.newpipe.extractor.stream;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.utils.StandInJson;

/**
 * One video, read from its watch page answer. Counts are -1 when unknown, the duration is in
 * seconds. The description is HTML ({@link Description#HTML}): the data's plain text, escaped, with
 * line breaks as {@code <br>}.
 */
public class StreamInfo extends Info {
    private static final long serialVersionUID = 1L;
    private StreamType streamType = StreamType.VIDEO_STREAM;
    private long viewCount = -1;
    private long likeCount = -1;
    private long duration = -1;
    private DateWrapper uploadDate;
    private String textualUploadDate;
    private String uploaderName;
    private String uploaderUrl;
    private List<Image> uploaderAvatars = Collections.emptyList();
    private long uploaderSubscriberCount = -1;
    private Description description = Description.EMPTY_DESCRIPTION;
    private List<Image> thumbnails = Collections.emptyList();
    private List<String> tags = Collections.emptyList();
    private List<InfoItem> relatedItems = Collections.emptyList();
    private List<VideoStream> videoStreams = Collections.emptyList();
    private List<VideoStream> videoOnlyStreams = Collections.emptyList();
    private List<AudioStream> audioStreams = Collections.emptyList();
    private List<SubtitlesStream> subtitles = Collections.emptyList();

    public StreamInfo(int serviceId, String id, String url, String originalUrl, String name) {
        super(serviceId, id, url, originalUrl, name);
    }

    /** Reads the video at a video URL (watch, youtu.be, shorts, … forms). */
    public static StreamInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        String watchUrl = service.getStreamLHFactory().fromUrl(url).getUrl();
        JsonObject o = StandInJson.fetchObject(watchUrl);
        String answerUrl = StandInJson.str(o, "url");
        StreamInfo info = new StreamInfo(service.getServiceId(), StandInJson.str(o, "id"),
                answerUrl == null ? watchUrl : answerUrl, url, StandInJson.str(o, "name"));
        info.streamType = StandInJson.bool(o, "live") ? StreamType.LIVE_STREAM : StreamType.VIDEO_STREAM;
        info.viewCount = StandInJson.lng(o, "viewCount", -1);
        info.likeCount = StandInJson.lng(o, "likeCount", -1);
        info.duration = StandInJson.lng(o, "duration", -1);
        info.textualUploadDate = StandInJson.textual(StandInJson.str(o, "uploaded"));
        info.uploadDate = StandInJson.date(StandInJson.str(o, "uploaded"));
        info.uploaderName = StandInJson.str(o, "uploaderName");
        info.uploaderUrl = StandInJson.str(o, "uploaderUrl");
        info.uploaderAvatars = StandInJson.images(o, "uploaderAvatars");
        info.uploaderSubscriberCount = StandInJson.lng(o, "uploaderSubscriberCount", -1);
        String text = StandInJson.str(o, "description");
        info.description = new Description(StandInJson.plainToHtml(text), Description.HTML);
        info.thumbnails = StandInJson.images(o, "thumbnails");
        info.tags = StandInJson.strings(o, "keywords");
        info.relatedItems = StandInJson.items(service.getServiceId(), o, "related", InfoItem.class);
        List<VideoStream> muxed = new ArrayList<>();
        List<VideoStream> videoOnly = new ArrayList<>();
        for (JsonObject v : StandInJson.objects(o, "videoStreams")) {
            VideoStream s = new VideoStream(StandInJson.str(v, "url"), StandInJson.format(StandInJson.str(v, "format")),
                    StandInJson.str(v, "resolution"), StandInJson.bool(v, "videoOnly"), StandInJson.intg(v, "itag", -1));
            (s.isVideoOnly() ? videoOnly : muxed).add(s);
        }
        info.videoStreams = Collections.unmodifiableList(muxed);
        info.videoOnlyStreams = Collections.unmodifiableList(videoOnly);
        List<AudioStream> audio = new ArrayList<>();
        for (JsonObject a : StandInJson.objects(o, "audioStreams")) {
            audio.add(new AudioStream(StandInJson.str(a, "url"), StandInJson.format(StandInJson.str(a, "format")),
                    StandInJson.intg(a, "bitrate", -1), StandInJson.intg(a, "itag", -1)));
        }
        info.audioStreams = Collections.unmodifiableList(audio);
        List<SubtitlesStream> subs = new ArrayList<>();
        for (JsonObject s : StandInJson.objects(o, "subtitles")) {
            subs.add(new SubtitlesStream(StandInJson.str(s, "url"), StandInJson.format(StandInJson.str(s, "format")),
                    StandInJson.str(s, "language"), StandInJson.bool(s, "autoGenerated")));
        }
        info.subtitles = Collections.unmodifiableList(subs);
        return info;
    }

    /** LIVE_STREAM for a live video, else VIDEO_STREAM. */
    public StreamType getStreamType() { return streamType; }
    public long getViewCount() { return viewCount; }
    public long getLikeCount() { return likeCount; }
    /** Seconds. */
    public long getDuration() { return duration; }
    /** Null when unknown. */
    public DateWrapper getUploadDate() { return uploadDate; }
    /** The upload time as the server wrote it (ISO-8601), null when unknown. */
    public String getTextualUploadDate() { return textualUploadDate; }
    public String getUploaderName() { return uploaderName; }
    public String getUploaderUrl() { return uploaderUrl; }
    public List<Image> getUploaderAvatars() { return uploaderAvatars; }
    public long getUploaderSubscriberCount() { return uploaderSubscriberCount; }
    public Description getDescription() { return description; }
    public List<Image> getThumbnails() { return thumbnails; }
    public List<String> getTags() { return tags; }
    /** The related videos (stream items). */
    public List<InfoItem> getRelatedItems() { return relatedItems; }
    /** Streams with video and sound. */
    public List<VideoStream> getVideoStreams() { return videoStreams; }
    /** Streams with video only, to be played with an audio stream. */
    public List<VideoStream> getVideoOnlyStreams() { return videoOnlyStreams; }
    public List<AudioStream> getAudioStreams() { return audioStreams; }
    public List<SubtitlesStream> getSubtitles() { return subtitles; }
    /** "": the stand-in has no HLS manifests. */
    public String getHlsUrl() { return ""; }
    /** "": the stand-in has no DASH manifests. */
    public String getDashMpdUrl() { return ""; }
}

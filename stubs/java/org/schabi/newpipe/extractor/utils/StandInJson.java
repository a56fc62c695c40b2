package org.schabi.newpipe.extractor.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.comments.CommentsInfoItem;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ContentNotAvailableException;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.stream.Description;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Not part of the library's API: the one place that fetches a stand-in server answer through the
 * app's Downloader and turns its JSON into items. Missing or null values read as null / -1 / false.
 */
public final class StandInJson {
    public static final String YOUTUBE = "https://www.youtube.com";

    private StandInJson() { }

    /**
     * GETs the URL with {@code NewPipe.getDownloader()} and parses the body. 404 gives a
     * ContentNotAvailableException, any other non-2xx an ExtractionException, each with the server's
     * {@code error} message; a body that isn't JSON a ParsingException.
     */
    public static JsonElement fetch(String url) throws IOException, ExtractionException {
        Downloader downloader = NewPipe.getDownloader();
        if (downloader == null) throw new IllegalStateException("NewPipe.init(downloader) was not called");
        Response response = downloader.get(url);
        int code = response.responseCode();
        String body = response.responseBody();
        if (code < 200 || code > 299) {
            String message = errorMessage(body);
            if (message == null) {
                message = "HTTP " + code + (response.responseMessage() == null ? "" : " " + response.responseMessage())
                        + " for " + url;
            }
            if (code == 404) throw new ContentNotAvailableException(message);
            throw new ExtractionException(message);
        }
        try {
            return JsonParser.parseString(body);
        } catch (JsonParseException e) {
            throw new ParsingException("Could not parse the answer of " + url, e);
        }
    }

    /** {@link #fetch}, requiring a JSON object. */
    public static JsonObject fetchObject(String url) throws IOException, ExtractionException {
        JsonElement e = fetch(url);
        if (!e.isJsonObject()) throw new ParsingException("The answer of " + url + " is not a JSON object");
        return e.getAsJsonObject();
    }

    private static String errorMessage(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? str(e.getAsJsonObject(), "error") : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The URL of a page to fetch; an ExtractionException when there is none. */
    public static String pageUrl(Page page) throws ExtractionException {
        if (!Page.isValid(page)) throw new ExtractionException("The page has no URL");
        return page.getUrl();
    }

    /** Percent-encodes a query value (a space becomes %20). */
    public static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static JsonPrimitive prim(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsJsonPrimitive() : null;
    }

    public static String str(JsonObject o, String key) {
        JsonPrimitive p = prim(o, key);
        return p == null ? null : p.getAsString();
    }

    public static long lng(JsonObject o, String key, long dflt) {
        JsonPrimitive p = prim(o, key);
        if (p == null) return dflt;
        try {
            return p.isNumber() ? p.getAsNumber().longValue() : Long.parseLong(p.getAsString().trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    public static int intg(JsonObject o, String key, int dflt) {
        long v = lng(o, key, dflt);
        return v > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) v;
    }

    public static boolean bool(JsonObject o, String key) {
        JsonPrimitive p = prim(o, key);
        return p != null && (p.isBoolean() ? p.getAsBoolean() : "true".equalsIgnoreCase(p.getAsString()));
    }

    /** The array under key (absent or null gives an empty one). */
    public static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The object elements of the array under key. */
    public static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(o, key)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    public static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array(o, key)) if (e.isJsonPrimitive()) out.add(e.getAsString());
        return Collections.unmodifiableList(out);
    }

    public static List<Image> images(JsonObject o, String key) {
        List<Image> out = new ArrayList<>();
        for (JsonObject i : objects(o, key)) {
            String url = str(i, "url");
            if (url != null) out.add(new Image(url, intg(i, "height", 0), intg(i, "width", 0)));
        }
        return Collections.unmodifiableList(out);
    }

    /** The upload time as the site shows it, relative to now ("3 weeks ago"); null when unknown. */
    public static String textual(String iso) {
        DateWrapper date = date(iso);
        if (date == null) return null;
        long seconds = Math.max(0, java.time.Duration.between(date.offsetDateTime().toInstant(), Instant.now()).getSeconds());
        long[] sizes = {31536000, 2592000, 604800, 86400, 3600, 60};
        String[] units = {"year", "month", "week", "day", "hour", "minute"};
        for (int i = 0; i < sizes.length; i++) {
            long n = seconds / sizes[i];
            if (n > 0) return n + " " + units[i] + (n == 1 ? "" : "s") + " ago";
        }
        return "just now";
    }

    /** An ISO-8601 instant (or date-time with offset) as a DateWrapper in UTC; null when absent or unreadable. */
    public static DateWrapper date(String iso) {
        if (iso == null || iso.isEmpty()) return null;
        try {
            return new DateWrapper(OffsetDateTime.ofInstant(Instant.parse(iso), ZoneOffset.UTC));
        } catch (RuntimeException e) {
            try {
                return new DateWrapper(OffsetDateTime.parse(iso));
            } catch (RuntimeException e2) {
                return null;
            }
        }
    }

    /** The page whose URL is under key, or null. */
    public static Page page(JsonObject o, String key) {
        String url = str(o, key);
        return url == null || url.isEmpty() ? null : new Page(url);
    }

    /** A MediaFormat by its constant name, null when absent or unknown. */
    public static MediaFormat format(String name) {
        if (name == null) return null;
        try {
            return MediaFormat.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Plain text as HTML: markup characters escaped, line breaks as {@code <br>}. */
    public static String plainToHtml(String text) {
        if (text == null) return "";
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("\r\n", "\n").replace("\n", "<br>");
    }

    /** One list item by its {@code type} (stream, channel, playlist, comment); null for another type. */
    public static InfoItem item(JsonObject o) {
        String type = str(o, "type");
        String url = str(o, "url");
        String name = str(o, "name");
        if ("stream".equals(type)) {
            StreamInfoItem s = new StreamInfoItem(url, name);
            s.setThumbnails(images(o, "thumbnails"));
            s.setUploaderName(str(o, "uploaderName"));
            s.setUploaderUrl(str(o, "uploaderUrl"));
            s.setUploaderAvatars(images(o, "uploaderAvatars"));
            s.setViewCount(lng(o, "viewCount", -1));
            s.setDuration(lng(o, "duration", -1));
            s.setTextualUploadDate(textual(str(o, "uploaded")));
            s.setUploadDate(date(str(o, "uploaded")));
            return s;
        } else if ("channel".equals(type)) {
            ChannelInfoItem c = new ChannelInfoItem(url, name);
            c.setThumbnails(images(o, "thumbnails"));
            c.setSubscriberCount(lng(o, "subscriberCount", -1));
            return c;
        } else if ("playlist".equals(type)) {
            PlaylistInfoItem p = new PlaylistInfoItem(url, name);
            p.setThumbnails(images(o, "thumbnails"));
            p.setUploaderName(str(o, "uploaderName"));
            p.setUploaderUrl(str(o, "uploaderUrl"));
            p.setStreamCount(lng(o, "streamCount", -1));
            return p;
        } else if ("comment".equals(type)) {
            CommentsInfoItem c = new CommentsInfoItem(url, str(o, "uploaderName"));
            List<Image> avatars = images(o, "uploaderAvatars");
            c.setThumbnails(avatars);
            c.setCommentId(str(o, "id"));
            c.setCommentText(new Description(str(o, "text")));
            c.setUploaderName(str(o, "uploaderName"));
            c.setUploaderAvatars(avatars);
            c.setLikeCount(intg(o, "likeCount", -1));
            c.setTextualUploadDate(textual(str(o, "uploaded")));
            c.setReplyCount(intg(o, "replyCount", -1));
            c.setReplies(page(o, "repliesUrl"));
            return c;
        }
        return null;
    }

    /** The items under key that are of the given class, in order; other types are left out. */
    public static <T extends InfoItem> List<T> items(JsonObject o, String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonObject i : objects(o, key)) {
            InfoItem item = item(i);
            if (type.isInstance(item)) out.add(type.cast(item));
        }
        return Collections.unmodifiableList(out);
    }

    /** A list page answer {@code {"items": [...], "nextPage": url|null}}. */
    public static <T extends InfoItem> InfoItemsPage<T> itemsPage(JsonObject o, Class<T> type) {
        return new InfoItemsPage<>(items(o, "items", type), page(o, "nextPage"));
    }

    /** Fetches a list page and reads it. */
    public static <T extends InfoItem> InfoItemsPage<T> fetchPage(String url, Class<T> type)
            throws IOException, ExtractionException {
        return itemsPage(fetchObject(url), type);
    }
}

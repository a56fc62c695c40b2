package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** Shared URL parsing of the YouTube link handler factories. */
final class YoutubeUrls {
    static final String BASE = "https://www.youtube.com";
    private static final Set<String> HOSTS =
            Set.of("youtube.com", "www.youtube.com", "m.youtube.com", "music.youtube.com");

    private YoutubeUrls() { }

    /** The URL, checked to be http(s) on a YouTube host (or youtu.be when shortOk). */
    static URI parse(String url, boolean shortOk) throws ParsingException {
        if (url == null) throw new ParsingException("URL is null");
        URI uri;
        try {
            uri = new URI(url.trim());
        } catch (Exception e) {
            throw new ParsingException("Malformed URL: " + url, e);
        }
        String scheme = uri.getScheme();
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase();
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
            throw new ParsingException("Not an http(s) URL: " + url);
        }
        if (!HOSTS.contains(host) && !(shortOk && host.equals("youtu.be"))) {
            throw new ParsingException("Not a YouTube URL: " + url);
        }
        return uri;
    }

    static boolean isShortHost(URI uri) {
        return "youtu.be".equalsIgnoreCase(uri.getHost());
    }

    /** The path's non-empty segments, still percent-encoded. */
    static List<String> segments(URI uri) {
        List<String> out = new ArrayList<>();
        String path = uri.getRawPath();
        if (path != null) {
            for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    /** The decoded value of a query parameter, or null. */
    static String param(URI uri, String name) {
        String query = uri.getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** Percent-encodes a query value (a space becomes %20). */
    static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** {channel id, tab or null}: the id is "UC…" (from /channel/UC…), "@handle", "c/name" or "user/name". */
    static String[] channel(String url) throws ParsingException {
        List<String> seg = segments(parse(url, false));
        String id;
        int rest;
        if (seg.size() >= 2 && seg.get(0).equals("channel")) {
            // The id is the bare UC… segment, unlike the library, whose channel ids keep the
            // prefix (channel/UC…); channelUrl puts the prefix back.
            id = seg.get(1);
            rest = 2;
        } else if (!seg.isEmpty() && seg.get(0).startsWith("@") && seg.get(0).length() > 1) {
            id = seg.get(0);
            rest = 1;
        } else if (seg.size() >= 2 && (seg.get(0).equals("c") || seg.get(0).equals("user"))) {
            id = seg.get(0) + "/" + seg.get(1);
            rest = 2;
        } else {
            // A bare /name path is rejected here, while the library also takes such custom short
            // channel URLs.
            throw new ParsingException("Not a channel URL: " + url);
        }
        return new String[] {id, seg.size() > rest ? seg.get(rest) : null};
    }

    static String channelUrl(String id) throws ParsingException {
        if (id == null || id.isEmpty()) throw new ParsingException("channel id is empty");
        return id.startsWith("@") || id.contains("/") ? BASE + "/" + id : BASE + "/channel/" + id;
    }
}

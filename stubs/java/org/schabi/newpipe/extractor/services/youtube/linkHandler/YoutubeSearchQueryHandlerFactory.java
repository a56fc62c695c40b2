package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.util.List;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandlerFactory;

/**
 * Search URLs {@code https://www.youtube.com/results?search_query=Q&…}. The filters map onto the
 * stand-in server's query parameters:
 * <pre>
 * content filters (any number; at most one kind, "all" or none = every kind):
 *   "all"                                     -> (no type)
 *   "videos" / "channels" / "playlists"       -> type=video / channel / playlist
 *   "upload:hour" "upload:today" "upload:week" "upload:month" "upload:year" -> upload=…
 *   "upload:all"                              -> (no upload filter)
 *   "duration:short" (&lt; 4 min) "duration:medium" (4-20) "duration:long" (&gt; 20) -> duration=…
 *   "duration:all"                            -> (no duration filter)
 * sort filter (one string):
 *   "" or null or "relevance"                 -> (no sort: relevance)
 *   "upload_date" / "view_count" / "rating"   -> sort=upload_date / view_count / rating
 * </pre>
 * Upload and duration filters keep only videos. Any other string is a ParsingException.
 */
public final class YoutubeSearchQueryHandlerFactory extends SearchQueryHandlerFactory {
    private static final YoutubeSearchQueryHandlerFactory INSTANCE = new YoutubeSearchQueryHandlerFactory();

    public static final String ALL = "all";
    public static final String VIDEOS = "videos";
    public static final String CHANNELS = "channels";
    public static final String PLAYLISTS = "playlists";

    public static final String UPLOAD_ALL = "upload:all";
    public static final String UPLOAD_HOUR = "upload:hour";
    public static final String UPLOAD_TODAY = "upload:today";
    public static final String UPLOAD_WEEK = "upload:week";
    public static final String UPLOAD_MONTH = "upload:month";
    public static final String UPLOAD_YEAR = "upload:year";

    public static final String DURATION_ALL = "duration:all";
    public static final String DURATION_SHORT = "duration:short";
    public static final String DURATION_MEDIUM = "duration:medium";
    public static final String DURATION_LONG = "duration:long";

    public static final String SORT_RELEVANCE = "relevance";
    public static final String SORT_UPLOAD_DATE = "upload_date";
    public static final String SORT_VIEW_COUNT = "view_count";
    public static final String SORT_RATING = "rating";

    private static final List<String> UPLOADS = List.of("hour", "today", "week", "month", "year");
    private static final List<String> DURATIONS = List.of("short", "medium", "long");
    private static final List<String> SORTS = List.of(SORT_UPLOAD_DATE, SORT_VIEW_COUNT, SORT_RATING);

    public static YoutubeSearchQueryHandlerFactory getInstance() { return INSTANCE; }

    @Override
    public String getUrl(String query, List<String> contentFilters, String sortFilter) throws ParsingException {
        String type = null;
        String upload = null;
        String duration = null;
        for (String f : contentFilters == null ? List.<String>of() : contentFilters) {
            if (f == null || f.equals(ALL) || f.equals(UPLOAD_ALL) || f.equals(DURATION_ALL)) continue;
            switch (f) {
                case VIDEOS: type = "video"; break;
                case CHANNELS: type = "channel"; break;
                case PLAYLISTS: type = "playlist"; break;
                default:
                    if (f.startsWith("upload:") && UPLOADS.contains(f.substring(7))) {
                        upload = f.substring(7);
                    } else if (f.startsWith("duration:") && DURATIONS.contains(f.substring(9))) {
                        duration = f.substring(9);
                    } else {
                        throw new ParsingException("Unknown content filter: " + f);
                    }
            }
        }
        String sort = null;
        if (sortFilter != null && !sortFilter.isEmpty() && !sortFilter.equals(SORT_RELEVANCE)) {
            if (!SORTS.contains(sortFilter)) throw new ParsingException("Unknown sort filter: " + sortFilter);
            sort = sortFilter;
        }
        StringBuilder url = new StringBuilder(YoutubeUrls.BASE).append("/results?search_query=")
                .append(YoutubeUrls.encode(query == null ? "" : query));
        if (type != null) url.append("&type=").append(type);
        if (sort != null) url.append("&sort=").append(sort);
        if (upload != null) url.append("&upload=").append(upload);
        if (duration != null) url.append("&duration=").append(duration);
        return url.toString();
    }
}

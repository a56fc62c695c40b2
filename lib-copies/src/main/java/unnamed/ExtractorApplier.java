/*
 * Java Function that turns a JsonData input into an extractor result, using the TimeAgoParser
 * fixed at construction. kind selects the routine: 0 calls YoutubeMixPlaylistExtractor.a, and any
 * other value calls YoutubeStreamExtractor.j.
 */
package unnamed;

import java.util.function.Function;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeMixPlaylistExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;

public final class ExtractorApplier implements Function {
    public final int kind;
    public final TimeAgoParser parser;

    public ExtractorApplier(TimeAgoParser timeAgoParser, int i) {
        this.kind = i;
        this.parser = timeAgoParser;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        TimeAgoParser timeAgoParser = this.parser;
        // The cast runs before the switch, so an input of another type throws ClassCastException
        // whatever kind is.
        JsonData jsonData = (JsonData) obj;
        switch (i) {
            case 0:
                return YoutubeMixPlaylistExtractor.a(timeAgoParser, jsonData);
            default:
                return YoutubeStreamExtractor.j(timeAgoParser, jsonData);
        }
    }
}

/*
 * Consumer that routes each accepted argument to one of five targets, chosen by kind. Kinds 0 to 3
 * add or commit the argument to a collector, a manifest cache helper, a list or an element set.
 * Any other kind sets the argument as an ItagItem's audio locale. The target and kind are fixed at
 * construction.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemsCollector;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampRelatedPlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.ItagItem;
import org.schabi.newpipe.extractor.stream.VideoStream;
import org.schabi.newpipe.extractor.utils.ManifestCreatorCache;

public final class ForwardingConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public ForwardingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object argument) {
        // kind and target must pair as in each case; a mismatched pair or argument fails with
        // ClassCastException on the cast.
        switch (kind) {
            case 0:
                ((PlaylistInfoItemsCollector) target).commit((BandcampRelatedPlaylistInfoItemExtractor) argument);
                return;
            case 1:
                // Case 1 passes the map entry along with the cache instance to a static helper of
                // ManifestCreatorCache.
                ManifestCreatorCache.a((ManifestCreatorCache) target, (Map.Entry) argument);
                return;
            case 2:
                ((List) target).add((VideoStream) argument);
                return;
            case 3:
                ((Elements) target).add((Element) argument);
                return;
            // Every kind other than 0 to 3 lands here, including negative values.
            default:
                ((ItagItem) target).setAudioLocale((Locale) argument);
        }
    }
}

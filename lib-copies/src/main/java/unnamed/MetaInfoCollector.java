/*
 * Consumer that feeds each item into one shared list, with variant choosing how. Variant 0 casts
 * the item to MetaInfo and appends it. Any other variant passes the list and the item, cast to
 * Stream, to YoutubeStreamExtractor.n. An item of the wrong type throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.schabi.newpipe.extractor.MetaInfo;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;
import org.schabi.newpipe.extractor.stream.Stream;

public final class MetaInfoCollector implements Consumer {
    public final int variant;
    public final ArrayList target;

    public MetaInfoCollector(ArrayList arrayList, int variant) {
        this.variant = variant;
        this.target = arrayList;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        ArrayList arrayList = this.target;
        switch (i) {
            case 0:
                arrayList.add((MetaInfo) obj);
                return;
            default:
                YoutubeStreamExtractor.n(arrayList, (Stream) obj);
                return;
        }
    }
}

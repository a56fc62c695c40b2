package unnamed;

import com.pelsavan.playtube.data.local.HistoryEntity;
import com.pelsavan.playtube.domain.model.VideoItem;

import kotlin.jvm.functions.Function1;

// Single-argument lambdas without captured values; kind selects the body. The app's cases: 9 and 10
// list keys, 11 a 500 ms fade (an animated content's transition; no built file animates with it).
// The library's cases are in lib-copies/src/main/java/unnamed/KtorMiscFunction.library-part.java.
public final class KtorMiscFunction implements Function1 {
    public final int kind;

    public KtorMiscFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ctxt) {
            switch (kind) {
                case 9: {
                    HistoryEntity entity = (HistoryEntity) ctxt;
                    // The key joins the video id and timestamp as a string with no separator. For
                    // example, id "ab" and timestamp 12 give "ab12".
                    return entity.getVideoId() + entity.getTimestamp();
                }

                case 10: {
                    VideoItem item = (VideoItem) ctxt;
                    return item.getId();
                }

                case 11: {
                    // Enter and exit use identical timedSpec arguments, so both directions run
                    // with the same timing.
                    return ControlSizes.combine(
                            Dimensions.enterTransition(PaddingModifiers.timedSpec(500, 6, null), 2),
                            Dimensions.exitTransition(PaddingModifiers.timedSpec(500, 6, null), 2));
                }

                default:
                    throw new IllegalArgumentException("a library case: " + kind);
            }
    }
}

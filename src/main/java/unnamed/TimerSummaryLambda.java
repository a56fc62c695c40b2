/*
 * Draws two timer texts from an end-of-video flag and a state holding a minute count. Selector 0
 * shows a labelled duration, and any other selector shows the clock time at which the timer ends.
 * Both read the state through a cast to ItemListState, so the holder must be of that type unless
 * the flag short-circuits the read.
 */
package unnamed;

import com.harshguruji.play.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimerSummaryLambda implements TwoArgFunction {
    public final int selector;
    public final boolean endOfVideo;
    public final ItemListStateBase timerState;

    public TimerSummaryLambda(boolean endOfVideo, ItemListStateBase timerState, int selector) {
        this.selector = selector;
        this.endOfVideo = endOfVideo;
        this.timerState = timerState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int selector = this.selector;
        UnitValue obj = UnitValue.INSTANCE;
        ItemListStateBase itemListStateBase = this.timerState;
        boolean endOfVideo = this.endOfVideo;
        switch (selector) {
            case 0:
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // Bit 1 of the flags is passed through as is, and the second argument is false
                // only when the low two bits are exactly 2, so flags 2 can skip while flags 3
                // runs.
                if (composerImpl.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    String label = MapUtilsKt.stringResource(composerImpl, R.string.duration);
                    String value;
                    if (endOfVideo) {
                        value = ValueFormatter.groupedStringResource(composerImpl, -92620680, R.string.timer_end_of_video, composerImpl, false);
                    } else if (((ItemListState) itemListStateBase).getIntValue() != 0) {
                        composerImpl.startReplaceGroup(-92617168);
                        value = MapUtilsKt.formatStringResource(R.string.timer_minutes_placeholder, new Object[]{((ItemListState) itemListStateBase).getIntValue()}, composerImpl);
                        composerImpl.endGroup(false);
                    } else {
                        value = ValueFormatter.groupedStringResource(composerImpl, -92618295, R.string.off, composerImpl, false);
                    }
                    TextComposables.text(ConcatUtils.join(label, ": ", value), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return obj;
            default:
                UiComposer composer2 = (UiComposer) p0;
                int flags2 = (Integer) p1;
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer2;
                if (composerImpl2.shouldExecute(1 & flags2, (flags2 & 3) != 2)) {
                    // When the timer ends with the video or the count is not positive, nothing is
                    // drawn, but an empty group is still started and ended so that each branch
                    // keeps its own group.
                    if (endOfVideo || ((ItemListState) itemListStateBase).getIntValue() <= 0) {
                        composerImpl2.startReplaceGroup(1382969914);
                        composerImpl2.endGroup(false);
                    } else {
                        composerImpl2.startReplaceGroup(1382549957);
                        Object formatter = composerImpl2.rememberedValue();
                        // The formatter is created once and remembered, so later passes reuse it
                        // along with the default locale captured at creation.
                        if (formatter == ComposerConstants.EMPTY) {
                            formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
                            composerImpl2.updateRememberedValue(formatter);
                        }
                        // The end time is now plus the minutes times 60000 ms; for example, 30
                        // minutes at 21:15 formats as 21:45. It is recomputed on every pass and is
                        // not remembered.
                        TextComposables.text(MapUtilsKt.formatStringResource(R.string.ends_at, new Object[]{((SimpleDateFormat) formatter).format(Long.valueOf(System.currentTimeMillis() + (((ItemListState) itemListStateBase).getIntValue() * 60000)))}, composerImpl2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyStyles) composerImpl2.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle, composerImpl2, 0, 0, 131070);
                        composerImpl2.endGroup(false);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return obj;
        }
    }
}

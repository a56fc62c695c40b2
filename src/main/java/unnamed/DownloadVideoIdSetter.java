/*
 * Zero-argument callback that copies the captured DownloadEntity's video id into the captured
 * MutableState on each call and returns Unit. kind selects a switch branch, but both branches do
 * the same write, so every kind behaves alike.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.pelsavan.playtube.data.local.DownloadEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadVideoIdSetter implements Function0 {
    public final int kind;
    public final DownloadEntity $this_ap;
    public final MutableState $videoId$delegate;

    public DownloadVideoIdSetter(DownloadEntity downloadEntity, MutableState booleanState, int i) {
        this.kind = i;
        this.$this_ap = downloadEntity;
        this.$videoId$delegate = booleanState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // getVideoId is read at call time, so the state gets the entity's id as it is when
                // invoked.
                this.$videoId$delegate.setValue(this.$this_ap.getVideoId());
                return unit;
            default:
                this.$videoId$delegate.setValue(this.$this_ap.getVideoId());
                return unit;
        }
    }
}

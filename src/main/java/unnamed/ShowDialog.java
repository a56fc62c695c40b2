/*
 * UiEvent value carrying a VideoItem and a StreamBundle, neither of which may be null. equals
 * compares both with Intrinsics.areEqual, and toString prints both fields.
 */
package unnamed;

import com.pelsavan.playtube.domain.model.StreamBundle;
import com.pelsavan.playtube.domain.model.VideoItem;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDialog extends UiEvent {
    public final StreamBundle bundle;
    public final VideoItem video;

    public ShowDialog(VideoItem video2, StreamBundle streamBundle) {
        // getClass throws NullPointerException for a null argument, so no instance holds a null
        // field.
        video2.getClass();
        streamBundle.getClass();
        this.video = video2;
        this.bundle = streamBundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowDialog)) {
            return false;
        }
        ShowDialog dialog = (ShowDialog) other;
        if (!Intrinsics.areEqual(this.video, dialog.video)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundle, dialog.bundle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the video hash plus the bundle hash. For example, hashes 1 and 5 give 36.
        return this.bundle.hashCode() + (this.video.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowDialog(video=" + this.video + ", bundle=" + this.bundle + ")";
    }
}

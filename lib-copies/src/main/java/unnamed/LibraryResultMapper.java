/*
 * Maps an input into a result that carries the stored code. It picks one of four factory calls by
 * kind and casts the input to a Bundle or a MediaItem to match.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.session.LibraryResult;

public final class LibraryResultMapper implements MapFunction {
    public final int code;
    public final int kind;

    public LibraryResultMapper(int code, int kind) {
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        int code = this.code;
        // Kinds 0 and 1 call LibraryResult factories and kind 2 calls Timeline.a. Any kind other
        // than 0 to 2 falls through to Timeline.b.
        switch (kind) {
            case 0:
                return LibraryResult.a(code, (Bundle) obj);
            case 1:
                return LibraryResult.b(code, (MediaItem) obj);
            case 2:
                return Timeline.a(code, (Bundle) obj);
            default:
                return Timeline.b(code, (Bundle) obj);
        }
    }
}

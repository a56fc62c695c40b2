package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** What the cards need that the library keeps internal: RowScope's weight outside a Row's lambda. */
final class VideoListInternals {
    private VideoListInternals() {
    }

    static Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}

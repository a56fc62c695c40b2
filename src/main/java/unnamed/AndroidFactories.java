/*
 * Static wrappers that each construct one Android platform object and return it: a blend-mode
 * colour filter, a named RenderNode, a MediaSession, or a WindowInsets.Builder that is either
 * empty or copied from existing insets. noOp does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.WindowInsets;

public abstract class AndroidFactories {
    /**
     * BlendModeColorFilter, RenderNode, WindowInsets.Builder and this MediaSession constructor all
     * need Android API level 29 or later, so callers must check the SDK version before calling
     * these methods.
     */
    public static BlendModeColorFilter createBlendColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static MediaSession createMediaSession(Context context, String str, Bundle bundle) {
        return new MediaSession(context, str, bundle);
    }

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void noOp() {}
}

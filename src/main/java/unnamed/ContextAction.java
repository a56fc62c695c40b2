/*
 * Bundles unrelated context-bound actions behind one no-argument invoke, chosen by caseIndex fixed
 * at construction: building image memory and disk caches, locating a settings file, switching the
 * activity's orientation, closing the expanded player, or opening a web page. Cases 0, 1 and 4
 * return the object they build; the others return pc4.a.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;

import java.io.File;
import java.util.Objects;

/**
 * Context-bound actions; caseIndex selects which one invoke() runs.
 */
public final class ContextAction implements j61 {

    public final int caseIndex;

    public final Context context;

    /**
     * This constructor always selects case 4, the settings file path; its second argument is not
     * stored.
     */
    public ContextAction(Context context, p13 ignored) {
        this.caseIndex = 4;
        this.context = context;
    }

    /**
     * The expanded player's close (case 16): minimize, and the sheet's dragging flag it clears.
     */
    public kotlin.jvm.functions.Function0 onMinimize;

    public androidx.compose.runtime.MutableState dragging;

    public ContextAction(Context context, kotlin.jvm.functions.Function0 onMinimize, androidx.compose.runtime.MutableState dragging, int i) {
        this.context = context;
        this.onMinimize = onMinimize;
        this.dragging = dragging;
        this.caseIndex = i;
    }

    /**
     * Leaves onMinimize and dragging null, so it must not be paired with caseIndex 16.
     */
    public ContextAction(Context context, int i) {
        this.context = context;
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {

        switch (this.caseIndex) {

            // Any index other than 0, 1, 3, 4 and 16 opens a fixed web address with an ACTION_VIEW
            // intent.
            default:
                {
                    this.context.startActivity
                            (new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://github.com/example-user/example-app"))));
                    return pc4.a;
                }
            case 3:
                {
                    Context current = this.context;
                    Activity activity = current instanceof Activity ? (Activity) current : null;
                    if (activity != null) {
                        // 0 is SCREEN_ORIENTATION_LANDSCAPE; a context that is not an Activity is
                        // skipped without error.
                        activity.setRequestedOrientation(0);

                    }

                    return pc4.a;
                }
            case 16:
                {
                    // Leaves the landscape of full screen (case 3), ends a drag, and minimizes.
                    Activity activity = this.context instanceof Activity ? (Activity) this.context : null;
                    if (activity != null) {
                        // -1 is SCREEN_ORIENTATION_UNSPECIFIED, handing orientation back to the
                        // system.
                        activity.setRequestedOrientation(-1);
                    }
                    this.dragging.setValue(Boolean.FALSE);
                    this.onMinimize.invoke();
                    return pc4.a;
                }
            case 0:
                // The memory cache is capped at a 0.25 share of the memory coil measures for this
                // context and keeps strong references.
                return new MemoryCache.Builder().maxSizePercent(this.context, 0.25).strongReferencesEnabled(true).build();
            case 4:
                {
                    Context current = this.context;
                    String fileName = "settings".concat(".preferences_pb");
                    // Resolves to files/datastore/settings.preferences_pb under the application
                    // context rather than the activity.
                    return new File(current.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
                }

            case 1:
                {
                    Context current = this.context;
                    String separator = or2.f_2;
                    // The disk cache lives in cacheDir/image_cache with a limit of 1024 * 256 *
                    // 1000 = 262,144,000 bytes.
                    return new DiskCache.Builder().directory(vv.g(zy0.U(current.getCacheDir(), "image_cache").getAbsolutePath())).maxSizeBytes(1024L * 256 * 1000).build();
                }
        }


    }

}

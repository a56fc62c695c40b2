package unnamed;

import dagger.internal.Factory;

/** A merged static holder; the app component reads its ERROR_HANDLER_FACTORY. */
public final class ComposableLambdas {
    // Known only by the field its provider fills; it joins with its consumers (a later step).
    public static final Factory<Object> ERROR_HANDLER_FACTORY = () -> {
        throw new AssertionError("not yet joined");
    };

    // rememberComposableLambda on the Java's composer (JavaLambdas.kt).
    public static ComposableLambda rememberComposableLambda(int key, Object block, Object composer) {
        return JavaLambdasKt.rememberJavaLambda(key, block, (z70) composer);
    }

    // BoxWithConstraints with the Java's content, and the cards' icons (VideoListAdapters.kt, VideoListLambdas.kt).
    public static void BoxWithConstraints(Object modifier, Object alignment, boolean propagate, ComposableLambda content, Object composer, int changed, int defaults) {
        ConstraintBoxes.BoxWithConstraints((androidx.compose.ui.Modifier) modifier, (androidx.compose.ui.Alignment) alignment, propagate, content, (z70) composer, changed, defaults);
    }
    // AlertDialog (ra4.a) under the library screen's name.
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismiss, y50 confirm, Object modifier, y50 dismiss, y50 icon, y50 title, y50 text, Object shape, long container, long iconColor, long titleColor, long textColor, Object properties, Object composer, int changed, int defaults) {
        ra4.a(onDismiss::invoke, confirm, (androidx.compose.ui.Modifier) modifier, dismiss, icon, title, text, (androidx.compose.ui.graphics.Shape) shape, container, iconColor, titleColor, textColor, (androidx.compose.ui.window.DialogProperties) properties, (z70) composer, changed, defaults);
    }
    public static androidx.compose.ui.graphics.vector.ImageVector downloadIcon() { return PlayerIcons.download; }
    public static final ComposableLambda iconLambda = VideoCardIcons.iconLambda;
    public static final ComposableLambda menuLambda = VideoCardIcons.menuLambda;
}

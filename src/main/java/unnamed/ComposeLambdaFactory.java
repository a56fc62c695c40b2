package unnamed;

import dagger.internal.Factory;

/** A merged static holder; the app component reads its LIFECYCLE_FACTORY and CLOCK_FACTORY. */
public final class ComposeLambdaFactory {
    // Known only by the fields their providers fill; they join with their consumers (a later step).
    public static final Factory<Object> LIFECYCLE_FACTORY = () -> {
        throw new AssertionError("not yet joined");
    };
    public static final Factory<Object> CLOCK_FACTORY = () -> {
        throw new AssertionError("not yet joined");
    };

    // rememberComposableLambda on the Java's composer (JavaLambdas.kt).
    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return JavaLambdasKt.rememberJavaLambda(key, block, (z70) composer);
    }
    public static ComposableLambda rememberLambda(int key, Object block, Object composer) {
        return JavaLambdasKt.rememberJavaLambda(key, block, (z70) composer);
    }

    // Modifier.graphicsLayer with the Java's block (VideoListAdapters.kt).
    public static Modifier2 graphicsLayer(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return ConstraintBoxes.graphicsLayer(modifier, block);
    }

    // The back arrow (ComposeContentLambda's back buttons).
    public static androidx.compose.ui.graphics.vector.ImageVector getArrowBack() {
        return ArrowIcons.arrowBack;
    }
}

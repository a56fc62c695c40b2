/*
 * Two-argument composable callback that re-runs playbackContent with the modifier, start time,
 * duration and content it captured. The incoming Integer is only null-checked, and the
 * constructor's last int is not stored. Changed flags come from updateChangedFlags over the
 * constant 3073, so every call passes the same flags.
 */
package unnamed;

public final class PlaybackContentLambda implements Lambda2 {
    public final Modifier2 $modifier;
    public final long $startTimeMs;
    public final long $durationMs;
    public final SuspendFunction3 $content;

    public PlaybackContentLambda(Modifier2 modifier, long j, long j2, SuspendFunction3 suspendFunction3, int i) {
        this.$modifier = modifier;
        this.$startTimeMs = j;
        this.$durationMs = j2;
        this.$content = suspendFunction3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        int changed = ComposeFlags.updateChangedFlags(3073);
        ComposeLambdaFactory.playbackContent(this.$modifier, this.$startTimeMs, this.$durationMs, this.$content, composer, changed);
        return VoidResult.INSTANCE;
    }
}

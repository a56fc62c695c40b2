/*
 * Runs as composable content that resolves a color from the given icon colors and passes it, with
 * the theme's label text style, to the wrapped content. The color goes through resolveColor with
 * the given spring spec, and the resolved value is read at once. The group is skipped when the
 * composer reports that nothing needs to run.
 */
package unnamed;

public final class ThemedIconLambda implements SuspendFunction2 {
    public final IconColors colors;
    public final boolean filled;
    public final boolean enabled;
    public final SpringSpec shape;
    public final SuspendFunction2 content;

    public ThemedIconLambda(IconColors colors, boolean filled, boolean enabled, SpringSpec shape, SuspendFunction2 content) {
        this.colors = colors;
        this.filled = filled;
        this.enabled = enabled;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags = ((Number) changed).intValue();
        ComposerImpl composer2 = (ComposerImpl) composer;
        if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            TextStyle textStyle = ThemeStyles.textStyleFor(BuildersKt2.labelStyle, composer2);

            long color = ((ResolvedColor) ThemeColors.resolveColor(
                !this.enabled ? this.colors.disabled
                : !this.filled ? this.colors.outlined
                : this.colors.filled,
                this.shape,
                null,
                composer2,
                0,
                12
            ).getValue()).color;
            SnapshotStateFactory.provideContent(color, textStyle, this.content, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

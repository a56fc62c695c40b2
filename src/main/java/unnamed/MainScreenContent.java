/*
 * Compose content lambda that builds a column holding the empty-state content, an optional update
 * banner inside a box, and a closing sx.f element. The column and the box use the same call
 * sequence: b0, then k or l0 depending on S, then the policy, local map, key and modifier setters.
 * The box appears only while the update state's flag a is set or progress is positive, and its
 * view models come from the activity.
 */
package unnamed;

import com.pelsavan.playtube.MainActivity;
import com.pelsavan.playtube.MainViewModel;
import com.pelsavan.playtube.ui.screens.settings.UpdateViewModel;

public final class MainScreenContent implements z61
{
    public final float progress;
    
    public final nu3 showBanner;
    
    public final vd2 updateState;
    
    public final String versionName;
    
    public final cg2 navController;
    
    public final MainActivity activity;
    
    public final nu3 isLoading;
    
    public MainScreenContent(final float progress, final nu3 showBanner, final vd2 updateState, final String versionName, final cg2 navController, final MainActivity activity, final nu3 isLoading) {
        this.progress = progress;
        this.showBanner = showBanner;
        this.updateState = updateState;
        this.versionName = versionName;
        this.navController = navController;
        this.activity = activity;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final z70 composerScope = (z70)composerArg;
        final int changed = (Integer)changedArg;
        // shouldRender is false only when the low two bits of changed are exactly 2, e.g. changed
        // 2 but not 0 or 3; P gets it with bit 0, and its answer picks between building and
        // composer.S().
        final boolean shouldRender = (changed & 0x3) != 0x2;
        final w71 composer = (w71)composerScope;
        if (composer.P(changed & 0x1, shouldRender)) {
            final qa2 baseModifier = qa2.a;
            final ta2 columnModifier = g62.I(wp3.d(baseModifier, 1.0f), g62.t0);
            final o30 columnPolicy = m30.a(yk.c, ys0.r, composer, 0);
            // Hash of composer.T, later written through keySetter alongside the policy, local map
            // and modifier.
            final int compositeKey = Long.hashCode(composer.T);
            final us2 localMap = composer.l();
            final ta2 materializedModifier = wg0.I(composer, columnModifier);
            final o80 nodeFactory = r70.b;
            composer.b0();
            // k(nodeFactory) and l0() are alternatives chosen by S; both paths continue with the
            // same setter calls, repeated in the same order for the box.
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.l0();
            }
            final ke policySetter = r70.f;
            b44.i(composer, policySetter, columnPolicy);
            final ke localMapSetter = r70.e;
            b44.i(composer, localMapSetter, localMap);
            final Integer boxedKey = compositeKey;
            final ke keySetter = r70.g;
            b44.i(composer, keySetter, boxedKey);
            final v8 setterKey = r70.h;
            b44.h(composer, setterKey);
            final ke modifierSetter = r70.d;
            b44.i(composer, modifierSetter, materializedModifier);
            EmptyStateContent.Content((Boolean)this.showBanner.getValue(), null, composer, 0);
            // The two branches call Y with different keys, and each ends with p(false) so both
            // leave the composer at the same nesting.
            if (((w32)this.updateState.getValue()).a || this.progress > 0.0f) {
                composer.Y(1490365025);
                final ta2 boxModifier = wp3.e(wp3.d(qa2.a, 1.0f), 64.0f);
                final o62 boxPolicy = fs.d(ys0.f, false);
                final int boxKey = Long.hashCode(composer.T);
                final us2 boxLocalMap = composer.l();
                final ta2 boxMaterialized = wg0.I(composer, boxModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                }
                else {
                    composer.l0();
                }
                b44.i(composer, policySetter, boxPolicy);
                b44.i(composer, localMapSetter, boxLocalMap);
                // c72.v takes the place of the keySetter and setterKey calls made for the column.
                c72.v(boxKey, composer, keySetter, composer, setterKey);
                b44.i(composer, modifierSetter, boxMaterialized);
                final boolean booleanValue = (Boolean)this.isLoading.getValue();
                final MainActivity activity = this.activity;
                final MainViewModel mainViewModel = activity.getMainViewModel();
                final UpdateViewModel updateViewModel = activity.getUpdateViewModel();
                UpdateBanner.Content(booleanValue, this.versionName, this.navController, mainViewModel, updateViewModel, null, composer, 36864);
                // Calls end in reverse of how they began: p(true) after the box's b0 sequence,
                // then p(false) for Y(1490365025).
                composer.p(true);
                composer.p(false);
            }
            else {
                composer.Y(1491211666);
                composer.p(false);
            }
            // sx.f runs after the branch either way, with 0.5f and flags 48 and 5; the final
            // p(true) pairs with the column's b0.
            sx.f(null, 0.5f, 0L, composer, 48, 5);
            composer.p(true);
        }
        else {
            composer.S();
        }
        return pc4.a;
    }
}

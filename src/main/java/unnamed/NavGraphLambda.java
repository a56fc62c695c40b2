/*
 * Maps a four-argument compose callback onto one of two NavGraphKt screens, using the
 * navController fixed at construction: kind 0 calls onboardingScreen and any other kind calls
 * dataManagementScreen.
 */
package unnamed;

import com.pelsavan.playtube.ui.navigation.NavGraphKt;

public final class NavGraphLambda implements ComposeLambda4 {
    public final int kind;
    public final cg2 navController;

    public NavGraphLambda(cg2 navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        // The arguments are cast in the order padding values, visibility scope, composer and
        // changed flags; one of the wrong type throws ClassCastException.
        ff paddingValues = (ff) obj;
        te2 animatedVisibilityScope = (te2) obj2;
        z70 composer = (z70) obj3;
        // Unboxing with intValue means a null fourth argument throws NullPointerException.
        int changed = ((Integer) obj4).intValue();
        cg2 navController = this.navController;
        switch (i) {
            case 0:
                return NavGraphKt.onboardingScreen(navController, paddingValues, animatedVisibilityScope, composer, changed);
            default:
                return NavGraphKt.dataManagementScreen(navController, paddingValues, animatedVisibilityScope, composer, changed);
        }
    }
}

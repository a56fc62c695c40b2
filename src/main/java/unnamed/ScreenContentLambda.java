/*
 * Packs five untyped values and a mode into one two-argument composable callback. invoke reads all
 * five fields into locals, then switches on mode. Mode 1 passes them to the library screen, mode 5
 * to a block list, and the default branch to the settings screen, each with a fixed value run
 * through updateChangedFlags. The composer arrives as the first argument, and the second is only
 * null-checked.
 */
package unnamed;

import com.pelsavan.playtube.ui.screens.library.LibraryScreenKt;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;
import com.pelsavan.playtube.ui.screens.settings.SettingsScreenKt;
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel;
import com.pelsavan.playtube.ui.screens.settings.UpdateViewModel;

import java.util.List;
import java.util.Set;

public final class ScreenContentLambda implements TwoArgLambda {
    public final int mode;
    public final Object title;
    public final Object navigator;
    public final Object label;
    public final Object settings;
    public final Object callbacks;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // empty and fallback serve branches that remember values or test flags, and each branch
        // returns unit.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        boolean fallback = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object callbacksValue = this.callbacks;
        Object settingsValue = this.settings;
        Object labelValue = this.label;
        Object navigatorValue = this.navigator;
        Object titleValue = this.title;
        switch (this.mode) {
            case 1:
                LibraryViewModel libraryViewModel = (LibraryViewModel) titleValue;
                OneArgLambda navigatorAction = (OneArgLambda) navigatorValue;
                NoArgLambda labelAction = (NoArgLambda) labelValue;
                OneArgLambda settingsAction = (OneArgLambda) settingsValue;
                OneArgLambda callbacksAction = (OneArgLambda) callbacksValue;
                ComposerApi composer2 = (ComposerApi) obj;
                ((Integer) obj2).getClass();
                // The screen receives the fields in declaration order, with the third cast to a
                // no-argument action and the other callbacks to one-argument ones.
                LibraryScreenKt.LibraryScreen(libraryViewModel, navigatorAction, labelAction, settingsAction, callbacksAction, composer2, ComposeSupport.updateChangedFlags(9));
                return unit;
            case 5:
                List items = (List) titleValue;
                Set selectedItems = (Set) navigatorValue;
                NoArgLambda labelCallback = (NoArgLambda) labelValue;
                OneArgLambda settingsCallback = (OneArgLambda) settingsValue;
                NoArgLambda callbacksCallback = (NoArgLambda) callbacksValue;
                ComposerApi composer6 = (ComposerApi) obj;
                ((Integer) obj2).getClass();
                // Mode 5 passes a list and a set of selected items, followed by three callbacks
                // whose arities alternate between no-argument, one-argument and no-argument.
                ComposeSupport.blockList(items, selectedItems, labelCallback, settingsCallback, callbacksCallback, composer6, ComposeSupport.updateChangedFlags(24577));
                return unit;
            default:
                SettingsViewModel settingsViewModel = (SettingsViewModel) titleValue;
                UpdateViewModel updateViewModel = (UpdateViewModel) navigatorValue;
                NoArgLambda labelHandler = (NoArgLambda) labelValue;
                NoArgLambda settingsHandler = (NoArgLambda) settingsValue;
                NoArgLambda callbacksHandler = (NoArgLambda) callbacksValue;
                ComposerApi composer7 = (ComposerApi) obj;
                ((Integer) obj2).getClass();
                // The default branch treats the first two fields as view models and the last three
                // as no-argument handlers.
                SettingsScreenKt.SettingsScreen(settingsViewModel, updateViewModel, labelHandler, settingsHandler, callbacksHandler, composer7, ComposeSupport.updateChangedFlags(73));
                return unit;
        }
    }

    /**
     * Any mode can be built through this constructor. Each branch of invoke casts the fields to
     * the types it expects, so values that do not fit the mode fail with ClassCastException.
     */
    public ScreenContentLambda(Object title, Object navigator, Object label, Object settings, LambdaValue callbacks, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.navigator = navigator;
        this.label = label;
        this.settings = settings;
        this.callbacks = callbacks;
    }
}

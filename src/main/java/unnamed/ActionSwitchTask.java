/*
 * Runs one UI action picked by a type code over three untyped arguments, casting them per case.
 * Codes 1, 6, 9, 11, 12, 13, 16, 17, 18 and 19 update state flags, launch coroutines or call
 * callbacks. Any other code does nothing, and invoke always returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import androidx.compose.runtime.MutableState;

import com.pelsavan.playtube.MainActivity;
import com.pelsavan.playtube.MainViewModel;
import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The meaning and required type of each argument depend on type; a mismatched combination throws
 * ClassCastException inside invoke, not at construction.
 */
public final class ActionSwitchTask implements j61 {
    public final int type;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The type code comes last, after the three arguments.
     */
    public ActionSwitchTask(Object arg1, Object arg2, Object arg3, int type) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Acts only while visible: it launches a coroutine in scope with the state and clears
            // the visible flag at once, without waiting for that coroutine.
            case 1: {
                DismissibleState dismissibleState = (DismissibleState) this.arg1;
                CoroutineScope scope = (CoroutineScope) this.arg2;
                BooleanState visibleState = (BooleanState) this.arg3;
                if (dismissibleState.isVisible()) {
                    BuildersKt2.launch(scope, null, null, new HideTaskLambda(dismissibleState, null, 0), 3);
                    visibleState.setValue(Boolean.FALSE);
                }

                return Unit.INSTANCE;
            }
            // Back handling: an active search is closed and its query reset to the empty string,
            // and onExit runs only when no search was active.
            case 6: {
                LibraryViewModel viewModel = (LibraryViewModel) this.arg1;
                Function0 onExit = (Function0) this.arg2;
                BooleanState isSearchActive = (BooleanState) this.arg3;
                if ((Boolean) isSearchActive.getValue()) {
                    isSearchActive.setValue(Boolean.FALSE);
                    MutableStateFlow searchQuery = viewModel.searchQuery;
                    searchQuery.updateState(null, "");
                } else {
                    onExit.invoke();
                }

                return Unit.INSTANCE;
            }
            case 9: {
                OnboardingViewModel viewModel = (OnboardingViewModel) this.arg1;
                OnboardingInput selection = (OnboardingInput) this.arg2;
                ((BooleanState) this.arg3).setValue(Boolean.TRUE);
                OnboardingTarget target = OnboardingInputs.resolve(selection).target;
                target.getClass();
                BuildersKt2.launch(ViewModelScopes.of(viewModel), null, null, new CoroutineTaskLambda(target, viewModel, null, 11), 3);
                return Unit.INSTANCE;
            }
            case 11: {
                Function1 onConfirm = (Function1) this.arg1;
                MutableState searchText = (BooleanState) this.arg2;
                BooleanState showDialog = (BooleanState) this.arg3;
                // A blank entry is not forwarded, but the dialog closes either way.
                if (!StringsKt.isBlank((String) searchText.getValue())) {
                    onConfirm.invoke((String) searchText.getValue());
                }

                showDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 12: {
                MainActivity activity = (MainActivity) this.arg1;
                MutableState legacyPermissionSatisfiedState = (MutableState) this.arg2;
                BooleanState importPermissionRequestedState = (BooleanState) this.arg3;
                // The import dialog flag is cleared only when the permission is satisfied; the
                // requested flag is set in every case.
                if (MainActivity.isPermissionSatisfied(legacyPermissionSatisfiedState)) {
                    MutableStateFlow showImportDialog = activity.importViewModel().showImportDialog;
                    Boolean hidden = Boolean.FALSE;
                    showImportDialog.getClass();
                    showImportDialog.updateState(null, hidden);
                }

                importPermissionRequestedState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 13: {
                MainActivity activity = (MainActivity) this.arg1;
                MutableState searchState = (BooleanState) this.arg2;
                BooleanState isSearching = (BooleanState) this.arg3;
                int stability = MainActivity.STABILITY;
                // A blank query skips the search coroutine; the searching flag is cleared in both
                // cases.
                if (!StringsKt.isBlank((String) searchState.getValue())) {
                    MainViewModel viewModel = activity.mainViewModel();
                    String query = (String) searchState.getValue();
                    query.getClass();
                    BuildersKt2.launch(ViewModelScopes.of(viewModel), null, null, new MultiCaseSuspendLambda2(viewModel, query, null, 8), 3);
                }

                isSearching.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 16: {
                Context context = (Context) this.arg1;
                Function0 onBack = (Function0) this.arg2;
                BooleanState isExiting = (BooleanState) this.arg3;
                // Once the flag is true, later calls do nothing, so onBack runs at most once per
                // reset of the flag.
                if (!(Boolean) isExiting.getValue()) {
                    isExiting.setValue(Boolean.TRUE);
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which releases any orientation
                        // lock; a non-Activity context skips this but still calls onBack.
                        activity.setRequestedOrientation(-1);
                    }

                    onBack.invoke();
                }

                return Unit.INSTANCE;
            }
            case 17: {
                Set knownValues = (Set) this.arg1;
                String value = (String) this.arg2;
                Function1 onMissing = (Function1) this.arg3;
                // onMissing receives null whenever the value is absent from the set.
                if (!knownValues.contains(value)) {
                    onMissing.invoke(null);
                }

                return Unit.INSTANCE;
            }
            case 18: {
                AudioManager audioManager = (AudioManager) this.arg1;
                BooleanState showVolumeOverlay = (BooleanState) this.arg2;
                FloatState currentLevel = (FloatState) this.arg3;
                showVolumeOverlay.setValue(Boolean.TRUE);
                // Stream 3 is AudioManager.STREAM_MUSIC. The level is the current volume as a
                // fraction; for example, 7 of 15 gives about 0.467.
                int max = audioManager.getStreamMaxVolume(3);
                currentLevel.setFloatValue((float) audioManager.getStreamVolume(3) / (float) max);
                return Unit.INSTANCE;
            }
            case 19: {
                Function1 onPlaylistAddClicked = (Function1) this.arg1;
                String playlistAddVideoId = (String) this.arg2;
                VideoListingItem description = (VideoListingItem) this.arg3;
                String title = description.title;
                String author = description.author;
                String authorText;
                // A missing author becomes the empty string, while the title, thumbnail and upload
                // date pass through unchanged.
                if (author == null) {
                    authorText = "";
                } else {
                    authorText = author;
                }

                onPlaylistAddClicked.invoke(new VideoItem(playlistAddVideoId, title, authorText, description.thumbnailUrl, null, null, -1L, null, description.uploadDate, null, 0L, null, 2720, null));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}

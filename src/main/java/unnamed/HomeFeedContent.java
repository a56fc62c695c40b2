/*
 * Renders the home feed's body inside a Box from state captured at construction, running as a
 * composable lambda called with the scope, a boolean flag, the composer and its changed bits. It
 * chooses one of four contents. A true flag shows the loading placeholder. An error with no videos
 * shows an alert: a network error offers the downloads screen, and any other error offers retry.
 * An empty list with no error while not refreshing shows a no-videos alert. Anything else shows
 * the video grid. Alert actions are remembered in the composer and rebuilt only when the values
 * they capture change.
 */
package unnamed;

import com.harshguruji.play.R;

import androidx.compose.foundation.layout.BoxScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Set;

public final class HomeFeedContent implements ComposeLambda4 {
    public final HomeState $uiState;
    public final List $videos;
    public final Function0 $onOpenDownloads;
    public final Function0 $onRefresh;
    /**
     * Only holds back the no-videos alert: with an empty list, no error and this true, control
     * falls through to the grid, which then gets an empty list.
     */
    public final boolean $isRefreshing;
    /**
     * These three id sets go to the grid unchanged, for marking each card's state.
     */
    public final Set $downloadedIds;
    public final Set $favoriteIds;
    public final Set $savedIds;
    public final Function1 $onVideoClick;
    public final Function1 $onFavorite;
    public final Function1 $onDownload;
    public final Function1 $onShare;
    public final Function1 $onSave;
    public final Function1 $onChannelClick;
    public final Function0 $onLoadMore;
    public final Density $density;
    /**
     * Its progress is read on every run of the body, so the grid's size follows the current value.
     */
    public final ProgressTracker $progressTracker;

    public HomeFeedContent(HomeState homeState, List list, Function0 function0, Function0 function02, boolean z, Set set, Set set2, Set set3, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function0 function03, Density density, ProgressTracker progressTracker) {
        this.$uiState = homeState;
        this.$videos = list;
        this.$onOpenDownloads = function0;
        this.$onRefresh = function02;
        this.$isRefreshing = z;
        this.$downloadedIds = set;
        this.$favoriteIds = set2;
        this.$savedIds = set3;
        this.$onVideoClick = function1;
        this.$onFavorite = function12;
        this.$onDownload = function13;
        this.$onShare = function14;
        this.$onSave = function15;
        this.$onChannelClick = function16;
        this.$onLoadMore = function03;
        this.$density = density;
        this.$progressTracker = progressTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScope boxScope = (BoxScope) obj;
        boolean booleanValue = (Boolean) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        // Throws NullPointerException for a null scope; the scope is not used otherwise.
        boxScope.getClass();
        // When the caller leaves bits 48 unset, this computes them: 32 if the flag changed, 16 if
        // it did not.
        if ((intValue & 48) == 0) {
            intValue |= ((ComposerImpl) composer).changed(booleanValue) ? 32 : 16;
        }
        // Skipping is possible only when the masked value is 144, that is, bits 16 and 128 set and
        // bit 1 clear.
        boolean z = (intValue & 145) != 144;
        // Passed with the skip test to shouldExecute; when that returns false the body is not run
        // and the composer jumps to the group's end.
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            // A true flag shows only the placeholder, whatever the error or list state.
            if (booleanValue) {
                composerImpl.startReplaceGroup(-6475381);
                LayoutNodeHelper.placeholder(composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                HomeState homeState = this.$uiState;
                AppError appError = homeState.error;
                List list = this.$videos;
                Function0 onRefresh = this.$onRefresh;
                // The marker a slot holds before anything is remembered in it, so comparing
                // against it detects the first composition.
                ComposerEmptyValue composerEmptyValue = ComposerCompanion.EMPTY;
                // An error replaces the list only when there are no videos; with videos present,
                // the grid is shown and the error is not.
                if (appError != null && list.isEmpty()) {
                    composerImpl.startReplaceGroup(-6343166);
                    // Decides the icon, title, message and action label together, so a network
                    // error never mixes with the generic texts.
                    boolean z2 = appError instanceof NetworkError;
                    ErrorIcon errorIcon = z2 ? NetworkIcons.wifiOff() : SnapshotStateFactory.errorIcon();
                    String title;
                    if (z2) {
                        title = ValueFormatter.encodeWithFlag(composerImpl, -1801311392, R.string.no_internet, composerImpl, false);
                    } else {
                        // This empty group stands where the other branch reads a string resource,
                        // so both branches open one group here.
                        composerImpl.startReplaceGroup(1027848405);
                        composerImpl.endGroup(false);
                        title = "Something went wrong";
                    }
                    // Other errors show their own message, while the network case keeps a fixed
                    // offline hint.
                    String message = z2 ? "Your downloads are still available offline." : appError.getErrorMessage();
                    String actionLabel;
                    if (z2) {
                        composerImpl.startReplaceGroup(309419265);
                        composerImpl.endGroup(false);
                        actionLabel = "Checkout Downloads";
                    } else {
                        actionLabel = ValueFormatter.encodeWithFlag(composerImpl, -1801302310, R.string.retry, composerImpl, false);
                    }
                    // The action is rebuilt when the error kind or either callback changes, so it
                    // never calls an outdated callback.
                    boolean changedFlag = composerImpl.changed(z2);
                    Function0 onOpenDownloads = this.$onOpenDownloads;
                    boolean changed = changedFlag | composerImpl.changedInstance(onOpenDownloads) | composerImpl.changedInstance(onRefresh);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == composerEmptyValue) {
                        // Built with the error kind and both callbacks, so one remembered action
                        // serves either label.
                        rememberedValue = new ErrorActionLambda(z2, onOpenDownloads, onRefresh, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    MessageViews.showAlert(errorIcon, title, message, actionLabel, (Function0) rememberedValue, null, composerImpl, 0, 32);
                    composerImpl.endGroup(false);
                } else if (!this.$isRefreshing && list.isEmpty() && appError == null) {
                    composerImpl.startReplaceGroup(-5492712);
                    ErrorIcon errorIcon = SnapshotStateFactory.errorIcon();
                    String stringResource = MapUtilsKt.stringResource(composerImpl, R.string.no_videos_found);
                    String stringResource2 = MapUtilsKt.stringResource(composerImpl, R.string.retry);
                    boolean changed2 = composerImpl.changedInstance(onRefresh);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmptyValue) {
                        // Keyed only on the refresh callback's instance, since this alert uses no
                        // other captured value.
                        rememberedValue2 = new CallbackWrapper(9, onRefresh);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    // The message is a literal string, while the title and action come from
                    // resources.
                    MessageViews.showAlert(errorIcon, stringResource, "Couldn't find any videos right now. Try refreshing later.", stringResource2, (Function0) rememberedValue2, null, composerImpl, 384, 32);
                    composerImpl.endGroup(false);
                } else {
                    // Each branch uses its own group key, so switching between alert and grid
                    // replaces the content instead of reusing it.
                    composerImpl.startReplaceGroup(-5035555);
                    // Lets the grid show its loading-more state while the next page loads.
                    boolean isLoadingMore = homeState.isLoadingMore;
                    Function1 onVideoClick;
                    // The grid's extra content, built from the home state and the video-click
                    // callback and remembered under its own key.
                    ComposableLambda composableLambda = ComposeLambdaFactory.composableLambda(269863492, new DownloadContentLambda(homeState, onVideoClick = this.$onVideoClick, 14), composerImpl);
                    float progress = this.$progressTracker.getProgress();
                    // The column layout is recomputed from the current progress value, converted
                    // to dp through density.
                    GridSize gridSize = CardLayouts.computeGrid(this.$density.toDp(progress), 100.0f, 5);
                    // Every callback and id set goes straight through, so the grid alone decides
                    // when to call load-more.
                    VideoItemComposables.GridVideos(list, this.$downloadedIds, this.$favoriteIds, this.$savedIds, onVideoClick, this.$onFavorite, this.$onDownload, this.$onShare, this.$onSave, this.$onChannelClick, this.$onLoadMore, isLoadingMore, composableLambda, null, gridSize, composerImpl, 0, 3072);
                    composerImpl.endGroup(false);
                }
            }
        } else {
            // Reached when nothing the body reads has changed; the earlier output is kept.
            composerImpl.skipToGroupEnd();
        }
        // Every path, skipped or not, returns Unit, as the lambda type requires.
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine bodies for the search, settings and subscriptions screens: opening a download dialog
 * from a cached or fetched stream bundle, applying the app language, counting down a sleep timer
 * and refreshing the subscription feed. The two stream loaders share one pattern. A cached bundle
 * with video streams is shown at once. Otherwise the dialog state is set to a missing marker and
 * then to the fetched bundle or an error. Fetch failures arrive as a Result and are mapped to
 * ErrorEvent, so they are not thrown.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.core.os.LocaleListCompat
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.search.SearchViewModel
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel
import com.pelsavan.playtube.ui.screens.subscriptions.SubscriptionsFeedViewModel
import com.harshguruji.play.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

internal suspend fun loadStreams(
        viewModel: SearchViewModel,
        video: VideoItem,
    ) {
        val memBundle = viewModel.searchAnalyticsRepository.getCachedStreamBundle(video.id)
        // A cached bundle whose videoStreams list is empty counts as a miss and triggers a fetch.
        if (memBundle != null && memBundle.videoStreams.isNotEmpty()) {
            viewModel.downloadDialogState.value = ShowDialog(video, memBundle)
            return
        }

        // This marker is the dialog state while the fetch below is in flight.
        viewModel.downloadDialogState.value = StreamBundleMissing(video)

        viewModel.searchSettingsRepository.fetchStreamBundle(video.id, false)
            .onSuccess { bundle -> viewModel.downloadDialogState.value = ShowDialog(video, bundle) }
            .onFailure { viewModel.downloadDialogState.value = ErrorEvent }
    }

    internal suspend fun applyAppLanguage(
        viewModel: SettingsViewModel,
        languageTag: String?,
    ) {
        // The preference is written before the locale is applied.
        viewModel.preferencesManager.setAppLanguage(languageTag)
        val locales = if (languageTag == null) {
            // With AppCompat, an empty locale list makes the app follow the system locales again.
            LocaleListCompat.getEmptyLocaleList()
        } else {
            LocaleListCompat.forLanguageTags(languageTag)
        }
        AppCompatDelegate.setApplicationLocales(locales)
    }

    // Counts the timer down once a minute and pauses playback when it reaches zero.
    internal suspend fun CoroutineScope.pollPlaybackProgress(controller: TimerController) {
        // A null value counts as 0, so the loop exits. With 2 minutes left, the first pass sets 1
        // and the second sets 0, which pauses the player.
        while ((controller.remainingMinutes.value ?: 0) > 0) {
            delay(60000L)
            if (isActive) {
                val remaining = controller.remainingMinutes
                // A null value counts as 1 here, so the decrement yields 0 and ends the timer.
                remaining.value = (remaining.value ?: 1) - 1
                if (controller.remainingMinutes.value == 0) {
                    controller.player.pause()
                    // The task runs in the controller's scope, not this one, so it is not tied to
                    // this loop.
                    controller.scope.launch(
                        block = ResumableTask(controller, null, 20) as suspend CoroutineScope.() -> Unit,
                    )
                    controller.finishTimer()
                }
            }
        }
    }

    internal suspend fun delayThenRefresh(
        viewModel: SubscriptionsFeedViewModel,
        visible: MutableState<Boolean>,
    ) {
        // The visible flag becomes true only after the 300 ms wait and after maybeLoadFeed
        // returns.
        delay(300L)
        viewModel.maybeLoadFeed()
        visible.value = true
    }

    internal suspend fun resetFeedFlags(
        state: MutableStateFlow<FeedUiState>,
        viewModel: SubscriptionsFeedViewModel,
    ) {
        // The refreshing flag is raised and any earlier error is cleared before loading, and
        // isRefreshing is lowered only after loadFeed returns.
        state.update { it.copy(isRefreshing = true, error = null) }
        viewModel.loadFeed(true)
        state.update { it.copy(isRefreshing = false) }
    }

    internal suspend fun loadSubscriptionStreams(
        viewModel: SubscriptionsFeedViewModel,
        video: VideoItem,
    ) {
        // This follows the same cache-then-fetch steps as loadStreams, using queryState with
        // channelSource and localStore.
        val memBundle = viewModel.channelSource.getCachedStreamBundle(video.id)
        if (memBundle != null && memBundle.videoStreams.isNotEmpty()) {
            viewModel.queryState.value = ShowDialog(video, memBundle)
            return
        }

        viewModel.queryState.value = StreamBundleMissing(video)

        viewModel.localStore.fetchStreamBundle(video.id, false)
            .onSuccess { bundle -> viewModel.queryState.value = ShowDialog(video, bundle) }
            .onFailure { viewModel.queryState.value = ErrorEvent }
    }

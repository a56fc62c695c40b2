package unnamed

import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel
import com.pelsavan.playtube.ui.screens.search.SearchViewModel
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel
import com.pelsavan.playtube.ui.screens.settings.UpdateViewModel
import kotlinx.coroutines.CoroutineScope

// The coroutines the screens' event callbacks (ViewModelEventDispatcher) launch in a view model's
// scope, under the names and case numbers the callbacks give them; the continuation argument is
// always null.

/** A playlist's video: 0 its download dialog, 1 its favourite toggled (FavoriteToggleLambda's cases). */
class PlaylistItemCoroutine(private val viewModel: PlaylistViewModel, private val video: VideoItem, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FavoriteToggleLambda(viewModel, video, case).invoke(scope)
}

/** 0: a search result's favourite toggled; 1: the app language stored and applied. */
class ViewModelValueCoroutine(private val viewModel: Any, private val value: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (case == 0) FavoriteToggleAction().toggleSearch(viewModel as SearchViewModel, value as VideoItem)
        else applyAppLanguage(viewModel as SettingsViewModel, value as String?)
    }
}

/** 5: a search result's download dialog. */
class ItemActionCoroutine(private val viewModel: SearchViewModel, private val video: VideoItem, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadStreams(viewModel, video)
}

/** The automatic update check switched on or off. */
class UpdateToggleCoroutine(private val viewModel: UpdateViewModel, private val enabled: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.preferences.setAutoUpdateEnabled(enabled)
}

/** A boolean setting stored (SetPreferenceContinuation's cases). */
class SettingsToggleCoroutine(private val viewModel: SettingsViewModel, private val enabled: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SetPreferenceContinuation(viewModel, enabled, case).invoke(scope)
    }
}

/** The subtitles' background opacity (0) or font size (1) stored. */
class SettingsFloatCoroutine(private val viewModel: SettingsViewModel, private val value: Float, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (case == 0) viewModel.preferencesManager.setSubtitleBackgroundOpacity(value)
        else viewModel.preferencesManager.setSubtitleFontSize(value)
    }
}

/** 5: a library subscription toggled. */
class SubscriptionCoroutine(private val viewModel: LibraryViewModel, private val subscription: SubscriptionEntity, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.subscriptionToggle.toggle(subscription)
}

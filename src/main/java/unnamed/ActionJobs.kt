package unnamed

import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.domain.model.CommentItem
import com.pelsavan.playtube.domain.model.PlaylistDetails
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.StreamItem
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.channel.ChannelViewModel
import com.pelsavan.playtube.ui.screens.home.HomeViewModel
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import com.pelsavan.playtube.ui.screens.playlist.PlaylistTask
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

// The coroutines the screens' one-argument callbacks (ActionDispatcher) launch in a view model's
// scope, under the names and case numbers the callbacks give them. The second-to-last or a middle
// argument is the continuation R8's lambdas took; it is always null here.

/** 9: load a channel; 29: open a comment's replies. */
class RequestJob private constructor(private val owner: Any, private val argument: Any, private val case: Int) :
    suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ChannelViewModel, channelId: String, @Suppress("UNUSED_PARAMETER") continuation: Any?, case: Int) :
        this(viewModel, channelId, case)

    constructor(viewModel: PlayerViewModel, comment: CommentItem, @Suppress("UNUSED_PARAMETER") videoId: String, @Suppress("UNUSED_PARAMETER") continuation: Any?, case: Int) :
        this(viewModel, comment, case)

    override suspend fun invoke(scope: CoroutineScope) {
        if (case == 9) (owner as ChannelViewModel).fetchChannel(argument as String)
        else (owner as PlayerViewModel).loadReplies(argument as CommentItem)
    }
}

/** A video's favourite toggled: 1 in the channel screen, 2 in the home screen. */
class VideoItemJob(private val owner: Any, private val video: VideoItem, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (case == 1) FavoriteToggleAction().toggleChannel(owner as ChannelViewModel, video)
        else FavoriteToggleAction().toggleHome(owner as HomeViewModel, video)
    }
}

/** 13: the channel screen's download dialog for a video. */
class VideoActionJob(private val viewModel: ChannelViewModel, private val video: VideoItem, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadDownloadStreams(video)
}

/** The home screen's video actions: 0 its download dialog, 1 off the continue-watching row (out of the history). */
class HomeJob(private val viewModel: HomeViewModel, private val video: VideoItem, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (case == 0) viewModel.loadDownloadStreams(video) else viewModel.repository.removeFromHistory(video.id)
    }
}

/** A boolean setting stored (SetPreferenceContinuation's cases: 2 is the watch history). */
class SettingsJob(private val viewModel: SettingsViewModel, private val enabled: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SetPreferenceContinuation(viewModel, enabled, case).invoke(scope)
    }
}

/** A library action on a string (LibraryActionContinuation's cases: 1 create a playlist, 4 remove from the history). */
class LibraryJob(private val viewModel: LibraryViewModel, private val argument: String, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LibraryActionContinuation(viewModel, argument, case).invoke(scope)
    }
}

/** 3: a local playlist deleted; 4: a favourite removed (the favourites use case toggles it). */
class LibraryEntityJob(private val viewModel: LibraryViewModel, private val entity: Any, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (case == 3) viewModel.libraryRepository.deleteLocalPlaylist((entity as LocalPlaylistEntity).id)
        else viewModel.favoritesUseCase.insert(entity as FavoriteEntity)
    }
}

/** The player's subtitle language chosen. */
class PlayerJob(@Suppress("UNUSED_PARAMETER") continuation: Any?, private val viewModel: PlayerViewModel, private val language: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setSubtitleLanguage(language)
}

/** The player's pitch (0) or speed (1) stored as the next videos' setting. */
class PlaybackSettingJob(private val viewModel: PlayerViewModel, private val value: Float, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (case == 0) viewModel.preferences.setPlaybackPitch(value) else viewModel.preferences.setPlaybackSpeed(value)
    }
}

/** 15: the player's quality chosen; 16: a playlist loaded from its URL. */
class LoadJob private constructor(private val owner: Any, private val argument: Any, private val case: Int) :
    suspend (CoroutineScope) -> Unit {
    constructor(stream: StreamItem, viewModel: PlayerViewModel, @Suppress("UNUSED_PARAMETER") streams: StreamBundle, @Suppress("UNUSED_PARAMETER") videoId: String, @Suppress("UNUSED_PARAMETER") continuation: Any?, case: Int) :
        this(viewModel, stream, case)

    constructor(viewModel: PlaylistViewModel, url: String, @Suppress("UNUSED_PARAMETER") playlistId: String, @Suppress("UNUSED_PARAMETER") continuation: Any?, case: Int) :
        this(viewModel, url, case)

    override suspend fun invoke(scope: CoroutineScope) {
        if (case == 15) (owner as PlayerViewModel).selectQuality(argument as StreamItem)
        else PlaylistTask(owner as PlaylistViewModel, PlaylistTask.LOAD_ONLINE, argument, null).invoke(scope)
    }
}

/** A local playlist loaded by its number. */
class LocalPlaylistJob(private val id: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") case: Int, private val viewModel: PlaylistViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PlaylistTask(viewModel, PlaylistTask.LOAD_LOCAL, id, null).invoke(scope)
}

/** A video taken out of a local playlist. */
class PlaylistItemJob(private val viewModel: PlaylistViewModel, private val playlistId: Int, private val video: VideoItem, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PlaylistTask(viewModel, PlaylistTask.REMOVE, playlistId, video).invoke(scope)
}

/** Every video of the loaded playlist downloaded in the chosen quality. */
class PlaylistDetailsJob(private val viewModel: PlaylistViewModel, private val quality: String, private val details: PlaylistDetails, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PlaylistTask(viewModel, PlaylistTask.DOWNLOAD_ALL, quality, details).invoke(scope)
}

/*
 * Holds the playlist screen's background work. withWatchProgress folds watch history into a loaded
 * playlist. PlaylistTask runs one of five jobs, chosen by its case constant, against a
 * PlaylistViewModel. Each job reports through the view model's flows: historyState for loading,
 * loaded or error, selectionState for the saved flag, and events for short messages. arg and arg2
 * carry a different type in each case, so a caller passing the wrong ones gets a cast failure.
 */
package com.pelsavan.playtube.ui.screens.playlist

import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.PlaylistFavoriteEntity
import com.pelsavan.playtube.domain.model.PlaylistDetails
import com.pelsavan.playtube.domain.model.VideoItem
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import unnamed.MultiCaseCoroutine
import unnamed.PlaylistError
import unnamed.NetworkError
import unnamed.PlaylistErrorState
import unnamed.PlaylistLoadedState
import unnamed.PlaylistLoadingState
import unnamed.PlaylistUiState

/** The playlist's videos with how much of each was watched, as the watch history holds it. */
fun withWatchProgress(state: Flow<PlaylistUiState>, history: Flow<List<HistoryEntity>>): Flow<PlaylistUiState> =
    combine(state, history) { current, entries ->
        if (current !is PlaylistLoadedState) return@combine current
        // Entries without a duration have no progress to show.
        val progress = entries.filter { it.durationMs > 0 }.associate { it.videoId to it.progressMs.toFloat() / it.durationMs }
        // Only videos with a usable history entry change; the rest keep their own watchProgress.
        // Example: progressMs 30000 over durationMs 120000 gives 0.25.
        PlaylistLoadedState(current.details.copy(videos = current.details.videos.map { it.copy(watchProgress = progress[it.id] ?: it.watchProgress) }))
    }

/** PlaylistViewModel's coroutines, one per case; Java launches them in the view model's scope. */
class PlaylistTask(
    private val vm: PlaylistViewModel,
    private val case: Int,
    private val arg: Any?,
    private val arg2: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A case value outside the five constants matches no branch and does nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (case) {
            LOAD_ONLINE -> {
                // Loading is set before the fetch, so a retry replaces any earlier error at once.
                vm.historyState.value = PlaylistLoadingState
                vm.playlists.fetchPlaylistDetails(arg as String)
                    .onSuccess { details ->
                        // Read first, so that a toggle on the shown playlist comes after it.
                        vm.selectionState.value = vm.playlistSource.dao.isPlaylistFavorite(details.id).first()
                        // The loaded state is published only after the saved flag is known, so the
                        // screen never shows the playlist with a stale flag.
                        vm.historyState.value = PlaylistLoadedState(details)
                    }
                    .onFailure { e ->
                        if (e is CancellationException) throw e
                        // Cancellation has already been rethrown, so a cancelled load never shows
                        // an error. An IOException becomes NetworkError; any other failure shows
                        // its message or the fallback text.
                        vm.historyState.value = PlaylistErrorState(
                            if (e is IOException) NetworkError else PlaylistError.Other(e.message ?: "Could not load the playlist")
                        )
                    }
            }
            // The collect below suspends as long as the videos flow stays open, so this case keeps
            // running until its coroutine is cancelled.
            LOAD_LOCAL -> {
                // Local playlists use an Int id, unlike the String id of LOAD_ONLINE.
                val id = arg as Int
                vm.historyState.value = PlaylistLoadingState
                val playlist = vm.mediaRepository.getLocalPlaylist(id)
                // When no playlist has this id, the task ends with an error and never starts
                // collecting.
                if (playlist == null) {
                    vm.historyState.value = PlaylistErrorState(PlaylistError.Other("Playlist not found"))
                    return
                }
                // Each change of the playlist's rows (a removal too) rebuilds its details through case 2.
                vm.mediaRepository.getLocalPlaylistVideos(id).collect { rows -> MultiCaseCoroutine(2, playlist, vm, null, id).run(rows) }
            }
            REMOVE -> {
                // arg is the local playlist id and arg2 the video. The message is emitted only
                // after the DAO call returns.
                val video = arg2 as VideoItem
                vm.downloadSource.dao.removeFromLocalPlaylist(arg as Int, video.id)
                vm.events.emit("Removed from playlist")
            }
            DOWNLOAD_ALL -> {
                vm.searchState.value = false
                // downloadedVideoIds must hold a Set. Videos already in it are skipped. Example:
                // 10 videos with 3 downloaded enqueue 7 and report "Downloading 7 videos".
                val downloaded = vm.downloadedVideoIds.value as Set<*>
                val videos = (arg2 as PlaylistDetails).videos.filter { it.id !in downloaded }
                // Without stream URLs each download resolves its streams itself, in this quality.
                videos.forEach {
                    vm.playlistRepository.downloadRepository.enqueue(it.id, null, it.title, it.thumbnailUrl, it.uploaderName, arg as String, null, null)
                }
                // With nothing left to download, this still emits "Downloading 0 videos".
                vm.events.emit("Downloading ${videos.size} videos")
            }
            TOGGLE_FAVORITE -> {
                val details = arg as PlaylistDetails
                vm.playlistSource.dao.togglePlaylistFavorite(
                    PlaylistFavoriteEntity(details.id, details.title, details.thumbnailUrl, details.uploaderName, System.currentTimeMillis())
                )
                // The flag is read back after the toggle instead of being flipped locally, so
                // selectionState and the message follow what was stored.
                val saved = vm.playlistSource.dao.isPlaylistFavorite(details.id).first()
                vm.selectionState.value = saved
                vm.events.emit(if (saved) "Playlist saved" else "Playlist removed")
            }
        }
    }

    /**
     * invoke matches these values directly, so callers must pass one of them as case.
     */
    companion object {
        const val LOAD_ONLINE = 0
        const val REMOVE = 1
        const val DOWNLOAD_ALL = 2
        const val TOGGLE_FAVORITE = 3
        const val LOAD_LOCAL = 4
    }
}

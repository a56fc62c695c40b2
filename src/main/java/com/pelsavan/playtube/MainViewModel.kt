package com.pelsavan.playtube

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.repository.LibraryRepository
import com.pelsavan.playtube.domain.model.VideoItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ChromeState
import unnamed.DownloadFlowMapper
import unnamed.NetworkMonitor
import unnamed.PickerState
import unnamed.StateHolder
import unnamed.PlayerQueueState
import unnamed.qu3

/**
 * The app shell's state: the bars, the offline notice, the overflow menu, the player's queue, the
 * incognito toggle and the add-to-playlist picker. The shell writes the flags it owns directly.
 */
@Suppress("UNCHECKED_CAST")
class MainViewModel(
    private val preferences: PreferencesManager,
    private val networkMonitor: NetworkMonitor,
    private val libraryRepository: LibraryRepository,
) : ViewModel() {

    @JvmField val barsState = MutableStateFlow(ChromeState())

    /** Whether the player sheet is open (its controller's visible flag, which MainActivity hands here). */
    @JvmField var playerFlag: StateFlow<Boolean> = MutableStateFlow(false)

    /** True while the device is offline; its change back shows the "back online" notice. */
    @JvmField val noticeTrigger: StateFlow<Boolean> =
        (flow<Any?> { networkMonitor.status.collect(DownloadFlowMapper(this, 5)) } as Flow<Boolean>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    @JvmField val menuVisible = StateHolder(false)

    @JvmField val dialogVisible = MutableStateFlow(false)

    @JvmField val playerQueueState = qu3(PlayerQueueState())

    /** Incognito mode, which the top bar's toggle switches. */
    @JvmField val toggleState: StateFlow<Boolean> = preferences.isIncognitoMode
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    @JvmField val pickerItems: StateFlow<List<LocalPlaylistEntity>> = libraryRepository.getLocalPlaylists()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val _pickerState = MutableStateFlow(PickerState())
    @JvmField val pickerState: StateFlow<PickerState> = _pickerState.asStateFlow()

    fun toggleIncognito() {
        viewModelScope.launch { preferences.setIncognitoMode(!preferences.isIncognitoMode.first()) }
    }

    fun showPlaylistPicker(video: VideoItem) {
        _pickerState.value = PickerState(visible = true, video = video)
    }

    fun dismissPlaylistPicker() {
        _pickerState.value = PickerState()
    }

    /** Adds the picker's video to the playlist; a video already in it stays as it is. */
    fun addToPlaylist(playlistId: Int, video: VideoItem) {
        viewModelScope.launch { addVideoToPlaylist(playlistId, video) }
    }

    /** The picker's add, as PlaylistAddTask runs it: the video into the playlist, the playlist marked picked. */
    suspend fun addVideoToPlaylist(playlistId: Int, video: VideoItem) {
        libraryRepository.addToLocalPlaylist(playlistId, video)
        _pickerState.update { it.copy(selected = it.selected + playlistId) }
    }

    /** The picker's new playlist, which gets the picker's video. */
    fun createPlaylist(name: String) {
        viewModelScope.launch {
            val id = libraryRepository.createLocalPlaylist(name, null).toInt()
            val video = _pickerState.value.selectedVideo ?: return@launch
            libraryRepository.addToLocalPlaylist(id, video)
            _pickerState.update { it.copy(selected = it.selected + id) }
        }
    }
}

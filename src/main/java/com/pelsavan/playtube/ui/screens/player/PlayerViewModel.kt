/*
 * Drives the player screen and mini player over one ExoPlayer owned by the playback session.
 * loadVideo resets the per-video state and shows a preview built from the list item. It then plays
 * a downloaded file when one exists, or fetches the stream bundle, picks a stream by height or
 * estimated bandwidth, and replaces the placeholder media item with it. Collectors started in init
 * feed the session's state back into the model: the end of a video calls playNext, a pause saves
 * watch progress, the first READY restores the resume position, and preference flows set speed,
 * captions, subtitle language and repeat mode. Comments and replies are paged through stored Page
 * cursors guarded by loading flags, and double-tap seeks add up under one cancellable job. Many
 * fields are second names for the same flows, so a write through either name changes the one
 * value.
 */
package com.pelsavan.playtube.ui.screens.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.repository.DownloadRepository
import com.pelsavan.playtube.data.repository.LibraryRepository
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import com.pelsavan.playtube.data.repository.qualityHeight
import com.pelsavan.playtube.domain.model.CommentItem
import com.pelsavan.playtube.domain.model.PlaylistDetails
import com.pelsavan.playtube.domain.model.SponsorSegment
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.StreamItem
import com.pelsavan.playtube.domain.model.VideoItem
import com.harshguruji.play.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.schabi.newpipe.extractor.Page
import unnamed.qu3
import unnamed.normalizedChannelId
import unnamed.CommentsState
import unnamed.LibraryUseCases
import unnamed.VideoUseCases
import unnamed.MiniPlayerController
import unnamed.NetworkMonitor
import unnamed.ObjectHolder
import unnamed.PlaybackSession
import unnamed.PlayerController
import unnamed.PlayerSaveSuspend
import unnamed.PlayerSheetState
import unnamed.PlayerUiState
import unnamed.RemoteRepository
import unnamed.RepeatMode
import unnamed.StateHolder
import unnamed.SubtitleConfigMapper
import unnamed.TimerController
import unnamed.ErrorEvent
import unnamed.UiEvent
import unnamed.MultiCaseCoroutine
import unnamed.WatchProgressUpdater
import unnamed.restorePlayerSettings
import unnamed.startPlayerDownload
import java.io.File

/**
 * ViewModel for the video player screen.
 *
 * Loads online streams or downloaded files into the shared player, picks the
 * stream quality (manual or bitrate-aware) and the default subtitle track,
 * handles playlist navigation and double-tap seeking, and records watch progress.
 */
class PlayerViewModel(
    @JvmField val context: Context,
    private val streamRepository: VideoUseCases,
    private val commentsRepository: RemoteRepository,
    private val relatedRepository: VideoUseCases,
    val downloadRepository: DownloadRepository,
    val historyRepository: LibraryRepository,
    private val subscriptionRepository: VideoRepositoryImpl,
    private val playlistRepository: WatchProgressUpdater,
    private val streamUseCase: LibraryUseCases,
    val commentsUseCase: LibraryUseCases,
    val relatedUseCase: LibraryUseCases,
    private val sponsorBlockUseCase: LibraryUseCases,
    val trendingUseCase: LibraryUseCases,
    private val sponsorBlockRepository: WatchProgressUpdater,
    private val channelRepository: WatchProgressUpdater,
    private val searchRepository: ObjectHolder,
    private val preferencesManager: PreferencesManager,
    private val networkMonitor: NetworkMonitor,
    private val playbackManager: PlaybackSession,
    private val appScope: CoroutineScope,
    @JvmField val miniPlayerController: MiniPlayerController,
    @JvmField val sleepTimerManager: TimerController,
    @JvmField val playerController: PlayerController
) : ViewModel() {

    /**
     * Cursor for the next comments page. loadComments sets it, loadVideo clears it, and
     * loadNextCommentsPage does nothing while it is null.
     */
    @JvmField var nextCommentsPage: Page? = null
    private var repliesNextPage: Page? = null
    /**
     * Reads and writes the streamBundle field, so both names always hold the same bundle, whether
     * it is a preview, a local bundle or a fetched one.
     */
    private var currentBundle: StreamBundle? get() = streamBundle; set(value) { streamBundle = value }
    /**
     * The item passed to the latest loadVideo; its uploaderUrl is what the subscription check
     * reads.
     */
    private var currentVideo: VideoItem? = null
    /**
     * Id of the video being loaded or played. Comments, replies, sharing, retry, quality changes
     * and progress saving all return early while it is null.
     */
    @JvmField var currentVideoId: String? = null
    /**
     * The coroutine that looks up a download or fetches the stream bundle. loadVideo cancels it
     * before starting another, so a slow earlier fetch cannot put its media into the player after
     * a newer video was chosen.
     */
    private var loadJob: Job? = null
    @JvmField var nextRelatedPage: Page? = null
    @JvmField var isLoadingRelated = false
    /**
     * Position written by the last saveWatchProgress; reset to 0 for each new video.
     */
    private var lastSavedPosition = 0L
    /**
     * Makes the resume seek happen once per loaded video: loadVideo clears it, and the first
     * STATE_READY sets it. Later READY states after buffering or seeking therefore do not seek
     * back.
     */
    private var hasRestoredPosition = false
    /**
     * Follows the session's currentPosition; resumeAfterReconnect seeks here.
     */
    private var resumePosition = 0L
    /**
     * Cleared both when playback starts and when a new video loads.
     */
    private var retryCount = 0
    private var progressJob: Job? = null
    private var retryJob: Job? = null
    private var isAutoRetrying = false
    /**
     * Target of the double-tap sequence in progress. It becomes null once the indicator hides, so
     * the next tap measures from the player's position again.
     */
    private var pendingSeekPosition: Long? = null
    /**
     * Holds the seek and the one-second indicator timeout; each new tap cancels it.
     */
    private var seekJob: Job? = null

    /**
     * The same instance as playbackManager.player, so every seek, prepare or media change made
     * here acts on the session's player.
     */
    @JvmField val player: ExoPlayer = playbackManager.player
    // The names the screens use.
    @JvmField val playbackSession: PlaybackSession = playbackManager
    val preferences: PreferencesManager get() = preferencesManager

    // --- Stream state ---
    private val _uiState = MutableStateFlow<PlayerUiState>(PlayerUiState.Loading)
    /**
     * Starts as Loading. It becomes Ready with a preview, local or fetched bundle, and Error when
     * a fetch or the session fails.
     */
    val uiState = _uiState.asStateFlow()

    /**
     * These come straight from the session; the model only reads them.
     */
    val playbackState = playbackManager.playbackState
    val isPlaying = playbackManager.isPlaying
    val currentPosition = playbackManager.currentPosition
    val duration = playbackManager.duration
    val bufferedPosition = playbackManager.bufferedPosition
    val videoSize = playbackManager.videoSize

    /**
     * Set to false on each load until the subscription lookup answers.
     */
    private val _isSubscribed = MutableStateFlow(false)
    val isSubscribed = _isSubscribed.asStateFlow()
    private val _isDescriptionExpanded = MutableStateFlow(false)
    val isDescriptionExpanded = _isDescriptionExpanded.asStateFlow()
    private val _isQualitySheetVisible = MutableStateFlow(false)
    val isQualitySheetVisible = _isQualitySheetVisible.asStateFlow()

    // --- Playlist ---
    private val _playlist = MutableStateFlow<PlaylistDetails?>(null)
    val playlist = _playlist.asStateFlow()
    /**
     * Stays -1 while there is no playlist or the current video is not in it, because indexOfFirst
     * returns -1 when nothing matches.
     */
    private val _playlistIndex = MutableStateFlow(-1)
    val playlistIndex = _playlistIndex.asStateFlow()

    // --- Subtitles / captions ---
    private val _captionsEnabled = MutableStateFlow(false)
    val captionsEnabled = _captionsEnabled.asStateFlow()

    // --- Autoplay ---
    val autoplayEnabled = MutableStateFlow(true)
    /**
     * Starts at PLAY_NEXT until the stored repeat mode arrives in init.
     */
    private val _autoplayMode = qu3(RepeatMode.PLAY_NEXT)
    val autoplayMode = _autoplayMode.asStateFlow()

    val sleepTimerRemaining = sleepTimerManager.remainingMillis
    val isSleepTimerActive = sleepTimerManager.isActive

    private val _isRetrying = MutableStateFlow(false)
    val isRetrying = _isRetrying.asStateFlow()
    private val _subtitleLanguage = MutableStateFlow<String?>(null)
    val subtitleLanguage = _subtitleLanguage.asStateFlow()

    /**
     * Empty for Loading and Error, and also for preview and local bundles, which carry no video
     * streams.
     */
    val availableStreams = uiState
        .map { state -> (state as? PlayerUiState.Ready)?.bundle?.videoStreams ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val isIncognitoMode = preferencesManager.isIncognitoMode
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Stays "Auto" until the preference loads; selectStreamByQuality reads its current value at
     * load time.
     */
    val preferredQuality = preferencesManager.preferredQuality
        .stateIn(viewModelScope, SharingStarted.Eagerly, "Auto")
    val subtitleFontSize = preferencesManager.subtitleFontSize
        .stateIn(viewModelScope, SharingStarted.Eagerly, 16f)
    val subtitleBackgroundOpacity = preferencesManager.subtitleBackgroundOpacity
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0.65f)
    val isPlayerGesturesEnabled = preferencesManager.isPlayerGesturesEnabled
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)
    val availableSubtitles = uiState
        .map { state -> (state as? PlayerUiState.Ready)?.bundle?.subtitles ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // --- Quality ---
    private val _qualityLabel = MutableStateFlow<String?>(null)
    val qualityLabel = _qualityLabel.asStateFlow()
    /**
     * A label set by loadVideo, selectQuality or local playback wins over the preference;
     * videoSize only makes the value recompute. For example, with no label and the preference
     * "720p" it shows "720p".
     */
    val displayedQuality = combine(preferredQuality, qualityLabel, videoSize) { preferred, label, _ ->
        label ?: preferred
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "Auto")

    // --- Playback speed & volume ---
    private val _playbackSpeed = StateHolder(1f)
    /**
     * Collected in init, so every change, whether from the preference or setPlaybackSpeed, is sent
     * to the player.
     */
    @JvmField val playbackSpeed = _playbackSpeed
    private val _volume = MutableStateFlow(1f)
    val volume = _volume.asStateFlow()

    // --- Double-tap seeking ---
    private val _skipSeconds = MutableStateFlow(0)
    /**
     * Seconds shown by the seek indicator: 10 on the first tap, then 10 more for each tap in the
     * same direction while the indicator is still visible.
     */
    val skipSeconds = _skipSeconds.asStateFlow()
    private val _isSeekIndicatorVisible = MutableStateFlow(false)
    val isSeekIndicatorVisible = _isSeekIndicatorVisible.asStateFlow()
    private val _isSeekingForward = MutableStateFlow(true)
    val isSeekingForward = _isSeekingForward.asStateFlow()
    private val _isFullscreen = MutableStateFlow(false)
    val isFullscreen = _isFullscreen.asStateFlow()
    // The mini player's name for it: full screen is the device turned to landscape.
    @JvmField val isRotated = isFullscreen

    // One-shot messages shown to the user
    private val _messages = MutableSharedFlow<String>()
    /**
     * Has no replay, so a message emitted while nothing collects is not kept for later collectors.
     */
    val messages = _messages.asSharedFlow()

    // --- The names the screens use for the state above ---
    // The captions switch (the screen's toggleSubtitles calls setAutoplay).
    @JvmField val isAutoplayState = _captionsEnabled
    @JvmField val subtitleLanguageState = _subtitleLanguage
    @JvmField val playbackSpeedState = _playbackSpeed
    @JvmField val repeatModeState = _autoplayMode
    @JvmField val autoplayNext = autoplayEnabled
    @JvmField val pitch = StateHolder(1f)
    /**
     * Holds the same object as pitch, so setPlaybackPitch changes both.
     */
    @JvmField val volumeState = pitch
    @JvmField val statsForNerdsVisible = qu3(false)
    /**
     * The backing field of currentBundle; shareVideo reads the title from it.
     */
    @JvmField var streamBundle: StreamBundle? = null

    // --- Comments ---
    private val _commentsState = MutableStateFlow<CommentsState>(CommentsState.Idle)
    val commentsState = _commentsState.asStateFlow()
    private val _comments = MutableStateFlow<List<CommentItem>>(emptyList())
    /**
     * loadComments replaces it, loadNextCommentsPage appends to it, and loadVideo empties it.
     */
    val comments = _comments.asStateFlow()
    private val _isCommentsLoading = MutableStateFlow(false)
    val isCommentsLoading = _isCommentsLoading.asStateFlow()
    /**
     * The same flow as _isCommentsLoading. The loading guard is therefore shared, and only one
     * comments request runs at a time.
     */
    @JvmField val isLoadingComments = _isCommentsLoading
    @JvmField var nextRepliesPage: Page? = null
    private val _replies = qu3<List<CommentItem>>(emptyList())
    /**
     * loadReplies empties it; each replies page appends to it.
     */
    @JvmField val replies = _replies
    private val _isRepliesLoading = MutableStateFlow(false)
    val isRepliesLoading = _isRepliesLoading.asStateFlow()
    /**
     * isLoadingReplies and repliesLoading are both _isRepliesLoading, so one guard covers all
     * replies requests.
     */
    @JvmField val isLoadingReplies = _isRepliesLoading
    @JvmField val repliesLoading = _isRepliesLoading
    private val _selectedComment = qu3<CommentItem?>(null)
    /**
     * Holds the comment whose replies are open; closeReplies sets it back to null.
     */
    @JvmField val selectedComment = _selectedComment

    /**
     * Ids of all stored downloads as a set, so duplicate rows collapse into one entry.
     */
    val downloadedVideoIds = downloadRepository.getAllDownloads()
        .map { downloads -> downloads.map { it.videoId }.toSet() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    // Most recently opened video ids, used to avoid replaying them as "next"
    private val recentVideoIds = ArrayList<String>()

    /**
     * Every collector below runs in viewModelScope and stops when the model is cleared.
     */
    init {
        // The sheet plays its videos through this model (MiniPlayerController.play).
        miniPlayerController.model = this
        viewModelScope.launch {
            playbackManager.playbackState.collect { state ->
                // The end-of-video sleep timer stops playback here, so autoplay does not go on. It
                // still reads -1: the session's listener, publishing this state, runs before the timer's.
                if (state == Player.STATE_ENDED && autoplayEnabled.value && sleepTimerManager.remainingMinutes.value != -1) {
                    // At the end of a video this either continues the playlist, plays a queued
                    // item, or plays a related video.
                    playNext()
                }
            }
        }
        viewModelScope.launch {
            // StateFlow emits only on change, so each switch to not playing saves progress once.
            // The first emission of false returns early until a video id exists.
            playbackManager.isPlaying.collect { playing ->
                if (!playing) {
                    saveWatchProgress()
                }
            }
        }
        // A session error replaces the whole screen state; the message is empty when the error has
        // none.
        viewModelScope.launch { playbackManager.errorFlow.collect { _uiState.value = PlayerUiState.Error(it.message ?: "") } }
        viewModelScope.launch {
            _playbackSpeed.collect { speed -> playbackManager.player.setPlaybackSpeed(speed) }
        }
        viewModelScope.launch {
            // Each change to _volume is applied to the player.
            _volume.collect { level -> playbackManager.player.volume = level }
        }
        viewModelScope.launch {
            // A reconnect resumes playback only while retryLoad has marked a retry; other
            // connectivity changes are ignored.
            networkMonitor.isConnected.collect { connected ->
                if (connected && _isRetrying.value) {
                    resumeAfterReconnect()
                }
            }
        }
        viewModelScope.launch {
            // Applies the chosen language with the current captions switch whenever the language
            // changes, whether it came from the preference, selectDefaultSubtitle or
            // setSubtitleLanguage.
            _subtitleLanguage.collect { language ->
                playbackManager.updateSubtitleTrack(language, _captionsEnabled.value)
            }
        }
        viewModelScope.launch {
            // A stored speed change overwrites the in-memory speed, and the collector above then
            // sends it to the player.
            preferencesManager.playbackSpeed.collect { speed -> _playbackSpeed.value = speed }
        }
        viewModelScope.launch {
            preferencesManager.isSubtitlesEnabled.collect { enabled -> _captionsEnabled.value = enabled }
        }
        viewModelScope.launch {
            // Read only once. A null saved language leaves the current one, so
            // selectDefaultSubtitle can still pick a track.
            val savedLanguage = preferencesManager.preferredSubtitleLanguage.first()
            if (savedLanguage != null) {
                _subtitleLanguage.value = savedLanguage
            }
        }
        viewModelScope.launch {
            // RepeatMode.valueOf throws if the stored name is not one of the enum's constants.
            preferencesManager.repeatMode.collect { mode ->
                _autoplayMode.value = RepeatMode.valueOf(mode)
                // Only REPEAT_ONE loops in the player; the others are decided at the end here.
                player.repeatMode = if (_autoplayMode.value == RepeatMode.REPEAT_ONE) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            }
        }
        viewModelScope.launch {
            preferencesManager.isAutoplayEnabled.collect { enabled -> autoplayEnabled.value = enabled }
        }
        viewModelScope.launch {
            restorePlayerSettings(this@PlayerViewModel)
        }
        viewModelScope.launch {
            playbackManager.playbackState.collect { state ->
                val videoId = currentVideoId
                // Runs only on the first READY after a load, and only while a video id is set.
                if (state == Player.STATE_READY && !hasRestoredPosition && videoId != null) {
                    hasRestoredPosition = true
                    MultiCaseCoroutine(0, this@PlayerViewModel, videoId).run(null)
                }
            }
        }
        viewModelScope.launch {
            playbackManager.isPlaying.collect { playing ->
                if (playing) {
                    // Reaching playback clears the retry bookkeeping.
                    retryCount = 0
                    isAutoRetrying = false
                }
            }
        }
        viewModelScope.launch {
            playbackManager.currentPosition.collect { position -> resumePosition = position }
        }
        viewModelScope.launch {
            // Remembers the previous value, so only a switch from active to inactive pauses. The
            // initial false value does not pause. For example, a timer that goes from true to
            // false pauses the player.
            var wasActive = false
            sleepTimerManager.isActive.collect { active ->
                if (wasActive && !active) {
                    playbackManager.player.pause()
                }
                wasActive = active
            }
        }
    }

    /** The position MultiCaseCoroutine case 0 seeks [videoId] to on its first STATE_READY. */
    suspend fun resolveResumePosition(videoId: String) = getResumePosition(videoId)

    /**
     * Returns the position to resume [videoId] from: the last played position when it
     * was the last played video, otherwise the saved history progress unless it is
     * (nearly) finished.
     */
    private suspend fun getResumePosition(videoId: String): Long {
        // The last-played position wins even when it is near the end, because the 95% check below
        // applies only to history rows.
        if (preferencesManager.lastPlayedVideoId.first() == videoId) {
            return preferencesManager.lastPlayedPosition.first()
        }
        val entity = historyRepository.history.first().firstOrNull { it.videoId == videoId }
        // With a duration of 600000 ms, the 95% limit is 570000. A progress of 580000 therefore
        // resumes at 0, while 300000 resumes at 300000. A row with a zero duration also gives 0.
        return if (entity != null && entity.durationMs > 0L && entity.progressMs < entity.durationMs * 0.95) {
            entity.progressMs
        } else {
            0L
        }
    }

    /**
     * Plays a downloaded video from local storage. When [shouldKeepLandscape] is set
     * the player keeps its current media and only the UI state is updated.
     */
    private fun playDownloadedVideo(videoId: String, downloadedVideo: DownloadEntity, localFile: File, shouldKeepLandscape: Boolean) {
        // This bundle has no streams. availableStreams stays empty, and loadVideo's same-video
        // shortcut does not apply to local playback.
        val bundle = StreamBundle(
            videoStreams = emptyList(),
            audioStreams = emptyList(),
            title = downloadedVideo.title,
            uploaderName = downloadedVideo.uploaderName,
            uploaderUrl = null,
            uploaderThumbnailUrl = null,
            description = "Playing from local storage",
            viewCount = 0L,
            uploadDate = null,
            thumbnailUrl = downloadedVideo.thumbnailUrl
        )
        currentBundle = bundle
        _uiState.value = PlayerUiState.Ready(downloadedVideo.title, downloadedVideo.uploaderName, bundle)

        // shouldKeepLandscape is loadVideo's isSameVideo, so reloading the id the player already
        // holds changes only the screen state.
        if (!shouldKeepLandscape) {
            val player: Player = playbackManager.player
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.fromFile(localFile))
                .setMediaId(videoId)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(downloadedVideo.title)
                        .setArtist(downloadedVideo.uploaderName)
                        .setArtworkUri(downloadedVideo.thumbnailUrl?.let { Uri.parse(it) })
                        .build()
                )
                .build()

            // Replaces whatever the player holds, such as the placeholder item from loadVideo, and
            // starts as soon as the file is prepared.
            player.stop()
            player.clearMediaItems()
            player.setMediaItem(mediaItem)
            player.prepare()
            player.setPlayWhenReady(true)

            // The resume lookup finishes after prepare has been called; a position of 0 leaves
            // playback at the start.
            viewModelScope.launch {
                val position = getResumePosition(videoId)
                if (position > 0L) {
                    player.seekTo(position)
                }
            }
        }

        // For example, a download with quality "720p" shows "Local (720p)".
        _qualityLabel.value = "Local (${downloadedVideo.quality})"
        // Each local play inserts a history row built from the download's title, thumbnail and
        // uploader.
        viewModelScope.launch {
            historyRepository.insert(HistoryEntity(downloadedVideo.videoId, downloadedVideo.title, downloadedVideo.thumbnailUrl, downloadedVideo.uploaderName))
        }
    }

    /**
     * Restarts playback at the last known position after the connection came back.
     */
    private fun resumeAfterReconnect() {
        val videoId = currentVideoId
        if (videoId != null) {
            // This refresh runs while the lines below already seek and restart the current media.
            // getOrDefault keeps the old bundle when the fetch fails, and the refreshed bundle
            // changes only currentBundle, not the player's item.
            viewModelScope.launch {
                currentBundle = streamRepository.fetchStreamBundle(videoId, isIncognitoMode.value).getOrDefault(currentBundle)
            }
        }
        playbackManager.player.seekTo(resumePosition)
        playbackManager.player.prepare()
        playbackManager.play()
    }

    /**
     * Selects the video stream matching the user's quality preference: the exact height,
     * else the highest one below it, else the lowest one above it.
     * On "Auto" mode, uses bitrate-aware selection via [selectStreamByBitrate].
     */
    private fun selectStreamByQuality(streams: List<StreamItem>, preference: String): StreamItem? {
        // For example, preference "720p" gives target 720. With streams at 480 and 1080 there is
        // no exact match, so the best at or below the target (480) is chosen. With only 1080 and
        // 1440, the lowest above the target (1080) is chosen.
        if (streams.isEmpty()) return null
        if (preference == "Auto") {
            return selectStreamByBitrate(streams)
        }
        // A preference with no digits falls back to bitrate selection, as "Auto" does.
        val targetHeight = preference.filter { it.isDigit() }.toIntOrNull() ?: return selectStreamByBitrate(streams)
        val withHeights = streams.map { it to qualityHeight(it.quality) }

        withHeights.firstOrNull { it.second == targetHeight }?.let { return it.first }
        // Heights below 1 are left out of this step, so streams whose height is not known are
        // never picked as "below".
        withHeights.filter { it.second in 1..targetHeight }.maxByOrNull { it.second }?.let { return it.first }
        withHeights.filter { it.second > targetHeight }.minByOrNull { it.second }?.let { return it.first }
        // Reached only when no stream has a usable height relation to the target.
        return selectStreamByBitrate(streams)
    }

    /**
     * Selects a default subtitle track from the available list.
     * Prefers non-auto-generated tracks when available.
     */
    private fun selectDefaultSubtitle(bundle: StreamBundle) {
        // A video without tracks clears the language, so the language collector turns captions off
        // for it.
        val tracks = bundle.subtitles
        if (tracks.isEmpty()) {
            _subtitleLanguage.value = null
            return
        }

        // Don't change if we already have a selected language that's valid
        val currentLang = _subtitleLanguage.value
        // Keeps a language the new video also offers. For example, "en" stays "en" when one of the
        // new tracks is "en".
        if (currentLang != null && tracks.any { it.languageTag == currentLang }) return

        // Pick: first non-auto-generated track, or first track
        val preferred = tracks.firstOrNull { !it.isAutoGenerated }?.languageTag
            ?: tracks.firstOrNull()?.languageTag
        // Applied here directly as well as through the language collector in init.
        _subtitleLanguage.value = preferred
        playbackManager.updateSubtitleTrack(preferred, _captionsEnabled.value)
    }

    /**
     * Returns the next playlist entry, or else the first related video that was not
     * played recently (falling back to the first related video).
     */
    fun getNextVideo(): VideoItem? {
        // The next playlist entry wins unless the current one is the last. Otherwise the choice is
        // a related video outside the ten recent ids, falling back to the first related video when
        // all of them are recent.
        val listDetails = _playlist.value
        val index = _playlistIndex.value
        if (listDetails != null && index != -1 && index < listDetails.videos.size - 1) {
            return listDetails.videos[index + 1]
        }
        val related = currentBundle?.relatedVideos ?: return null
        return related.firstOrNull { it.id !in recentVideoIds } ?: related.firstOrNull()
    }

    /**
     * Starts the given video. It resets the per-video state, shows a preview at once, and then
     * plays a downloaded copy or the fetched stream. listId keeps or loads the playlist that
     * playlist navigation reads.
     */
    fun loadVideo(videoItem: VideoItem, listId: String?, listTitle: String?) {
        val id = videoItem.id
        // A blank id is ignored and the current state is left untouched.
        if (id.isBlank()) return

        // Counts as the same video only if the player still holds its media, so a cleared player,
        // or one holding only the placeholder of a load still at work, reloads even when the id matches.
        val isSameVideo = currentVideoId == id && playbackManager.player.mediaItemCount > 0 &&
            playbackManager.player.currentMediaItem?.localConfiguration?.uri != Uri.EMPTY
        // The same video with real streams only expands the sheet. Preview and local bundles have
        // no video streams, so they continue into a full reload.
        if (isSameVideo && _uiState.value is PlayerUiState.Ready) {
            val state = uiState.value as PlayerUiState.Ready
            if (state.bundle.videoStreams.isNotEmpty()) {
                miniPlayerController.expand()
                // Resumes only when the player wants to play but is not playing, and leaves a
                // deliberate pause alone.
                if (!playbackManager.isPlaying.value && playbackManager.player.playWhenReady) {
                    playbackManager.play()
                }
                return
            }
        }

        // Opening another video of the same playlist keeps the playlist and its index.
        val isSamePlaylist = listId != null && listId == _playlist.value?.id

        // Clears what belonged to the previous video before anything about the new one arrives.
        _isSubscribed.value = false
        _isDescriptionExpanded.value = false
        _isQualitySheetVisible.value = false
        _qualityLabel.value = null
        _captionsEnabled.value = false
        _comments.value = emptyList()
        nextCommentsPage = null
        if (!isSamePlaylist) {
            _playlist.value = null
            _playlistIndex.value = -1
        }
        val player = playbackManager.player
        // Clears the old video's sponsor segments, so they are not skipped inside the new one.
        playbackManager.sponsorSegments = emptyList()

        // Keeps at most ten ids; the eleventh new id removes the oldest. An id already in the list
        // keeps its place.
        if (!recentVideoIds.contains(id)) {
            recentVideoIds.add(id)
            if (recentVideoIds.size > 10) {
                recentVideoIds.removeAt(0)
            }
        }

        // Cancelled before currentVideoId changes, so the old fetch cannot finish against the new
        // id.
        loadJob?.cancel()
        currentVideoId = id
        currentVideo = videoItem
        nextRelatedPage = null
        lastSavedPosition = 0L
        hasRestoredPosition = false
        _isRetrying.value = false
        isAutoRetrying = false
        retryJob?.cancel()
        retryCount = 0
        progressJob?.cancel()

        // A list id may be a full link or a bare id; a bare id is turned into a playlist link. The
        // index is set once the details arrive; for the same playlist it is set at once.
        if (listId != null && !isSamePlaylist) {
            val playlistUrl = if (listId.startsWith("http")) listId else "https://www.youtube.com/playlist?list=$listId"
            viewModelScope.launch {
                _playlist.value = subscriptionRepository.getPlaylistDetails(playlistUrl)
                updatePlaylistIndex()
            }
        } else if (isSamePlaylist) {
            updatePlaylistIndex()
        }

        // For a new id, the sheet opens expanded and the session is reset. The player gets an item
        // carrying only metadata, with Uri.EMPTY as its URI, held paused. isSameVideo treats that
        // item as "still loading".
        if (!isSameVideo) {
            miniPlayerController.currentVideo.value = videoItem
            miniPlayerController.isDismissed.value = false
            miniPlayerController.isVisible.value = true
            miniPlayerController.sheetState.value = PlayerSheetState.Expanded
            playbackManager.prepareForNewMedia()
            val metadata = MediaMetadata.Builder()
                .setTitle(videoItem.title)
                .setArtist(videoItem.uploaderName)
                .setArtworkUri(Uri.parse(videoItem.thumbnailUrl))
                .build()
            player.setMediaItem(
                MediaItem.Builder()
                    .setMediaId(id)
                    .setMediaMetadata(metadata)
                    .setUri(Uri.EMPTY)
                    .build()
            )
            player.playWhenReady = false
        }

        // Gives the screen the item's title, uploader and thumbnail while the streams load.
        showVideoPreview(videoItem)
        viewModelScope.launch {
            // Without an uploader URL the subscription flag stays false.
            val uploaderUrl = currentVideo?.uploaderUrl ?: return@launch
            _isSubscribed.value = trendingUseCase.dao.isSubscribed(normalizedChannelId(uploaderUrl)).first()
        }
        viewModelScope.launch {
            // Records this video as last played, with the position it would resume from.
            val videoId = currentVideoId ?: return@launch
            preferencesManager.setLastPlayedSession(videoId, getResumePosition(videoId), false)
        }
        viewModelScope.launch {
            // The new video's sponsor segments, skipped as playback enters them; none on failure.
            @Suppress("UNCHECKED_CAST")
            searchRepository.fetchSponsorSegments(id).onSuccess { playbackManager.sponsorSegments = it as List<SponsorSegment> }
        }
        loadJob = viewModelScope.launch {
            // A stored download is preferred only while its file still exists; a row whose file is
            // gone falls through to the network fetch.
            val download = downloadRepository.getAllDownloads().first().firstOrNull { it.videoId == id }
            val file = download?.filePath?.let { File(it) }
            if (download != null && file != null && file.exists()) {
                playDownloadedVideo(id, download, file, isSameVideo)
                return@launch
            }
            // A failed fetch replaces the preview with Error and stops this load.
            val bundle = streamRepository.fetchStreamBundle(id, isIncognitoMode.value)
                .getOrElse { _uiState.value = PlayerUiState.Error(it.message ?: ""); return@launch }
            currentBundle = bundle
            // Recorded in history (while its setting is on), where the watch progress goes.
            PlayerSaveSuspend(this@PlayerViewModel, id, bundle, null, 0).invoke(this, null)
            _uiState.value = PlayerUiState.Ready(bundle.title, bundle.uploaderName, bundle)
            // Picks the subtitle language before media is set, so the language collector applies
            // it to the stream's tracks.
            selectDefaultSubtitle(bundle)
            // With no video streams the screen stays Ready, but the player keeps the placeholder
            // item.
            val stream = selectStreamByQuality(bundle.videoStreams, preferredQuality.value) ?: return@launch
            _qualityLabel.value = stream.quality
            // When the player already holds this video, only the screen state is refreshed and
            // playback is not restarted.
            if (!isSameVideo) {
                playbackManager.currentStream = stream
                // Starts from 0; the resume seek happens later, on the first STATE_READY, through
                // the collector in init.
                player.setMediaItem(MediaItem.Builder().setMediaId(id).setUri(stream.url).setSubtitleConfigurations(SubtitleConfigMapper.a(bundle)).build())
                player.prepare()
                player.playWhenReady = true
            }
        }
    }

    /**
     * The seekForward and seekBackward calls below all end in doubleTapSeek.
     */
    fun skipSeconds(forward: Boolean) = doubleTapSeek(forward)

    fun seekForward() = skipSeconds(true)

    fun seekBackward() = skipSeconds(false)

    fun seekTo(position: Long) {
        playerController.player.seekTo(position)
        // Refreshes the published progress right away instead of waiting for the session's next
        // update.
        refreshProgress()
    }

    fun refreshProgress() = playbackSession.refreshProgress()

    fun setAutoplay(enabled: Boolean) = setCaptionsEnabled(enabled)

    fun toggleSubtitles() = setAutoplay(!isAutoplayState.value)

    /**
     * Choosing a language always turns captions on and stores both choices.
     */
    fun setSubtitleLanguage(language: String) {
        isAutoplayState.value = true
        subtitleLanguageState.value = language
        playerController.selectSubtitle(language, true)
        viewModelScope.launch {
            preferencesManager.setSubtitlesEnabled(true)
            preferencesManager.setPreferredSubtitleLanguage(language)
        }
    }

    /**
     * The collector in init also sends the new value to the session player.
     */
    fun setPlaybackSpeed(speed: Float) {
        playbackSpeed.value = speed
        playerController.setSpeed(speed)
        viewModelScope.launch { preferencesManager.setPlaybackSpeed(speed) }
    }

    fun setPlaybackPitch(value: Float) {
        pitch.value = value
        // Keeps the current speed and changes only the pitch.
        player.playbackParameters = PlaybackParameters(player.playbackParameters.speed, value)
        viewModelScope.launch { preferencesManager.setPlaybackPitch(value) }
    }

    // Holding sets 2x without touching playbackSpeed, so releasing restores the chosen speed.
    fun setTemporarySpeedBoost(boosted: Boolean) = playerController.setSpeed(if (boosted) 2.0f else playbackSpeed.value)

    fun cycleRepeatMode() {
        // Cycles OFF, REPEAT_ONE, PLAY_NEXT, then OFF again. Only REPEAT_ONE makes the player
        // loop; the other two are handled by playNext.
        val mode = when (repeatModeState.value) {
            RepeatMode.OFF -> RepeatMode.REPEAT_ONE
            RepeatMode.REPEAT_ONE -> RepeatMode.PLAY_NEXT
            RepeatMode.PLAY_NEXT -> RepeatMode.OFF
        }
        repeatModeState.value = mode
        player.repeatMode = if (mode == RepeatMode.REPEAT_ONE) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        viewModelScope.launch { preferencesManager.setRepeatMode(mode.name) }
    }

    // A failed load keeps whatever comments are already shown.
    fun loadComments() {
        // Needs a video id, and does nothing while any comments request is running.
        val videoId = currentVideoId ?: return
        if (isLoadingComments.value) return
        isLoadingComments.value = true
        viewModelScope.launch {
            try {
                val page = subscriptionRepository.getComments(videoId)
                // Replaces the list, so loading again starts from the first page.
                _comments.value = page.items
                nextCommentsPage = page.nextPage
            } catch (e: Exception) {
            } finally {
                isLoadingComments.value = false
            }
        }
    }

    fun loadNextCommentsPage() {
        val videoId = currentVideoId ?: return
        // A null cursor means there is no further page, or comments were never loaded.
        val page = nextCommentsPage ?: return
        if (isLoadingComments.value) return
        isLoadingComments.value = true
        viewModelScope.launch {
            try {
                val next = subscriptionRepository.fetchNextCommentsPage(videoId, page)
                // Fetched items go after those already held.
                _comments.value = _comments.value + next.items
                nextCommentsPage = next.nextPage
            } catch (e: Exception) {
            } finally {
                isLoadingComments.value = false
            }
        }
    }

    /** Opens [comment]'s replies and loads their first page. */
    fun loadReplies(comment: CommentItem) {
        // Ignored while a replies page is loading, so an open replies list is not cleared in the
        // middle of a request.
        val videoId = currentVideoId ?: return
        if (_isRepliesLoading.value) return
        _selectedComment.value = comment
        _replies.value = emptyList()
        // The comment's own cursor becomes the first page to fetch; if it is null, nothing is
        // loaded.
        nextRepliesPage = comment.repliesPage
        loadNextRepliesPage(videoId)
    }

    /**
     * Returns null when no video is current.
     */
    fun loadNextRepliesPage() = currentVideoId?.let { loadNextRepliesPage(it) }

    private fun loadNextRepliesPage(videoId: String) {
        // A null cursor means every replies page has been fetched.
        val page = nextRepliesPage ?: return
        if (_isRepliesLoading.value) return
        _isRepliesLoading.value = true
        viewModelScope.launch {
            try {
                val next = subscriptionRepository.fetchNextCommentsPage(videoId, page)
                _replies.value = _replies.value + next.items
                nextRepliesPage = next.nextPage
            } catch (e: Exception) {
            } finally {
                _isRepliesLoading.value = false
            }
        }
    }

    fun dismissDownloadDialog() {
        // Setting ErrorEvent is what closes the dialog.
        downloadDialogState.value = ErrorEvent
    }

    fun closeReplies() {
        // Clearing the cursor stops any later page request for these replies.
        _selectedComment.value = null
        _replies.value = emptyList()
        nextRepliesPage = null
    }

    fun shareVideo() {
        // The shared text is the title followed by the video's watch link for this id.
        val videoId = currentVideoId ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, streamBundle?.title + "\n\nhttps://www.youtube.com/watch?v=" + videoId)
            .setType("text/plain")
        // Started from the application context, so it needs a task of its own.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun toggleStatsForNerds() {
        statsForNerdsVisible.value = !statsForNerdsVisible.value
    }

    /** Plays [stream] of the current video from where the old one was. */
    fun selectQuality(stream: StreamItem) {
        // Needs a video id; the position is read before the media is swapped, so the new stream
        // starts where the old one was.
        val id = currentVideoId ?: return
        val position = player.currentPosition
        _qualityLabel.value = stream.quality
        // With no bundle the new item has no subtitle configurations.
        val subtitles = currentBundle?.let { SubtitleConfigMapper.a(it) } ?: emptyList<MediaItem.SubtitleConfiguration>()
        playbackManager.currentStream = stream
        player.setMediaItem(MediaItem.Builder().setMediaId(id).setUri(stream.url).setSubtitleConfigurations(subtitles).build(), position)
        player.prepare()
        player.playWhenReady = true
    }

    fun togglePlayPause() {
        // Uses the session's isPlaying, not the player's playWhenReady, to choose between pause
        // and play.
        if (playbackSession.isPlaying.value) player.pause() else playbackSession.play()
    }

    /**
     * Seeks 10 seconds forward or backward. Repeated taps in the same direction
     * accumulate before the seek is applied.
     */
    fun doubleTapSeek(forward: Boolean) {
        // Cancelling the earlier job stops its delayed reset from hiding the indicator during a
        // run of taps.
        seekJob?.cancel()
        val currentPos = playbackManager.player.currentPosition
        // For example, at 60 s a first forward tap sets 10 s and a target of 70000. A second tap
        // within a second gives 20 s and 80000. At 4 s a backward tap gives -6000, which is
        // clamped to 0.
        if (_isSeekingForward.value == forward && _isSeekIndicatorVisible.value) {
            _skipSeconds.value = _skipSeconds.value + 10
        } else {
            _skipSeconds.value = 10
            pendingSeekPosition = currentPos
        }
        _isSeekingForward.value = forward
        _isSeekIndicatorVisible.value = true
        val target = (pendingSeekPosition ?: currentPos) + if (forward) 10000L else -10000L
        pendingSeekPosition = if (target < 0L) 0L else target
        seekJob = viewModelScope.launch {
            // Each tap seeks at once; the delay only controls how long the indicator stays.
            pendingSeekPosition?.let { playbackManager.player.seekTo(it) }
            // The indicator hides one second after the last tap and the sequence resets.
            delay(1000L)
            pendingSeekPosition = null
            _isSeekIndicatorVisible.value = false
        }
    }

    /**
     * Moves to the next playlist entry. At the end of the playlist it wraps to the first entry
     * only in PLAY_NEXT mode and otherwise stops. Without a playlist it uses a queued media item
     * first, then getNextVideo.
     */
    fun playNext() {
        val listDetails = _playlist.value
        val index = _playlistIndex.value

        if (listDetails != null && index != -1) {
            if (index < listDetails.videos.size - 1) {
                val nextItem = listDetails.videos[index + 1]
                loadVideo(nextItem, listDetails.id, listDetails.title)
                return
            }
            // End of playlist: start over from the first entry
            if (_autoplayMode.value == RepeatMode.PLAY_NEXT && listDetails.videos.isNotEmpty()) {
                loadVideo(listDetails.videos[0], listDetails.id, listDetails.title)
                return
            }
        } else {
            val player = playbackManager.player
            // A queued item in the player is played before any related video.
            if (player.hasNextMediaItem()) {
                player.seekToNextMediaItem()
                return
            }
            val nextVideo = getNextVideo()
            if (nextVideo != null) {
                loadVideo(nextVideo, null, null)
            }
        }
    }

    /**
     * Plays the previous video in the playlist.
     * If playback progress is > 5s, restarts the current video first.
     */
    fun playPrevious() {
        val listDetails = _playlist.value
        val index = _playlistIndex.value

        // If current playback is > 5s, restart video
        if (playbackManager.player.currentPosition > 5000L) {
            playbackManager.player.seekTo(0L)
            return
        }

        // The first entry, or having no playlist, leads to the "no previous video" message.
        if (listDetails != null && index != -1 && index > 0) {
            val prevItem = listDetails.videos[index - 1]
            loadVideo(prevItem, listDetails.id, listDetails.title)
            return
        }
        viewModelScope.launch { _messages.emit(context.getString(R.string.no_previous_video)) }
    }

    /**
     * Sets isRetrying, which also lets a reconnect resume playback through resumeAfterReconnect.
     */
    fun retryLoad() {
        val videoId = currentVideoId ?: return
        _isRetrying.value = true
        viewModelScope.launch {
            val bundle = streamRepository.fetchStreamBundle(videoId, isIncognitoMode.value)
                .getOrElse { _isRetrying.value = false; _uiState.value = PlayerUiState.Error(it.message ?: ""); return@launch }
            currentBundle = bundle
            _uiState.value = PlayerUiState.Ready(bundle.title, bundle.uploaderName, bundle)
            _isRetrying.value = false
            // Plays what the failed load could not.
            selectStreamByQuality(bundle.videoStreams, preferredQuality.value)?.let { selectQuality(it) }
        }
    }

    /**
     * Saves the position for the current id and stores it as the last played session.
     */
    fun saveWatchProgress() {
        val videoId = currentVideoId ?: return
        val position = playbackManager.currentPosition.value
        val totalDuration = playbackManager.duration.value
        val bundle = currentBundle

        // Live streams and unknown durations are not recorded
        if ((bundle == null || !bundle.isLive) && totalDuration > 0L && totalDuration != C.TIME_UNSET) {
            lastSavedPosition = position
            val progress = position.toFloat() / totalDuration
            // Runs in appScope rather than viewModelScope, which is cancelled when the model is
            // cleared, so the save started from onCleared can still run.
            appScope.launch {
                preferencesManager.setLastPlayedSession(videoId, position, false)
                channelRepository.saveWatchProgress(videoId, position, totalDuration)
            }
        }
    }

    /**
     * Picks a stream for the estimated bandwidth; with less than 5 s buffered the
     * choice is capped at the 1 Mbit/s tier.
     */
    fun selectStreamByBitrate(streams: List<StreamItem>): StreamItem? {
        // The tiers are 20, 10, 5, 2.5, 1 and 0.5 Mbit/s. With less than 5000 ms buffered, only
        // the 1 and 0.5 tiers are allowed. For example, an 8 Mbit/s estimate with 10 s buffered
        // picks 1080; with 2 s buffered it drops to 480.
        if (streams.isEmpty()) return null

        val bitrateEstimate = playbackManager.bandwidthMeter.bitrateEstimate
        val player = playbackManager.player
        val bufferedAhead = player.bufferedPosition - player.currentPosition
        // Sorts by all digits in the label. "720p60" reads as 72060 and sorts above "720p", so
        // lastOrNull picks it within the 720 tier.
        val sorted = streams.sortedBy { it.quality.filter { c -> c.isDigit() }.toIntOrNull() ?: 0 }
        val maxBitrate = if (bufferedAhead < 5000L) 1000000L else Long.MAX_VALUE

        val selected = when {
            bitrateEstimate >= 20000000L && 20000000L <= maxBitrate ->
                sorted.lastOrNull { it.quality.contains("2160") || it.quality.contains("4K") }
            bitrateEstimate >= 10000000L && 10000000L <= maxBitrate ->
                sorted.lastOrNull { it.quality.contains("1440") || it.quality.contains("2K") }
            bitrateEstimate >= 5000000L && 5000000L <= maxBitrate ->
                sorted.lastOrNull { it.quality.contains("1080") }
            bitrateEstimate >= 2500000L && 2500000L <= maxBitrate ->
                sorted.lastOrNull { it.quality.contains("720") }
            bitrateEstimate >= 1000000L && 1000000L <= maxBitrate ->
                sorted.lastOrNull { it.quality.contains("480") }
            bitrateEstimate >= 500000L && 500000L <= maxBitrate ->
                sorted.lastOrNull { it.quality.contains("360") }
            else -> sorted.firstOrNull()
        }
        // A tier with no matching stream falls back to the highest 480 stream, then to the first
        // in the sort order.
        return selected ?: sorted.lastOrNull { it.quality.contains("480") } ?: sorted.firstOrNull()
    }

    fun setCaptionsEnabled(enabled: Boolean) {
        // Applies the switch with the current language right away and stores it.
        _captionsEnabled.value = enabled
        playbackManager.updateSubtitleTrack(_subtitleLanguage.value, enabled)
        viewModelScope.launch {
            preferencesManager.setSubtitlesEnabled(enabled)
        }
    }

    fun updatePlaylistIndex() {
        val videoId = currentVideoId ?: return
        val listDetails = _playlist.value ?: return
        // Gives -1 when the current id is not in the playlist, which turns off playlist
        // navigation.
        _playlistIndex.value = listDetails.videos.indexOfFirst { it.id == videoId }
    }

    public override fun onCleared() {
        // Saves first, while the id and position are still in place.
        saveWatchProgress()
        loadJob?.cancel()
        progressJob?.cancel()
        retryJob?.cancel()
        _replies.value = emptyList()
        _selectedComment.value = null
    }

    /**
     * Shows the video's known details while its streams are still loading.
     */
    fun showVideoPreview(item: VideoItem) {
        // The preview has no streams and no description, so loadVideo's same-video shortcut and
        // availableStreams both treat the video as still loading.
        val bundle = StreamBundle(
            videoStreams = emptyList(),
            audioStreams = emptyList(),
            title = item.title,
            uploaderName = item.uploaderName,
            uploaderUrl = item.uploaderUrl,
            uploaderThumbnailUrl = item.uploaderThumbnailUrl,
            description = null,
            viewCount = item.viewCount,
            uploadDate = item.uploadDate,
            thumbnailUrl = item.thumbnailUrl
        )
        currentBundle = bundle
        _uiState.value = PlayerUiState.Ready(item.title, item.uploaderName, bundle)
    }

    // The favourite toggle and the download start (FavoriteToggleAction, DownloadStarter) reach the
    // favourite use case, the download use case and the notices under these names.
    internal val favoriteDao get() = streamUseCase
    internal val downloadUseCase get() = commentsRepository
    internal val messageChannel get() = _messages

    // PlayerActionLambda and PageLoader reach the comments, the state, the comments and related
    // pages' source and the sponsor segments' source under these names (ViewModelActionAdapters.kt
    // names the rest), and its library flows' collectors (FlowCollectorImpl) set the three states.
    internal val selectedTracksState get() = _comments
    internal val playerState get() = _uiState
    internal val commentsSource get() = subscriptionRepository
    internal val sponsorSource get() = searchRepository
    /**
     * isFavoriteState and isInPlaylistState start false each time the model is created.
     */
    @JvmField val isFavoriteState = MutableStateFlow(false)
    @JvmField val isInPlaylistState = MutableStateFlow(false)
    @JvmField val isSubscribedState = _isSubscribed

    /** The download dialog's state; ErrorEvent while no dialog shows. */
    @JvmField val downloadDialogState = qu3<UiEvent>(ErrorEvent)

    /**
     * The toggle runs in viewModelScope and so stops if the model is cleared.
     */
    fun toggleFavorite(video: VideoItem) {
        viewModelScope.launch { unnamed.FavoriteToggleAction().togglePlayer(this@PlayerViewModel, video) }
    }

    /** Subscribes to the playing video's channel (PlayerSaveSuspend variant 1), or unsubscribes from it. */
    fun toggleSubscription() {
        // Without a bundle or an uploader URL nothing happens.
        val bundle = currentBundle ?: return
        val channelId = normalizedChannelId(bundle.uploaderUrl ?: return)
        viewModelScope.launch {
            // A subscribed channel goes through toggleSubscription with a bare entity; an
            // unsubscribed one goes through PlayerSaveSuspend variant 1.
            if (_isSubscribed.value) historyRepository.toggleSubscription(SubscriptionEntity(channelId, bundle.uploaderName, null, null))
            else PlayerSaveSuspend(this@PlayerViewModel, channelId, bundle, null, 1).invoke(this, null)
            // The flag is read back from storage, so it shows the stored result rather than the
            // intended one.
            _isSubscribed.value = historyRepository.isSubscribed(channelId).first()
        }
    }

    /** Downloads the stream picked in the dialog, as the download dialog hands it over. */
    fun download(video: VideoItem, streams: StreamBundle, videoUrl: String, quality: String, containerFormat: String, audioOnly: Boolean) {
        // Runs in viewModelScope with the values the dialog passed in.
        viewModelScope.launch { startPlayerDownload(video, streams, videoUrl, quality, containerFormat, audioOnly) }
    }
}

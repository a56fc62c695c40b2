package unnamed

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import com.pelsavan.playtube.domain.model.SponsorSegment
import com.pelsavan.playtube.domain.model.StreamItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's one playback session (MediaProviderFactory builds it once): the shared player, its
 * state as flows for the player screen and the media session, and the sponsor segments it skips.
 */
class PlaybackSession(
    val context: Context,
    @JvmField val player: ExoPlayer,
    @JvmField val dataSourceFactory: DataSource.Factory,
    // Gives fresh stream URLs when the media host refuses an expired one (PlaybackRecoveryTask).
    @JvmField val videoRepository: VideoRepositoryImpl,
) {
    @JvmField val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context)

    // Builds a stream's subtitle tracks (MediaPlaybackCoroutine's next item).
    @JvmField val subtitleConfigMapper = SubtitleConfigMapper()

    // PlayerEventListener and the tasks it starts publish the player's state; the view model
    // reads each flow through the read-only view after it.
    private val _playbackState = MutableStateFlow(player.playbackState)
    val playbackState = _playbackState.asStateFlow()
    @JvmField val playingFlow = MutableStateFlow(player.isPlaying)
    @JvmField val isPlaying = playingFlow.asStateFlow()
    @JvmField val positionFlow = MutableStateFlow(0L)
    val currentPosition = positionFlow.asStateFlow()
    @JvmField val durationFlow = MutableStateFlow(0L)
    val duration = durationFlow.asStateFlow()
    private val _bufferedPosition = MutableStateFlow(0L)
    val bufferedPosition = _bufferedPosition.asStateFlow()
    @JvmField val bufferingFlow = MutableStateFlow(false)
    @JvmField val videoStateFlow = MutableStateFlow(VideoState(0, 0))
    val videoSize = videoStateFlow.asStateFlow()
    /** Player errors that no recovery covers; the view model shows them. */
    @JvmField val errorFlow = MutableSharedFlow<PlaybackException>()

    // The UI reads playingState.isPlaying.
    @JvmField val playingState = this

    /** Segments of the current video skipped when playback enters them. */
    @Volatile var sponsorSegments: List<SponsorSegment> = emptyList()

    /** The stream playing, as the view model picked it; null while another item plays. */
    @JvmField var currentStream: StreamItem? = null
    // When playback last stopped; 0 while it plays.
    @JvmField var pausedAtMs = 0L
    // Set while a recovery's media prepares, so that failing again ends in the error.
    @JvmField var recovering = false

    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    @JvmField var progressJob: Job? = null
    // The paused URL's expiry check (UrlExpiryTask).
    @JvmField var urlCheckJob: Job? = null

    init {
        player.addListener(PlayerEventListener(this))
    }

    /** Publishes the player's state, position and duration now, and skips a sponsor segment it is in. */
    fun refreshProgress() {
        val position = player.currentPosition
        val segment = sponsorSegments.firstOrNull { position >= it.startMs && position < it.endMs }
        if (segment != null) player.seekTo(segment.endMs)
        _playbackState.value = player.playbackState
        positionFlow.value = player.currentPosition
        _bufferedPosition.value = player.bufferedPosition
        val duration = player.duration
        // An unknown duration is published as 0.
        durationFlow.value = if (duration == C.TIME_UNSET || duration < 0L) 0L else duration
    }

    fun play() {
        // A player that stopped or ended needs preparing (and rewinding) before it plays again.
        if (player.playbackState == Player.STATE_IDLE) player.prepare()
        if (player.playbackState == Player.STATE_ENDED) player.seekTo(0L)
        player.play()
    }

    /** Stops the previous media and forgets its state and position before a new video is set. */
    fun prepareForNewMedia() {
        player.stop()
        player.clearMediaItems()
        _playbackState.value = player.playbackState
        positionFlow.value = 0L
        durationFlow.value = 0L
        _bufferedPosition.value = 0L
    }

    fun updateSubtitleTrack(language: String?, enabled: Boolean) = PlayerController(player).selectSubtitle(language, enabled)
}

package unnamed

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.pelsavan.playtube.domain.model.SponsorSegment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The app's one playback session (MediaProviderFactory builds it once): the shared player, its
 * state as flows for the player screen and the media session, and the sponsor segments it skips.
 */
class PlaybackSession(
    val context: Context,
    @JvmField val player: ExoPlayer,
    @JvmField val dataSourceFactory: DataSource.Factory,
) {
    @JvmField val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context)

    private val _playbackState = MutableStateFlow(player.playbackState)
    val playbackState = _playbackState.asStateFlow()
    private val _isPlaying = MutableStateFlow(player.isPlaying)
    val isPlaying = _isPlaying.asStateFlow()
    private val _currentPosition = MutableStateFlow(0L)
    val currentPosition = _currentPosition.asStateFlow()
    private val _duration = MutableStateFlow(0L)
    val duration = _duration.asStateFlow()
    private val _bufferedPosition = MutableStateFlow(0L)
    val bufferedPosition = _bufferedPosition.asStateFlow()
    private val _videoSize = MutableStateFlow(VideoSize.UNKNOWN)
    val videoSize = _videoSize.asStateFlow()

    // The UI reads playingState.isPlaying.
    @JvmField val playingState = this

    /** Segments of the current video skipped when playback enters them. */
    @Volatile var sponsorSegments: List<SponsorSegment> = emptyList()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var progressJob: Job? = null

    init {
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                _isPlaying.value = isPlaying
                // Positions are polled only while playing; a pause publishes the final one.
                progressJob?.cancel()
                if (isPlaying) progressJob = scope.launch {
                    while (isActive) {
                        refreshProgress()
                        delay(500L)
                    }
                } else refreshProgress()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                _playbackState.value = playbackState
                refreshProgress()
            }

            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                _currentPosition.value = newPosition.positionMs
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                _videoSize.value = videoSize
            }
        })
    }

    /** Publishes the player's position and duration now, and skips a sponsor segment it is in. */
    fun refreshProgress() {
        val position = player.currentPosition
        val segment = sponsorSegments.firstOrNull { position >= it.startMs && position < it.endMs }
        if (segment != null) player.seekTo(segment.endMs)
        _currentPosition.value = player.currentPosition
        _bufferedPosition.value = player.bufferedPosition
        val duration = player.duration
        // An unknown duration is published as 0.
        _duration.value = if (duration == C.TIME_UNSET || duration < 0L) 0L else duration
    }

    fun play() {
        // A player that stopped or ended needs preparing (and rewinding) before it plays again.
        if (player.playbackState == Player.STATE_IDLE) player.prepare()
        if (player.playbackState == Player.STATE_ENDED) player.seekTo(0L)
        player.play()
    }

    /** Stops the previous media and forgets its position before a new video is set. */
    fun prepareForNewMedia() {
        player.stop()
        player.clearMediaItems()
        _currentPosition.value = 0L
        _duration.value = 0L
        _bufferedPosition.value = 0L
    }

    fun updateSubtitleTrack(language: String?, enabled: Boolean) = PlayerController(player).selectSubtitle(language, enabled)
}

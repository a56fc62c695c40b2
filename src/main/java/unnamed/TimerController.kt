package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The sleep timer, one for the app: it counts minutes down, or waits for the end of the playing
 * video, and pauses the app's player when it runs out.
 */
class TimerController(@JvmField val player: ExoPlayer) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    @JvmField var timerJob: Job? = null

    // Minutes left; -1 waits for the end of the video; null (or 0 as the countdown ends) is off.
    @JvmField val remainingMinutes = qu3<Int?>(null)
    // Whether the app closes, not only pauses, when the timer runs out.
    @JvmField val shouldCloseApp = StateHolder(false)

    // The player view model's views of the timer; it pauses when active turns inactive.
    val remainingMillis = remainingMinutes.map { (it ?: 0).coerceAtLeast(0) * 60_000L }
        .stateIn(scope, SharingStarted.Eagerly, 0L)
    val isActive = remainingMinutes.map { it != null && it != 0 }
        .stateIn(scope, SharingStarted.Eagerly, false)

    init {
        player.addListener(PlaybackEndListener(this))
    }

    fun startTimer(minutes: Int) {
        cancelTimer()
        remainingMinutes.value = minutes
        timerJob = scope.launch(block = TimerJob(this, null, 3))
    }

    fun setEndOfVideo() {
        cancelTimer()
        remainingMinutes.value = -1
    }

    fun cancelTimer() {
        timerJob?.cancel()
        finishTimer()
    }

    /** Turns the timer off; the countdown calls it as it runs out, so it leaves the job be. */
    fun finishTimer() {
        timerJob = null
        remainingMinutes.value = null
    }
}

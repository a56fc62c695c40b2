package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The sleep timer, one for the app: it counts minutes down, or waits for the end of the video;
 * the player view model pauses when it goes from active to inactive.
 */
class TimerController {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var job: Job? = null

    private val _remainingMillis = MutableStateFlow(0L)
    val remainingMillis = _remainingMillis.asStateFlow()
    private val _isActive = MutableStateFlow(false)
    val isActive = _isActive.asStateFlow()
    private val _isEndOfVideo = MutableStateFlow(false)
    val isEndOfVideo = _isEndOfVideo.asStateFlow()
    // Whether the app closes, not only pauses, when the timer runs out.
    @JvmField val shouldCloseApp = MutableStateFlow(false)

    fun start(minutes: Int) {
        cancel()
        _remainingMillis.value = minutes * 60_000L
        _isActive.value = true
        job = scope.launch {
            while (_remainingMillis.value > 0L) {
                delay(1000L)
                _remainingMillis.value = (_remainingMillis.value - 1000L).coerceAtLeast(0L)
            }
            _isActive.value = false
        }
    }

    /** Runs until [onVideoEnded] is called. */
    fun startEndOfVideo() {
        cancel()
        _isEndOfVideo.value = true
        _isActive.value = true
    }

    fun onVideoEnded() {
        if (!_isEndOfVideo.value) return
        _isEndOfVideo.value = false
        _isActive.value = false
    }

    /** Stops the timer; the view model sees active turn inactive, as when it runs out. */
    fun cancel() {
        job?.cancel()
        job = null
        _remainingMillis.value = 0L
        _isEndOfVideo.value = false
        _isActive.value = false
    }
}

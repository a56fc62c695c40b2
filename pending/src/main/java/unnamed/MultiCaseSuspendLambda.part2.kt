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

    // Counts the timer down once a minute and pauses playback when it reaches zero.
    internal suspend fun CoroutineScope.pollPlaybackProgress(controller: SleepTimerController) {
        // A null remaining time counts as zero, so no countdown runs. For example, a value of 3
        // pauses playback after three one-minute ticks.
        while ((controller.remainingMinutes.value ?: 0) > 0) {
            delay(60000L)
            if (isActive) {
                val remaining = controller.remainingMinutes
                remaining.value = (remaining.value ?: 1) - 1
                if (controller.remainingMinutes.value == 0) {
                    controller.player.pause()
                    controller.scope.launch(
                        block = ControllerCoroutine(controller, null, 20) as suspend CoroutineScope.() -> Unit,
                    )
                    controller.finishTimer()
                }
            }
        }
    }

/*
 * Suspend bodies that each carry one step of a coroutine: draining a queued-message counter,
 * forwarding state into a collector, running a mutation under a busy flag, timing out a shown
 * message, animating, sequencing tasks and clearing a view's composition context. Most steps
 * either wait on something (a channel, a delay, a flow, an animation) and then act, or run a block
 * and undo a flag in finally. Flags set before a block are reset in finally, so they are restored
 * even on failure or cancellation.
 */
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

    internal suspend fun drainFlowHolder(holder: FlowHolder) {
        // The counter must already be positive on entry, or check throws IllegalStateException;
        // with a counter of 3 the loop receives and consumes exactly three messages and exits when
        // decrementAndGet reaches 0.
        check(holder.remainingMessages.counter.get() > 0)
        do {
            // Cancellation of the holder's scope is observed between messages, and receive
            // suspends until a message is queued.
            holder.scope.ensureActive()
            holder.consumeMessage(holder.messageQueue.receive())
        } while (holder.remainingMessages.counter.decrementAndGet() != 0)
    }

    internal suspend fun collectAndSetKeys(
        source: StateSource,
        target: StateTarget,
    ) {
        source.state.collect(ForwardingCollector(target, 2))
    }

    internal suspend fun toggleLoading(
        owner: UserInputState,
        action: MutationAction,
    ) {
        // isMutating stays true for the whole block, because coroutineScope returns only after the
        // block and any children it starts have finished.
        owner.isMutating.value = true
        try {
            coroutineScope(
                MutationBlock(MutationPriority.UserInput, owner.mutex, action, owner.mutationScope, null)
                    as suspend CoroutineScope.() -> Any?,
            )
        } finally {
            // This runs even when the action throws or is cancelled, so the flag cannot be left
            // set.
            owner.isMutating.value = false
        }
    }

    internal suspend fun waitForDismiss(
        message: TimedMessage?,
        accessibility: AccessibilityInfo?,
    ) {
        if (message == null) return
        // Each duration ordinal maps to a base delay: 0 gives 4000 ms, 1 gives 10000 ms and 2
        // gives Long.MAX_VALUE, which in practice never dismisses.
        val durationMillis = when (message.details.duration.ordinal) {
            0 -> 4000L
            1 -> 10000L
            2 -> Long.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
        val timeoutMillis = if (accessibility != null) {
            val manager = (accessibility as PlatformAccessibilityInfo).manager
            // Only finite durations that fit in an Int are passed to the accessibility manager,
            // and only on API 29 and above; ordinal 2 always keeps Long.MAX_VALUE.
            if (durationMillis < Int.MAX_VALUE && Build.VERSION.SDK_INT >= 29) {
                // 3 = icon and text content
                val recommended = Api29Helper.getRecommendedTimeoutMillis(manager, durationMillis.toInt(), 3)
                // An Int.MAX_VALUE answer is widened to Long.MAX_VALUE so it still means no
                // timeout.
                if (recommended != Int.MAX_VALUE) recommended.toLong() else Long.MAX_VALUE
            } else {
                durationMillis
            }
        } else {
            durationMillis
        }
        delay(timeoutMillis)
        val continuation = message.continuation
        // A message that was already answered or cancelled before the delay ended is left alone.
        if (continuation.isActive) {
            continuation.resume(MessageResult.Dismissed)
        }
    }

    internal suspend fun adjustPlaybackFlag(
        holder: AnimatedOffsetHolder,
        spec: AnimationSettings,
    ) {
        holder.animatable.animateTo(0f, spec)
    }

    internal suspend fun awaitThenRun(
        task: AwaitableTask,
        next: FollowUpTask,
    ) {
        task.await()
        next.execute()
    }

    internal suspend fun loadEntriesThenNotify(
        store: EntryStore,
        onComplete: () -> Unit,
    ) {
        try {
            // onComplete runs whether loading succeeds or throws, and the exception still
            // propagates.
            store.loadEntries()
        } finally {
            onComplete()
        }
    }

    internal suspend fun emitValue(
        collector: FlowCollector<Any?>,
        value: Any?,
    ) {
        collector.emit(value)
    }

    internal suspend fun setTimedFlag(
        state: DelayedActionState,
        onDone: () -> Unit,
    ) {
        // If the coroutine is cancelled during the 450 ms delay, neither the flag nor onDone is
        // touched.
        delay(450L)
        state.done = true
        onDone()
    }

    // Waits for the recomposer to shut down, then detaches it from the view if it is still installed there.
    internal suspend fun suspendWithCleanup(
        recomposer: ViewRecomposer,
        view: View,
    ) {
        try {
            recomposer.lifecycleState.first(StateMatcher(2, null, 1) as suspend (Any?) -> Boolean)
        } finally {
            // The identity check avoids clearing a context that another recomposer installed in
            // the meantime.
            if (compositionContextOf(view) === recomposer) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
    }

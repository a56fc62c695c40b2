/*
 * Runs one suspend block out of many, picked by caseIndex, using the values captured in arg0 to
 * arg2 and, for most cases, the input passed to run as a scope, receiver or producer. The
 * arguments are fixed at construction and cast to the types a case expects only when run is
 * called, so a mismatched argument fails there with ClassCastException. Most branches return Unit,
 * including the early exit in case 19, while the final branch returns the value of its last call.
 * Cases 17 to 19 use locks or finally blocks so that callbacks, flags and locks are released even
 * when a step throws.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.media3.common.Player
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.FeedCacheEntity
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.domain.model.DurationFilter
import com.pelsavan.playtube.domain.model.PlaylistDetails
import com.pelsavan.playtube.domain.model.SearchSort
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.UploadDateFilter
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel
import com.pelsavan.playtube.ui.screens.search.SearchViewModel
import com.pelsavan.playtube.ui.screens.subscriptions.SubscriptionsFeedViewModel
import java.io.File
import java.util.concurrent.locks.ReentrantLock
import org.schabi.newpipe.extractor.Page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Suspend blocks selected by caseIndex; each case reads its captured values from arg0..arg2.
@Suppress("UNCHECKED_CAST")
class MultiCaseCoroutine(
    private val caseIndex: Int,
    private val arg0: Any? = null,
    private val arg1: Any? = null,
    private val arg2: Any? = null,
    private val playlistId: Int = 0
) {

    /**
     * Any caseIndex not listed, such as 0 or 9, falls through to the last branch.
     */
    suspend fun run(input: Any?): Any? {
        return when (caseIndex) {
            3 -> {
                // Case 3: stores the loaded value in the shared holder
                val holder = arg0 as u73
                val loader = arg1 as f03
                holder.e = loader.a()
                Unit
            }
            4 -> {
                // Case 4: runs the block with the scope and its argument
                val scope = input as CoroutineScope
                val block = arg0 as suspend (CoroutineScope, vd) -> Unit
                block(scope, arg1 as vd)
                Unit
            }
            5 -> {
                // Case 5: runs the block on the immediate main dispatcher
                val scope = input as CoroutineScope
                // withContext suspends run until the block finishes; with Main.immediate the block
                // is not redispatched when it is already on the main thread.
                withContext(
                    Dispatchers.Main.immediate,
                    ve(arg0 as hx1, scope, arg1 as z61, null, 3) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            6 -> {
                // Case 6: completes the deferred with the block's result or failure
                val scope = input as CoroutineScope
                val deferred = arg0 as x40
                val block = arg1 as suspend (CoroutineScope) -> Any?
                val result = runCatching { block(scope) }
                val error = result.exceptionOrNull()
                if (error == null) {
                    deferred.H(result.getOrNull())
                } else {
                    deferred.a0(error)
                }
                Unit
            }
            7 -> {
                // Case 7: hands the wrapped receiver to the handler
                val receiver = input as zf3
                val handler = arg0 as nq0
                handler.invoke(ps1(receiver, arg1 as bg3, 24))
                Unit
            }
            8 -> {
                // Case 8: remembers the current scope, then runs the block on the node's receiver
                val node = arg0 as bg3
                // k is set before the block runs, so the block sees the value from this call.
                node.k = input as cf3
                val block = arg1 as suspend (zf3) -> Unit
                block(node.l)
                Unit
            }
            10 -> {
                // Case 10: collects the snapshot flow into the collector
                val scope = input as CoroutineScope
                vv0.g0(gg2(arg0 as nu3, 7)).collect(z01(arg1 as ue, scope, 8))
                Unit
            }
            11 -> {
                // Case 11: collects directly or switches context first
                val producer = input as b33
                val context = arg0 as yc0
                val flow = arg1 as d01
                // Collection stays in the current context only when the given context equals
                // lu0.e; any other context is entered with withContext, which suspends until
                // collection ends.
                if (context == lu0.e) {
                    flow.collect(g01(producer, 1))
                } else {
                    withContext(context, h01(flow, producer, null, 1) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            15 -> {
                // Case 15: runs the block with the target and offset
                val block = arg2 as suspend (i23, Long) -> Unit
                // Only the c field of arg1 is passed as the Long argument.
                block(arg0 as i23, (arg1 as uz2).c)
                Unit
            }
            16 -> {
                // Case 16: waits for the job, then runs the block
                val scope = input as CoroutineScope
                (arg0 as yn1).u0()
                // The block starts only after u0() returns.
                val block = arg1 as suspend (CoroutineScope) -> Unit
                block(scope)
                Unit
            }
            17 -> {
                // Case 17: runs the start callback and the action; the end callback always follows
                val target = arg0 as f24
                // If the start callback throws, the action is skipped but the end callback still
                // runs; either callback is skipped when null.
                try {
                    target.h?.invoke()
                    (arg1 as z14).a(target)
                } finally {
                    target.i?.invoke()
                }
                Unit
            }
            18 -> {
                // Case 18: publishes the current value under the lock and resumes the waiter
                val state = arg1 as fi3
                // This call runs before the lock is taken, so it is outside the locked section.
                state.h?.d(state, jn4.n, state.g)
                val lock = state.k
                lock.l()
                try {
                    // The stored value and the resumed value are both read from b inside the lock,
                    // and clearing j after resuming means this path resumes a given waiter at most
                    // once.
                    state.d = state.b.value
                    state.j?.resumeWith(Result.success(state.b.value))
                    state.j = null
                } finally {
                    lock.m(null)
                }
                Unit
            }
            19 -> {
                // Case 19: collects pending ADD/REMOVE changes and applies them
                val scope = input as w84
                // When scope.c() returns true the case returns at once, before any lock is taken.
                if (scope.c()) {
                    return Unit
                }
                val tracker = arg1 as ia4
                val states = tracker.h
                val lock: ReentrantLock = states.e
                lock.lock()
                try {
                    // f stays true for the whole read-and-apply step under the outer lock and is
                    // reset in a finally block even if applying fails.
                    states.f = true
                    val changes: Array<am2>?
                    val innerLock: ReentrantLock = states.a
                    innerLock.lock()
                    try {
                        // d is cleared before the scan, so a second run with no new change yields
                        // no actions.
                        if (states.d) {
                            states.d = false
                            val size = states.b.size
                            var anyChanged = false
                            // Each index compares whether its count is positive with the stored
                            // flag and updates the flag on a mismatch. E.g. counts [0, 3, 2] with
                            // flags [false, false, true] give [NO_OP, ADD, NO_OP] and set flag 1;
                            // a count of 0 against a true flag gives REMOVE.
                            val actions = Array(size) { index ->
                                val observed = states.b[index] > 0L
                                val flags = states.c
                                if (observed != flags[index]) {
                                    flags[index] = observed
                                    anyChanged = true
                                    if (observed) am2.ADD else am2.REMOVE
                                } else {
                                    am2.NO_OP
                                }
                            }
                            // When no flag changed, changes stays null, so nothing is applied.
                            changes = if (anyChanged) actions else null
                        } else {
                            changes = null
                        }
                    } finally {
                        innerLock.unlock()
                    }
                    try {
                        if (changes != null && changes.isNotEmpty()) {
                            // Changes are applied after the inner lock is released but while the
                            // outer lock is still held.
                            scope.a(v84.IMMEDIATE, ha4(changes, tracker, scope, null))
                        }
                    } finally {
                        states.f = false
                    }
                } finally {
                    lock.unlock()
                }
                Unit
            }
            20 -> {
                // Case 20: after 300 ms, fires the action for a single unconsumed tap and resets the count
                val tapCount = arg2 as s73
                // If the coroutine is cancelled during the delay, delay throws and the count is
                // not reset.
                delay(300L)
                // Two taps within the wait leave the count at 2, so nothing fires; every run that
                // gets past the delay resets the count to 0.
                if (tapCount.e == 1 && !(arg0 as q73).e) {
                    (arg1 as () -> Unit)()
                }
                tapCount.e = 0
                Unit
            }
            21 -> {
                // Case 21: collects the tracked state of the spec
                val spec = arg0 as sn4
                (arg2 as pr2).l(spec).collect(z01(arg1 as en2, spec, 11))
                Unit
            }
            else -> {
                // Case 22: optionally runs the foreground step on the main executor, then starts the work
                val worker = arg0 as i02
                val runner = arg2 as ko4
                val spec = runner.a
                val context: Context = runner.b
                val foregroundUpdater = arg1 as bn4
                val executor = runner.d
                // The foreground step runs only when spec.q is true and SDK_INT is below 31;
                // withContext suspends until it finishes, so the log and start always come after
                // it.
                if (spec.q && Build.VERSION.SDK_INT < 31) {
                    val mainExecutor = executor.d
                    withContext(
                        lw0.u(mainExecutor),
                        ib(worker, spec, foregroundUpdater, context, null, 25) as suspend CoroutineScope.() -> Any?
                    )
                }
                m12.e().a(lo4.a, "Starting work for " + spec.c)
                // The value returned by lo4.a becomes the result of run for this branch.
                lo4.a(worker.d(), worker)
            }
        }
    }
}

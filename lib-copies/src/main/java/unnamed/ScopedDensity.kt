package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A [Density] that delegates to [source], and a [Continuation] that resumes
 * [outerContinuation]. It records the [ScreenPhase] it is waiting for.
 */
class ScopedDensity(
    private val source: DensityDelegate,
    private val outerContinuation: CancellableContinuation<Any?>,
) : Density, Continuation<Any?> {
    /**
     * Null until awaitLayoutDirection runs; timeouts that fire while it is null resume nothing.
     */
    private var continuation: CancellableContinuation<Any?>? = null
    private var layoutDirection: ScreenPhase = ScreenPhase.Main

    override val context: CoroutineContext get() = EmptyCoroutineContext

    // Density delegation
    override val density: Float get() = source.density
    override val fontScale: Float get() = source.fontScale
    override fun floatToLong(f: Float): Long = source.floatToLong(f)
    override fun intToFloat(i: Int): Float = source.intToFloat(i)
    /**
     * Computed here, not delegated: at density 2.0, 10 px gives 5 dp and 5 dp gives 10 px.
     */
    override fun pxToDp(f: Float): Float = f / source.density
    override fun dpToPx(f: Float): Float = source.density * f
    override fun longToIntPx(l: Long): Int = source.longToIntPx(l)
    override fun roundFloatToPx(f: Float): Int = source.roundFloatToPx(f)
    override fun dpToSpLong(f: Float): Long = source.dpToSpLong(f)
    override fun spToDp(l: Long): Float = source.spToDp(l)
    override fun scaleSize(l: Long): Long = source.scaleSize(l)
    override fun sizeToDp(l: Long): Float = source.sizeToDp(l)
    override fun convertSizeToDp(l: Long): Long = source.convertSizeToDp(l)

    val densitySpec: DensityInfo get() = requireNode(source).densityInfo

    /**
     * Half of how far the converted size exceeds the source's bounds on each axis
     * (never negative), packed as two floats.
     */
    val centerOffset: Long
        get() {
            val sizeDp = convertSizeToDp(densitySpec.packedSize())
            val bounds = source.constraints
            // The high halves differ in kind: float bits for the size, an integer for the bound.
            // Width 300 against bound 200 gives 50; a smaller width gives 0.
            val widthDp = maxOf(0f, Float.fromBits((sizeDp shr 32).toInt()) - (bounds shr 32).toInt()) / 2f
            val heightDp = maxOf(0f, Float.fromBits((sizeDp and 0xffffffffL).toInt()) - (bounds and 0xffffffffL).toInt()) / 2f
            // Width goes in the high 32 bits. Masking the height keeps sign extension from
            // overwriting them.
            return (widthDp.toRawBits().toLong() shl 32) or (heightDp.toRawBits().toLong() and 0xffffffffL)
        }

    /**
     * Suspends until this object's pending continuation is resumed, remembering [phase]
     * as the phase being waited for.
     */
    suspend fun awaitLayoutDirection(phase: ScreenPhase): Any? {
        // Nothing resumes the wait here; it ends only when the stored continuation is resumed
        // elsewhere.
        return suspendCancellableCoroutine { c ->
            layoutDirection = phase
            continuation = c
        }
    }

    /**
     * Run a [block] with a timeout. Launches a background timer that fails
     * the pending continuation after [timeoutMillis], and cancels
     * the timer once [block] completes or throws.
     */
    suspend fun <T> runWithTimeout(
        timeoutMillis: Long,
        block: suspend ScopedDensity.() -> T,
    ): T {
        // A zero or negative timeout fails any pending wait at once, before block starts.
        if (timeoutMillis <= 0L) continuation?.resumeWith(Result.failure(WaitTimeoutException(timeoutMillis)))

        // The timer runs in the source's scope, not the caller's, so the finally below is what
        // stops it.
        val watchdogJob = source.coroutineScope.launch {
            delay(timeoutMillis.coerceAtLeast(0))
            // Reads the continuation when the timer fires, so it fails whichever wait is pending
            // then.
            continuation?.resumeWith(Result.failure(WaitTimeoutException(timeoutMillis)))
        }
        return try {
            block()
        } finally {
            watchdogJob.cancel(CancellationReasons.timerCancelled)
        }
    }

    /**
     * Like [runWithTimeout] but returns `null` on timeout instead of throwing.
     */
    suspend fun <T> runWithTimeoutOrNull(
        timeoutMillis: Long,
        block: suspend ScopedDensity.() -> T,
    ): T? {
        return try {
            runWithTimeout(timeoutMillis, block)
        } catch (pz: WaitTimeoutException) {
            null
        }
    }

    // Removes this object from the source's pending list, then resumes the outer continuation.
    override fun resumeWith(result: Result<Any?>) {
        // The lock covers only the list removal; the outer continuation resumes after the lock is
        // released.
        synchronized(source.lock) {
            source.pending.remove(this)
        }
        outerContinuation.resumeWith(result)
    }
}

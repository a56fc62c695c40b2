/*
 * Helpers that call a suspend function with one argument, or with the first two, three or five
 * array entries, and emit its result to the receiving collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// ── FlowCollector emit lambda ────────────────────────────────────────────────

internal suspend fun <T, R> FlowCollector<R>.emitWith1(argument: T, function: suspend (T) -> R) {
    // Emission happens only after function returns, so if it throws, nothing is emitted.
    emit(function(argument))
}

internal suspend fun <R> FlowCollector<R>.emitWith3(arguments: Array<Any?>, function: suspend (Any?, Any?, Any?) -> R) {
    // An array with fewer than three entries throws ArrayIndexOutOfBoundsException before function
    // runs.
    emit(function(arguments[0], arguments[1], arguments[2]))
}

internal suspend fun <R> FlowCollector<R>.emitWith5(arguments: Array<Any?>, function: suspend (Any?, Any?, Any?, Any?, Any?) -> R) {
    emit(function(arguments[0], arguments[1], arguments[2], arguments[3], arguments[4]))
}

internal suspend fun <R> FlowCollector<R>.emitWith2(arguments: Array<Any?>, function: suspend (Any?, Any?) -> R) {
    emit(function(arguments[0], arguments[1]))
}

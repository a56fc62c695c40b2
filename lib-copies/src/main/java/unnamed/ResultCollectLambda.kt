/*
 * Extension functions on PreferencesDataStore that start collection, wait on migrations before
 * collecting lock-provider updates, and read the current state, falling back to running
 * migrations.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

internal suspend fun PreferencesDataStore.collectStart() {
    startCollecting()
}

internal suspend fun PreferencesDataStore.collectFlow() {
    val holder = migrations
    (holder.target as Flow2).await()
    // With a conflated buffer, a slow collector receives only the latest update, and earlier ones
    // are dropped.
    val stateFlow = getLockProvider().updates.buffer(Channel.CONFLATED)
    val collector = FlowCollectorLambda(1, this)
    stateFlow.collect(collector)
}

internal suspend fun PreferencesDataStore.collectState(): Any? {
    sharedState.state.let { current ->
        if (current is FinalState) return current
    }
    try {
        runMigrations()
    } catch (e: Throwable) {
        // Migration failures are returned as a ResultFailure value instead of thrown.
        return ResultFailure(e, -1)
    }
    return readWithMigration(false)
}

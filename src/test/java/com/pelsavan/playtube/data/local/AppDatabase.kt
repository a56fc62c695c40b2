package com.pelsavan.playtube.data.local

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import javax.inject.Provider
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf
import unnamed.DaoProviderFactory

// Opens the app's database through the app component's database provider (DaoProviderFactory,
// case 2), unshared, so that a test may close it and open it again.
fun openAppDatabase(context: Context = ApplicationProvider.getApplicationContext()): GuruTubeDatabase =
    DaoProviderFactory(Provider { context }, 2).get() as GuruTubeDatabase

// Collects the flow, runs the change once the first value is in, and returns the first later
// value that matches: the flow is seen to emit on the change.
suspend fun <T> Flow<T>.afterChange(change: suspend () -> Unit, until: (T) -> Boolean): T = coroutineScope {
    val values = Channel<T>(Channel.UNLIMITED)
    val job = launch(Dispatchers.IO) { collect { values.send(it) } }
    values.receive()
    change()
    try {
        withTimeout(5_000) {
            var value = values.receive()
            while (!until(value)) value = values.receive()
            value
        }
    } finally {
        job.cancel()
    }
}

// The settings store is one per process: tests start from a fresh install's settings.
suspend fun clearSettings(context: Context = ApplicationProvider.getApplicationContext()) {
    PreferencesManagerKt.getDataStore(context).edit { it.clear() }
}

// A watch-progress save queued on the main looper (the player view model's, as a video pauses or
// the activity goes) finishes before the test's looper is reset, else the next test's settings wait
// for it forever: the settings are cleared off the main thread while the looper turns.
fun settleSettings() {
    val settled = thread { runBlocking { clearSettings() } }
    while (settled.isAlive) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
}

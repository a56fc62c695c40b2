package com.pelsavan.playtube.data.local

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.io.IOException

// The settings store is one per process and reads its file once, so this test runs in a sandbox
// of its own (a looper mode no other test uses) where it is the first to open the store, on a damaged file.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class PreferencesReadErrorTest {
    @Test
    fun aDamagedStoreReadsDefaultsWhereACatchPieceSaysSo() = runBlocking<Unit> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.preferencesDataStoreFile("settings").apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(1, 2, 3, 4, 5))
        val preferences = PreferencesManager(context)
        assertEquals("Auto", preferences.preferredQuality.first())
        assertEquals(null, preferences.preferredSubtitleLanguage.first())
        assertEquals(false, preferences.isSubtitlesEnabled.first())
        assertEquals(false, preferences.isSearchGridView().first())
        assertEquals(false, preferences.isSearchHistoryPaused.first())
        assertEquals(false, preferences.isRecommendationsPaused.first())
        assertEquals(0, preferences.lastAppVersion.first())
        // A flow without a catch piece passes the error on.
        assertThrows(IOException::class.java) { runBlocking { preferences.playbackSpeed.first() } }
    }
}

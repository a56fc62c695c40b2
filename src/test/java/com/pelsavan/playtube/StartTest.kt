/*
 * Checks that MainActivity starts under the app's PlayApp application and that the app_name string
 * resolves to "Play".
 */
package com.pelsavan.playtube

import androidx.test.core.app.ApplicationProvider
import com.harshguruji.play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.PlayApp

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun mainActivityStartsUnderPlayApp() {
        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is PlayApp)
        assertEquals("Play", ApplicationProvider.getApplicationContext<PlayApp>().getString(R.string.app_name))
    }
}

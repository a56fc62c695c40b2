/*
 * Robolectric tests of OnboardingViewModel that check both ways of finishing onboarding. Each test
 * starts with cleared settings and a view model from appComponent, and counts its completion
 * events on the main dispatcher. The test body calls one action and waits until exactly one
 * completion is counted. It then reads the database's interests and the stored onboarding flag.
 */
package com.pelsavan.playtube.ui.screens.onboarding

import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import com.pelsavan.playtube.ui.until
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    private val component = appComponent()
    private val db = component.databaseProvider.get() as GuruTubeDatabase
    private val preferences = component.preferencesManagerProvider.get() as PreferencesManager
    private lateinit var vm: OnboardingViewModel
    private var completions = 0

    @Before
    fun setUp() = runBlocking {
        clearSettings()
        vm = appViewModel(OnboardingViewModel::class.java)
        // The collector starts before any action, so the one completion a test triggers is
        // counted, and the tests wait on completions reaching 1.
        CoroutineScope(Dispatchers.Main).launch { vm.completionEvents.collect { completions++ } }
        // This guards that clearSettings reset the flag, so the later assertTrue shows the test's
        // own call set it.
        assertFalse(preferences.isOnboardingCompleted.first())
    }

    @After
    fun close() = db.close()

    @Test
    fun chosenTopicsBecomeInterestsAndTheCompletionIsStored() = runBlocking {
        vm.saveInterests(listOf("Linux", "Gardening"))
        until { completions == 1 }
        // Keywords are compared as a set, so row order does not matter.
        assertEquals(setOf("Linux", "Gardening"), db.userInterestDao().getAllInterestsStatic().map { it.keyword }.toSet())
        assertTrue(preferences.isOnboardingCompleted.first())
    }

    @Test
    fun skippingCompletesWithoutInterests() = runBlocking {
        vm.completeOnboarding()
        until { completions == 1 }
        assertTrue(db.userInterestDao().getAllInterestsStatic().isEmpty())
        assertTrue(preferences.isOnboardingCompleted.first())
    }
}

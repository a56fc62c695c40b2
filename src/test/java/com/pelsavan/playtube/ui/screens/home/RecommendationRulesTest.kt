/*
 * Checks the scoring and text rules behind recommendations as plain function calls, with no
 * Robolectric or database: ScoreCalculator.score on normalised titles, toHistoryWeights on watch
 * history, TextNormalizer.normalize, and UiHelpers.getRelatedTopics. Scores are only compared with
 * each other, never with fixed numbers, so these tests hold the direction of each factor but not
 * its size.
 */
package com.pelsavan.playtube.ui.screens.home

import com.pelsavan.playtube.data.local.HistoryEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ScoreCalculator
import unnamed.TextNormalizer
import unnamed.UiHelpers
import unnamed.toHistoryWeights

class RecommendationRulesTest {
    private val now = System.currentTimeMillis()
    private val day = 86_400_000L

    /**
     * The upload time is now minus age, so the default age of 0 means uploaded just now. The
     * defaults are 10 o'clock on a weekday, which are the baselines for the time tests.
     */
    private fun score(title: String, interests: Map<String, Float> = emptyMap(), age: Long = 0, history: Map<String, Float> = emptyMap(),
                      subscribed: Boolean = false, hour: Int = 10, weekend: Boolean = false) =
        ScoreCalculator.score(TextNormalizer.normalize(title), interests, now - age, "url", history, subscribed, hour, weekend)

    @Test
    fun interestsWatchedUploadersSubscriptionsAndFreshnessRaiseTheScore() {
        val plain = score("Bread at home Baker")
        assertTrue(score("Compost, at home! Baker", mapOf("Compost" to 2f)) > plain)
        assertTrue(score("Bread at home Baker", history = listOf(HistoryEntity("v", "t", "", "Baker")).toHistoryWeights()) > plain)
        assertTrue(score("Bread at home Baker", subscribed = true) > plain)
        // The same title uploaded thirty days earlier scores lower.
        assertTrue(score("Bread at home Baker", age = 30 * day) < plain)
        // Interests count more on weekends and in the evening.
        val interest = mapOf("compost" to 1f)
        assertTrue(score("compost", interest, weekend = true) > score("compost", interest))
        assertTrue(score("compost", interest, hour = 20) > score("compost", interest))
    }

    @Test
    fun historyWeightsAreEachUploadersShareAndTextIsNormalised() {
        val history = listOf("Garden Notes", "garden notes!", "Baker", "").map { HistoryEntity("v", "t", "", it) }
        // Worked example: four entries. "Garden Notes" and "garden notes!" normalise to the same
        // key, giving 2/4 = 0.5, and "Baker" gives 1/4 = 0.25. The blank uploader gets no key but
        // still counts in the four.
        assertEquals(mapOf("garden notes" to 0.5f, "baker" to 0.25f), history.toHistoryWeights())
        // Normalising lowercases the text, drops the colon and "!!", turns the hyphen into a
        // space, and trims and collapses the spaces.
        assertEquals("compost 101 how to", TextNormalizer.normalize("  Compost 101: How-to!! "))
    }

    @Test
    fun relatedTopicsComeFromTheTopicMapAtMostThree() {
        // "Science" alone yields two topics, while two inputs yield three. An empty list still
        // yields three distinct topics.
        assertEquals(setOf("Technology", "Education"), UiHelpers.getRelatedTopics(listOf("Science")).toSet())
        val related = UiHelpers.getRelatedTopics(listOf("Technology", "News"))
        assertEquals(3, related.size)
        assertTrue(setOf("Science", "Gaming", "Education", "Politics", "Economy", "Technology").containsAll(related))
        assertEquals(3, UiHelpers.getRelatedTopics(emptyList()).distinct().size)
    }
}

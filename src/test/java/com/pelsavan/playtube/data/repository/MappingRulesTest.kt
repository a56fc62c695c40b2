/*
 * Pins the pure formatting and ordering rules. StreamQualityComparator orders quality labels, and
 * MediaUtils reads video ids, relative times, counts, durations and file sizes. Each test compares
 * a whole list of outputs against fixed inputs, so a failure shows every result at once.
 */
package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.domain.model.StreamItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MediaUtils
import java.time.Instant
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class MappingRulesTest {
    @Test
    fun qualitiesSortHighestFirstAndLabelsWithoutDigitsLast() {
        // The four items differ only in their quality label.
        val labels = listOf("360p", "Audio", "2160p", "720p").map { StreamItem(null, it, "MPEG_4", false, null) }
        // Labels with digits sort by their number, highest first: 2160 before 720 before 360;
        // Audio has no digits and goes last.
        assertEquals(listOf("2160p", "720p", "360p", "Audio"), labels.sortedWith(StreamQualityComparator()).map { it.quality })
    }

    @Test
    fun videoIdsComeFromEveryUrlForm() {
        val id = "abcDEF12345"
        // Every form, including one with surrounding spaces, query parameters or a thumbnail path,
        // must yield the same eleven-character id. The URL is passed as the assertion message, so
        // a failure names the form.
        for (url in listOf(
            "https://www.youtube.com/watch?v=$id&t=10", " https://youtube.com/shorts/$id?feature=share ", "https://www.youtube.com/embed/$id",
            "https://www.youtube.com/v/$id", "https://youtu.be/$id?si=x", "https://i.ytimg.com/vi/$id/hqdefault.jpg", "https://example.org/$id",
        )) assertEquals(url, id, MediaUtils.extractVideoId(url))
        // Anything that isn't eleven characters long is no id.
        assertEquals("", MediaUtils.extractVideoId("https://youtu.be/short"))
        assertEquals("", MediaUtils.extractVideoId(null))
    }

    @Test
    fun relativeTimesFallBackToTheTextGiven() {
        // The input is built from the current clock, so the three-day gap holds whenever the test
        // runs.
        val threeDaysAgo = Instant.ofEpochMilli(System.currentTimeMillis()).minus(3, ChronoUnit.DAYS).toString()
        assertEquals("3 days ago", MediaUtils.formatRelativeTime(threeDaysAgo))
        // Text that does not parse as an instant is returned unchanged, while blank or null input
        // gives an empty string.
        assertEquals("yesterday-ish", MediaUtils.formatRelativeTime("yesterday-ish"))
        assertEquals("", MediaUtils.formatRelativeTime(" "))
        assertEquals("", MediaUtils.formatRelativeTime(null))
    }

    @Test
    fun countsDurationsAndSizesRead() {
        // 1,500 reads 1.5K, 2,000 drops its trailing zero to 2K, 1,240,000 becomes 1.2M and
        // 3,000,000,000 becomes 3B.
        assertEquals(listOf("999", "1.5K", "2K", "1.2M", "3B"), listOf(999L, 1_500L, 2_000L, 1_240_000L, 3_000_000_000L).map { MediaUtils.formatCount(it) })
        // 65 s is 1:05, and 90,000 s is 25:00:00, so hours keep counting past a day.
        assertEquals(listOf("1:05", "1:02:05", "25:00:00"), listOf(65L, 3725L, 90_000L).map { MediaUtils.formatDuration(it) })
        // 1536 bytes is 1.5 KB and 1,048,576 bytes is exactly 1 MB, written without a decimal.
        assertEquals(listOf("0 B", "1.5 KB", "1 MB"), listOf(0L, 1536L, 1_048_576L).map { MediaUtils.formatFileSize(it) })
    }
}

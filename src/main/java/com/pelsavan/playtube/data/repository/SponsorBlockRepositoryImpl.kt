/*
 * Fetches a video's skip segments from the SponsorBlock API with Ktor and wraps the outcome in a
 * Result. A 404 becomes an empty list, and any other status is decoded as a list of segments. An
 * exception, including a failed decode, becomes a failure, except cancellation.
 */
package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.domain.model.SponsorSegment
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.cancellation.CancellationException
import unnamed.SponsorBlockRepository

class SponsorBlockRepositoryImpl(
    private val client: HttpClient
) : SponsorBlockRepository {
    override suspend fun getSponsorSegments(videoId: String): Result<List<SponsorSegment>> = try {
        val response = client.get(SKIP_SEGMENTS_URL) { parameter("videoID", videoId) }
        // SponsorBlock answers 404 for a video that has no segments.
        if (response.status == HttpStatusCode.NotFound) Result.success(emptyList())
        else Result.success(response.body<List<SponsorSegment>>())
    } catch (e: Exception) {
        // Rethrown so that coroutine cancellation still propagates instead of being reported as a
        // failed fetch.
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    companion object {
        private const val SKIP_SEGMENTS_URL = "https://sponsor.ajay.app/api/skipSegments"
    }
}

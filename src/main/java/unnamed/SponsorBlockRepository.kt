package unnamed

import com.pelsavan.playtube.domain.model.SponsorSegment

/** A video's skippable segments from SponsorBlock; failures come back in the Result. */
interface SponsorBlockRepository {
    suspend fun getSponsorSegments(videoId: String): Result<List<SponsorSegment>>
}

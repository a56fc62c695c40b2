package unnamed

import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.domain.model.VideoItem

/** Text as recommendations compare it: lower case words of letters and digits, one space apart. */
object TextNormalizer {
    fun normalize(text: String): String =
        text.lowercase().replace(Regex("[^\\p{L}\\p{N}]+"), " ").trim()
}

/** Each uploader's share of the watch history, keyed by the normalised uploader name. */
fun List<HistoryEntity>.toHistoryWeights(): Map<String, Float> =
    map { TextNormalizer.normalize(it.uploaderName) }.filter { it.isNotEmpty() }
        .groupingBy { it }.eachCount().mapValues { it.value.toFloat() / size }

/** The newest videos of a watched video's uploader; none when either lookup fails, like a search. */
internal suspend fun RecommendationRepository.fetchUploaderVideos(videoId: String): List<VideoItem> = try {
    // Looked up quietly: this is no viewing of the video.
    val uploaderUrl = streamRepository.getStreamBundle(videoId, true).uploaderUrl
    if (uploaderUrl == null) emptyList() else streamRepository.getChannelDetails(uploaderUrl).videos
} catch (e: Exception) {
    emptyList()
}

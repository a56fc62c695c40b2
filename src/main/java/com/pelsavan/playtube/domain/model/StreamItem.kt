package com.pelsavan.playtube.domain.model

/**
 * One video or audio stream. url is null when the extractor gave none.
 */
data class StreamItem(
    val url: String?,
    // A label such as "1080p" or "128kbps"; callers rank streams by its digits.
    val quality: String,
    val format: String,
    // Video-only, so it needs a separate audio stream to play with sound.
    val isAdaptive: Boolean,
    // "ORIGINAL" marks the original-language audio track; null when the stream has no track type.
    val trackType: String?
)

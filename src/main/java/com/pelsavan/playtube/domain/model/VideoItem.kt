package com.pelsavan.playtube.domain.model

/**
 * The parameter order is fixed by positional callers, including Java calls to the default-argument
 * constructor, so new parameters go at the end.
 */
data class VideoItem(
    val id: String,
    val title: String,
    val thumbnailUrl: String,
    val uploaderName: String,
    val uploaderUrl: String?,
    val uploaderThumbnailUrl: String? = null,
    // -1 when the count is unknown.
    val viewCount: Long,
    // Nothing reads this slot; it keeps the twelve-parameter order the positional callers use.
    val reserved: String? = null,
    val uploadDate: String? = null,
    // Feeds sort on this; null when the upload time is unknown.
    val publishedAt: Long? = null,
    val duration: Long,
    // Fraction watched, 0 to 1; null draws no progress bar.
    val watchProgress: Float? = null
) {
    /** The default-argument constructor as Java calls it (every default is null, so mask changes nothing). */
    constructor(
        id: String, title: String, thumbnailUrl: String, uploaderName: String, uploaderUrl: String?,
        uploaderThumbnailUrl: String?, viewCount: Long, reserved: String?, uploadDate: String?, publishedAt: Long?,
        duration: Long, watchProgress: Float?, mask: Int, marker: Any?,
    ) : this(id, title, thumbnailUrl, uploaderName, uploaderUrl, uploaderThumbnailUrl, viewCount, reserved, uploadDate, publishedAt, duration, watchProgress)
}

/*
 * Serializable segment holding a category, a float bounds list and an id, and deriving millisecond
 * bounds from that list.
 */
package com.pelsavan.playtube.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SponsorSegment(
    val category: String,
    val segment: List<Float>,
    val UUID: String
) {
    /**
     * A missing index yields 0; 12.5 becomes 12500, with any fraction truncated by toLong.
     */
    val startMs: Long get() = (segment.getOrElse(0) { 0f } * 1000).toLong()
    val endMs: Long get() = (segment.getOrElse(1) { 0f } * 1000).toLong()
}

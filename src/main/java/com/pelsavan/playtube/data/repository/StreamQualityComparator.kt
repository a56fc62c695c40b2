package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.domain.model.StreamItem

internal class StreamQualityComparator : Comparator<StreamItem> {
    override fun compare(o1: StreamItem, o2: StreamItem): Int {
        // Operands are swapped so higher qualities sort first: "1080p" gives 1080, no digits gives
        // 0.
        val h1 = qualityHeight(o2.quality)
        val h2 = qualityHeight(o1.quality)
        return h1.compareTo(h2)
    }
}

/** The height a quality label starts with: "1080p60" gives 1080, no digits gives 0. */
internal fun qualityHeight(quality: String) = quality.dropWhile { !it.isDigit() }.takeWhile { it.isDigit() }.toIntOrNull() ?: 0

package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.domain.model.StreamItem

internal class StreamQualityComparator : Comparator<StreamItem> {
    override fun compare(o1: StreamItem, o2: StreamItem): Int {
        // Operands are swapped so higher qualities sort first: "1080p" gives 1080, no digits gives
        // 0.
        val h1 = o2.quality.dropWhile { !it.isDigit() }.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
        val h2 = o1.quality.dropWhile { !it.isDigit() }.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
        return h1.compareTo(h2)
    }
}

package com.pelsavan.playtube.domain.model

enum class DurationFilter {
    ALL,
    // Under 4 minutes.
    SHORT,
    // 4 to 20 minutes.
    MEDIUM,
    // Over 20 minutes.
    LONG
}

package com.pelsavan.playtube.domain.model

enum class DurationFilter {
    ALL
}

package com.pelsavan.playtube.domain.model

enum class UploadDateFilter {
    ALL
}

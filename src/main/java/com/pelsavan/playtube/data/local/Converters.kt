package com.pelsavan.playtube.data.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelsavan.playtube.domain.model.VideoItem

// The feed cache keeps each feed's videos as one JSON text value.
class Converters {
    private val gson = Gson()

    fun fromVideoItemList(videos: List<VideoItem>?): String? = videos?.let { gson.toJson(it) }

    fun toVideoItemList(json: String?): List<VideoItem>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<VideoItem>>() {}.type) }
}

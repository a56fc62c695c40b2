package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.domain.model.StreamBundle
import java.util.concurrent.ConcurrentHashMap

// Resolved videos, kept for the app's lifetime so that replaying one needs no second fetch.
class StreamCache {
    private val bundles = ConcurrentHashMap<String, StreamBundle>()

    fun put(videoId: String, bundle: StreamBundle) {
        bundles[videoId] = bundle
    }

    fun get(videoId: String): StreamBundle? = bundles[videoId]
}

/*
 * Wraps the three kinds of search result, video, channel and playlist, in one sealed type.
 * uniqueKey prefixes each id with its kind, so a video and a channel that share the id abc still
 * get distinct keys: "video:abc" and "channel:abc".
 */
package com.pelsavan.playtube.domain.model

sealed class SearchItem {
    /**
     * Unique across kinds, since results are de-duplicated and keyed in lists by it.
     */
    abstract val uniqueKey: String

    data class Video(val video: VideoItem) : SearchItem() {
        override val uniqueKey: String get() = "video:${video.id}"
    }

    data class Channel(
        val id: String,
        val name: String,
        val thumbnailUrl: String?,
        val subscriberCount: Long?
    ) : SearchItem() {
        override val uniqueKey: String get() = "channel:$id"
    }

    data class Playlist(val playlist: PlaylistItem) : SearchItem() {
        override val uniqueKey: String get() = "playlist:${playlist.id}"
    }
}

/*
 * Loads the playlists on a YouTube channel's playlists tab and turns each one into a PlaylistItem
 * with a bare playlist id, title, thumbnail and uploader data. Only the tab's first page is read,
 * and any exception gives an empty list.
 */
package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.domain.model.PlaylistItem
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.channel.ChannelInfo
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem

internal suspend fun fetchChannelPlaylists(channelInfo: ChannelInfo): List<PlaylistItem> {
    return try {
        // Use the tab the channel info already lists; if none ends in /playlists, build one from
        // the channel URL.
        var playlistsTab = channelInfo.tabs.firstOrNull { it.url.endsWith("/playlists") }
        if (playlistsTab == null) {
            playlistsTab = ServiceList.YouTube.channelTabLHFactory.fromUrl(channelInfo.url + "/playlists")
        }

        val extractor = ServiceList.YouTube.getChannelTabExtractor(playlistsTab)
        extractor.fetchPage()

        extractor.initialPage.items.filterIsInstance<PlaylistInfoItem>().map { item ->
            val cleanId = item.url?.let { url ->
                var id = url.trim()
                // Only URL-like values are cut down: ".../playlist?list=PLx&index=2" gives "PLx"
                // and ".../PLx" gives "PLx"; a value with no slash or equals sign is kept as it
                // is.
                if (id.contains("/") || id.contains("=")) {
                    if (id.contains("list=")) {
                        id = id.substringAfter("list=", id).substringBefore("&")
                    } else {
                        id = id.substringAfterLast("/")
                    }
                    id = id.trim()
                }
                id
            } ?: ""

            // The thumbnail is the first one between 400 and 800 pixels wide, else the first one
            // listed, else an empty string.
            PlaylistItem(
                id = cleanId,
                title = item.name ?: "Unknown",
                thumbnailUrl = item.thumbnails?.firstOrNull { it.width in 400..800 }?.url
                    ?: item.thumbnails?.firstOrNull()?.url
                    ?: "",
                uploaderName = item.uploaderName ?: "Unknown",
                uploaderUrl = item.uploaderUrl ?: "",
                streamCount = item.streamCount,
            )
        }
    } catch (_: Exception) {
        emptyList()
    }
}

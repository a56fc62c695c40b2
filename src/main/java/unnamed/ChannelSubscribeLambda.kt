/*
 * Saves a search result's channel as a subscription under a normalized id. normalizedChannelId
 * keeps a trimmed 24-character id that starts with "UC", or takes one from a "/channel/UC" path.
 * Any other input comes back unchanged.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.domain.model.SearchItem
import com.pelsavan.playtube.ui.screens.search.SearchViewModel
import kotlinx.coroutines.launch

 fun SearchViewModel.subscribeToChannel(channel: SearchItem.Channel) {
        viewModelScope.launch {
            // The insert runs in viewModelScope, so clearing the view model cancels it.
            val normalizedChannelId = normalizedChannelId(channel.id)
            libraryRepository.insert(
                SubscriptionEntity(
                    normalizedChannelId,
                    channel.name,
                    channel.thumbnailUrl,
                    channel.subscriberCount
                )
            )
        }
    }

/** A channel's id as the subscriptions keep it: the search's and the player's (its uploader's address). */
fun normalizedChannelId(channelId: String): String =
            channelId
                ?.trim()
                ?.let { trimmed ->
                    if (trimmed.startsWith("UC") && trimmed.length == 24) {
                        trimmed
                    } else if (trimmed.contains("/channel/UC")) {
                        ("UC" + trimmed.substringAfter("/channel/UC", trimmed).substringBefore("/"))
                            .takeIf { it.length == 24 }
                    } else {
                        null
                    }
                }
                ?: channelId

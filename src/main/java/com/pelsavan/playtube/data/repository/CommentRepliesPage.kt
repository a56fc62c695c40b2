/*
 * Fetches a further page of comment replies for a video id and maps each comment entry to a
 * CommentItem, keeping the next page token only while more pages exist.
 */
package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.domain.model.CommentItem
import com.pelsavan.playtube.domain.model.PaginatedList
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.comments.CommentsInfo
import org.schabi.newpipe.extractor.comments.CommentsInfoItem

internal suspend fun VideoRepositoryImpl.fetchNextCommentRepliesPage(videoId: String, page: Page): PaginatedList<CommentItem> {
    val videoUrl = "https://www.youtube.com/watch?v=$videoId"
    // Unlike the channel and trending fetchers, this call is not wrapped in a catch, so errors
    // reach the caller.
    val result = CommentsInfo.getMoreItems(ServiceList.YouTube, videoUrl, page)
    return PaginatedList(
        items = result.items.filterIsInstance<CommentsInfoItem>().map { mapToCommentItem(it) },
        nextPage = if (result.hasNextPage()) result.nextPage else null,
    )
}

package com.pelsavan.playtube.domain.model

import org.schabi.newpipe.extractor.Page

data class CommentItem(
    val id: String,
    val author: String,
    val authorThumbnailUrl: String?,
    val text: String,
    // -1 when the count is hidden.
    val likeCount: Int,
    // As the site shows it, e.g. "3 days ago".
    val publishedTime: String?,
    val replyCount: Int,
    // The first page of replies; null when there are none.
    val repliesPage: Page?,
)

package com.pelsavan.playtube.domain.model

/**
 * No code in the tree reads a comment's fields yet, so it has none.
 */
class CommentItem

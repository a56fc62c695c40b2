package com.pelsavan.playtube.data.local

/**
 * A row of the search_history table; timestamp is in epoch milliseconds.
 */
data class SearchHistoryEntity(
    val query: String,
    val timestamp: Long
)

/*
 * Pairs a keyword with a weight; lastUpdated defaults to the construction time in epoch
 * milliseconds.
 */
package com.pelsavan.playtube.data.local

data class UserInterestEntity(
    val keyword: String,
    val weight: Float,
    val lastUpdated: Long = System.currentTimeMillis()
)

/*
 * Holds a commit's nested message text, empty when the JSON lacks it.
 */
package com.pelsavan.playtube.data.network

import kotlinx.serialization.Serializable

@Serializable
data class GitHubCommitDetail(
    val message: String = ""
)

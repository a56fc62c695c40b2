/*
 * Holds one GitHub commit decoded with kotlinx.serialization; absent keys default to empty strings
 * or a null detail.
 */
package com.pelsavan.playtube.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GitHubCommit(
    val sha: String = "",
    @SerialName("commit")
    val commitDetail: GitHubCommitDetail? = null,
    @SerialName("html_url")
    val htmlUrl: String = ""
)

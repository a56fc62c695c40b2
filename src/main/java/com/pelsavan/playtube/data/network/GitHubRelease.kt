package com.pelsavan.playtube.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * GitHub's latest release; like the asset and commit, every field has a default.
 */
@Serializable
data class GitHubRelease(
    @SerialName("tag_name") val tagName: String = "",
    val assets: List<GitHubAsset> = emptyList(),
    val body: String? = null,
    @SerialName("html_url") val htmlUrl: String = ""
)

/*
 * One downloadable release asset parsed from GitHub JSON; missing fields default to empty strings
 * or zero.
 */
package com.pelsavan.playtube.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GitHubAsset(
    val name: String = "",
    val size: Long = 0,
    @SerialName("browser_download_url") val browserDownloadUrl: String = ""
)

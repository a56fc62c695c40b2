package com.pelsavan.playtube.data.network

import kotlinx.serialization.Serializable

/**
 * The repository's version.json; keys are the field names, and absent ones take the defaults.
 */
@Serializable
data class VersionConfig(
    val versionName: String = "",
    val versionCode: Int = 0,
    val commitSha: String = "",
    val releaseNotes: String = "",
    val downloadUrl: String = "",
    val apkSize: Long = 0
)

/*
 * Checks whether a newer build of the app exists and publishes the result through a state flow.
 * checkForUpdates tries three HTTP sources in turn: a version JSON file, the latest GitHub
 * release, then the latest commit on main. A stage that finds an update returns at once.
 * Otherwise, or when its request or parsing throws, control moves on to the next stage. Only a
 * failure in the commit stage sets the ERROR status, and version strings are compared numerically
 * by isVersionNewer.
 */
package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.data.network.GitHubCommit
import com.pelsavan.playtube.data.network.GitHubRelease
import com.pelsavan.playtube.data.network.VersionConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.UpdateChecker
import unnamed.UpdateInfo
import unnamed.UpdateCheckStatus

class UpdateRepositoryImpl(
    private val client: HttpClient
) : UpdateChecker {
    /**
     * Starts as "no update" with the built-in version, so collectors see a valid value before any
     * check runs.
     */
    private val _updateInfo = MutableStateFlow(
        UpdateInfo(
            isUpdateAvailable = false,
            latestVersion = CURRENT_VERSION_NAME
        )
    )

    override val updateInfo: StateFlow<UpdateInfo> = _updateInfo.asStateFlow()

    override suspend fun checkForUpdates() {
        // Keeps latestVersion and the URLs from the previous result, but clears the flag and notes
        // while the check is in flight.
        _updateInfo.value = _updateInfo.value.copy(
            status = UpdateCheckStatus.CHECKING,
            isUpdateAvailable = false,
            releaseNotes = ""
        )

        try {
            val config = client.get(VERSION_JSON_URL).body<VersionConfig>()

            // A blank name falls back to the code, e.g. versionCode 21 becomes "v21" and then
            // "21".
            val latestName = config.versionName
                .ifBlank { "v${config.versionCode}" }
                .removePrefix("v")
                .trim()

            // Any one of the three conditions marks an update: a newer name, a non-blank commit
            // sha that differs case-insensitively from the placeholder constant, or a versionCode
            // above 19. For example, "1.0.1" with a blank sha and code 19 gives false.
            val currentLooksPlaceholder = isVersionNewer(CURRENT_VERSION_NAME, latestName) ||
                (!config.commitSha.isBlank() && !config.commitSha.equals(PLACEHOLDER_COMMIT_SHA, ignoreCase = true)) ||
                (config.versionCode > 19)

            val hasUpdate = currentLooksPlaceholder
            _updateInfo.value = UpdateInfo(
                isUpdateAvailable = hasUpdate,
                latestVersion = latestName,
                releaseNotes = config.releaseNotes,
                releaseUrl = RELEASE_URL,
                downloadUrl = config.downloadUrl.ifBlank { DEFAULT_DOWNLOAD_URL },
                status = if (hasUpdate) UpdateCheckStatus.UPDATE_AVAILABLE else UpdateCheckStatus.UP_TO_DATE,
                apkSizeBytes = config.apkSize
            )
            // With no update, the UP_TO_DATE state stays published but the release check still
            // runs and may overwrite it.
            if (hasUpdate) return
        } catch (e: Exception) {
            e.message // fall back to the latest GitHub release
        }

        try {
            val release = client.get(GITHUB_RELEASE_URL).body<GitHubRelease>()

            val latestVersion = release.tagName.removePrefix("v").trim()
            val hasUpdate = isVersionNewer(CURRENT_VERSION_NAME, latestVersion)
            // Uses the first asset whose name ends in ".apk". A missing asset or a blank URL falls
            // back to the default download URL, and its size falls back to 0.
            val apkUrl = release.assets
                .firstOrNull { it.name.endsWith(".apk", ignoreCase = true) }
                ?.browserDownloadUrl
                ?.takeIf { it.isNotBlank() }
                ?: DEFAULT_DOWNLOAD_URL
            val apkSize = release.assets
                .firstOrNull { it.name.endsWith(".apk", ignoreCase = true) }
                ?.size ?: 0L

            // When the tag is not newer, nothing is published and the commit stage decides the
            // final state.
            if (hasUpdate) {
                _updateInfo.value = UpdateInfo(
                    isUpdateAvailable = true,
                    latestVersion = latestVersion,
                    releaseNotes = release.body.orEmpty(),
                    releaseUrl = release.htmlUrl,
                    downloadUrl = apkUrl,
                    status = UpdateCheckStatus.UPDATE_AVAILABLE,
                    apkSizeBytes = apkSize
                )
                return
            }
        } catch (e: Exception) {
            e.message // fall back to the latest commit
        }

        try {
            val commit = client.get(GITHUB_COMMIT_URL).body<GitHubCommit>()

            val message = commit.commitDetail?.message ?: "GuruTube repository update"
            val sha = commit.sha
            // Unlike the JSON stage, this test matches the placeholder as a prefix, so a full sha
            // that begins with it counts as no update.
            val hasUpdate = !sha.isBlank() && !sha.startsWith(PLACEHOLDER_COMMIT_SHA, ignoreCase = true)
            _updateInfo.value = UpdateInfo(
                isUpdateAvailable = hasUpdate,
                latestVersion = if (hasUpdate) "Latest Build" else CURRENT_VERSION_NAME,
                releaseNotes = message,
                releaseUrl = commit.htmlUrl,
                downloadUrl = DEFAULT_DOWNLOAD_URL,
                status = if (hasUpdate) UpdateCheckStatus.UPDATE_AVAILABLE else UpdateCheckStatus.UP_TO_DATE,
                apkSizeBytes = 0L
            )
        } catch (e: Exception) {
            // copy keeps the last published version and URLs, and the notes carry the error text.
            _updateInfo.value = _updateInfo.value.copy(
                isUpdateAvailable = false,
                status = UpdateCheckStatus.ERROR,
                releaseNotes = e.localizedMessage ?: "Failed to check for updates"
            )
        }
    }

    private fun isVersionNewer(current: String, candidate: String): Boolean {
        if (candidate.isBlank()) return false

        val currentParts = current.split(Regex("[^0-9]+"))
            .filter { it.isNotEmpty() }
            .mapNotNull { it.toIntOrNull() }
        val candidateParts = candidate.split(Regex("[^0-9]+"))
            .filter { it.isNotEmpty() }
            .mapNotNull { it.toIntOrNull() }

        if (candidateParts.isEmpty()) return false
        if (currentParts.isEmpty()) return true

        // Missing trailing parts count as 0
        val maxSize = maxOf(currentParts.size, candidateParts.size)
        for (index in 0 until maxSize) {
            val currentValue = currentParts.getOrElse(index) { 0 }
            val candidateValue = candidateParts.getOrElse(index) { 0 }
            if (candidateValue > currentValue) return true
            if (candidateValue < currentValue) return false
        }

        return false
    }

    companion object {
        private const val CURRENT_VERSION_NAME = "1.0.1"
        private const val PLACEHOLDER_COMMIT_SHA = "baf38a0"
        private const val GITHUB_RELEASE_URL = "https://api.github.com/repos/example-owner/example-app/releases/latest"
        private const val VERSION_JSON_URL = "https://raw.githubusercontent.com/example-owner/example-app/main/version.json"
        private const val GITHUB_COMMIT_URL = "https://api.github.com/repos/example-owner/example-app/commits/main"
        private const val RELEASE_URL = "https://github.com/example-owner/example-app"
        private const val DEFAULT_DOWNLOAD_URL = "https://raw.githubusercontent.com/example-owner/example-app/main/example-app.apk"
    }
}

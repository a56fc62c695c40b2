/*
 * Draws the data management screen's top bar and a scrolling body of backup and Google Takeout
 * rows. Each row only calls the handler it was given, so file picking and the imports themselves
 * happen in the caller. Below the rows, a status line and progress bar appear only while
 * processing is true and progress is an ImportProgress. A null progress or any other ImportState
 * adds nothing.
 */
package com.pelsavan.playtube.ui.screens.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelsavan.playtube.data.repository.ImportProgress
import com.pelsavan.playtube.data.repository.ImportState

// DataManagementContent's scaffold slots (AwaitKt): the top bar and the body over its four file pickers.

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DataManagementTopBar(onBack: () -> Unit) = TopAppBar(
    title = { Text("Data management") },
    navigationIcon = { TextButton(onBack) { Text("Back") } },
)

/** The backup and Takeout rows, and a running Takeout import's status and progress. */
@Composable
fun DataManagementBody(
    padding: PaddingValues,
    processing: Boolean,
    progress: ImportState?,
    onExport: () -> Unit,
    onImport: () -> Unit,
    onTakeoutHistory: () -> Unit,
    onTakeoutSubscriptions: () -> Unit,
) = Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
    // Group and SettingRow are the settings screen's own heading and row, so this screen matches
    // it.
    Group("Backup")
    SettingRow("Export backup", "Playlists, favourites, subscriptions, history and settings to a file", onExport)
    SettingRow("Import backup", "Bring them back from a backup file", onImport)
    Group("Google Takeout")
    // The summary shows the Takeout file name the row is for.
    SettingRow("Import watch history", "watch-history.json", onTakeoutHistory)
    SettingRow("Import subscriptions", "subscriptions.csv", onTakeoutSubscriptions)
    // Both conditions must hold, so an ImportProgress still present after processing ends is not
    // drawn.
    if (processing && progress is ImportProgress) {
        Text(progress.status, Modifier.padding(16.dp, 8.dp))
        // The fraction is passed as a lambda, so the bar reads progress.progress each time it
        // draws.
        LinearProgressIndicator({ progress.progress }, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
    }
}

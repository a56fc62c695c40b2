package com.pelsavan.playtube.ui.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.pelsavan.playtube.MainActivity
import unnamed.MainScreenContent
import unnamed.UpdateDownloading
import unnamed.UpdateInfo
import unnamed.cg2
import unnamed.vd2
import unnamed.w32
import unnamed.withJavaComposer

/**
 * The shell's header over the top bar, the first commit's MainScreenContent: the offline banner
 * while [offline] holds, and while an update is available its row (a tap downloads it, with the
 * download's progress).
 */
@Composable
fun UpdateHeader(offline: State<Boolean>, navController: cg2, activity: MainActivity) {
    val update = activity.updateViewModel()
    val info = update.updateInfo.collectAsState().value as UpdateInfo
    val status = update.downloadState.collectAsState().value
    // One w32 per value: a new one each pass would write the state and recompose again.
    val row = remember(info.available) { mutableStateOf(w32(info.available)) }
    val loading = rememberUpdatedState(status is UpdateDownloading)
    val progress = (status as? UpdateDownloading)?.progress ?: 0f
    val header = MainScreenContent(progress, vd2(offline), vd2(row), info.version, navController, activity, vd2(loading))
    withJavaComposer { c -> header.invoke(c, 0) }
}

package com.pelsavan.playtube.ui.screens.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.pelsavan.playtube.ui.components.DownloadDialog
import unnamed.DownloadFunctionAdapter
import unnamed.ShowDialog
import unnamed.ViewModelActionAdapter

/** The details' Download: the quality dialog for the video playing, over the streams it plays from. */
fun PlayerViewModel.openDownloadDialog() {
    val video = miniPlayerController.currentVideo.value ?: return
    downloadDialogState.value = ShowDialog(video, streamBundle ?: return)
}

/**
 * The player's download dialog, as the pending ContentLambda2 draws it (the wait, or the video
 * streams' qualities): dismissed through ViewModelActionAdapter 17, a pick downloads through
 * DownloadFunctionAdapter variant 2.
 */
@Composable
fun PlayerDownloadDialog(viewModel: PlayerViewModel) {
    val state by viewModel.downloadDialogState.collectAsState()
    DownloadDialog(state, { ViewModelActionAdapter(viewModel, 17).invoke() }) { video, bundle, url, quality, format, audioOnly ->
        DownloadFunctionAdapter(viewModel).invoke(video, bundle, url, quality, format, audioOnly)
    }
}

package com.pelsavan.playtube.ui.screens.player

import unnamed.ShowDialog

/**
 * The details' Download: the quality dialog for the video playing, over the streams it plays from.
 * ContentLambda2 draws it from the view model's downloadDialogState: dismissed through
 * ViewModelActionAdapter 17, a pick downloads through DownloadFunctionAdapter variant 2.
 */
fun PlayerViewModel.openDownloadDialog() {
    val video = miniPlayerController.currentVideo.value ?: return
    downloadDialogState.value = ShowDialog(video, streamBundle ?: return)
}

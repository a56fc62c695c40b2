package com.pelsavan.playtube.ui.screens.channel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.navigation.Destination
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel
import com.pelsavan.playtube.ui.screens.playlist.action
import com.pelsavan.playtube.ui.screens.playlist.callback
import unnamed.ChannelScreenAction
import unnamed.j61
import unnamed.l61
import unnamed.withJavaComposer

/**
 * The channel route: ChannelScreenAction (mode 0) on the channel's view model and the library's; a
 * video plays, a playlist opens its screen, the error's offline action opens the downloads, the
 * top bar goes back.
 */
@Composable
fun ChannelRoute(activity: MainActivity, navController: NavHostController, url: String) {
    val channel = viewModel<ChannelViewModel>(activity, key = "channel $url")
    val library = viewModel<LibraryViewModel>(activity)
    val screen = remember(channel, navController) {
        ChannelScreenAction(
            url, channel, library,
            callback { } as l61,
            action { navController.navigate(Destination.Downloads) } as j61,
            action { navController.popBackStack() } as j61,
            callback { video -> activity.getPlayerController().play(video as VideoItem) } as l61,
            callback { id -> navController.navigate(Destination.Playlist(id as String)) } as l61,
            callback { link -> navController.navigate(Destination.Channel(link as String)) } as l61,
            0,
        )
    }
    withJavaComposer { c -> screen.invoke(c, 0) }
}

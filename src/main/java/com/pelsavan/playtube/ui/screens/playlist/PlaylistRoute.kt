/*
 * Connects the playlist screen to navigation and playback. It gets a per-playlist view model from
 * the activity and builds five callbacks once per navigation controller. These are passed by
 * position to PlaylistScreenContent inside withJavaComposer, so the list order must match that
 * call's parameter order and the l61 or j61 cast used for each index.
 */
package com.pelsavan.playtube.ui.screens.playlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.navigation.Destination
import unnamed.PlaylistScreens
import unnamed.j61
import unnamed.l61
import unnamed.pc4
import unnamed.withJavaComposer

/**
 * The playlist route: PlaylistScreenContent on the entry's view model; a video plays, its uploader
 * opens the channel, the error's offline action opens the downloads, the top bar goes back.
 */
@Composable
fun PlaylistRoute(activity: MainActivity, navController: NavHostController, playlistId: String) {
    // Keying by playlist id gives each playlist its own instance in the activity's store, so
    // opening another playlist does not reuse this one's state.
    val model = viewModel<PlaylistViewModel>(activity, key = "playlist $playlistId")
    // Remembered against navController so the callback objects keep their identity across
    // recompositions.
    val callbacks = remember(navController) {
        listOf(
            callback { },
            action { navController.navigate(Destination.Downloads) },
            action { navController.popBackStack() },
            callback { video -> (video as VideoItem).uploaderUrl?.let { navController.navigate(Destination.Channel(it)) } },
            callback { video -> activity.getPlayerController().play(video as VideoItem) },
        )
    }
    withJavaComposer { c ->
        PlaylistScreens.PlaylistScreenContent(
            playlistId, model, callbacks[0] as l61, callbacks[1] as j61, callbacks[2] as j61, callbacks[3] as l61, callbacks[4] as l61, c, 0,
        )
    }
}

/**
 * Adapts a one-argument lambda to l61; the body's result is dropped and pc4.a is returned instead.
 */
internal fun callback(body: (Any?) -> Unit): Any = object : l61 {
    override fun invoke(argument: Any?): Any? = body(argument).let { pc4.a }
}

/**
 * Same as callback, but for a lambda with no argument, adapted to j61.
 */
internal fun action(body: () -> Unit): Any = object : j61 {
    override fun invoke(): Any? = body().let { pc4.a }
}

package com.pelsavan.playtube.ui.screens.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.domain.model.SearchItem
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.navigation.Destination
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel
import unnamed.SearchComposablesKt
import unnamed.fn0
import unnamed.fn1
import unnamed.pc4
import unnamed.withJavaComposer

/**
 * The search route: the first commit's search screen on the activity's view models. A route's
 * query (a search link) is searched at once; a result plays its video, or opens its channel or
 * playlist.
 */
@Composable
fun SearchRoute(activity: MainActivity, navController: NavHostController, query: String) {
    val search = viewModel<SearchViewModel>(activity)
    val library = viewModel<LibraryViewModel>(activity)
    LaunchedEffect(query) { search.onSearchSubmitted(query) }
    val callbacks = remember(navController) {
        listOf(
            fn1 { pc4.a }, // a scroll: the bars are hidden on search
            fn1 { activity.getPlayerController().play(it as VideoItem) },
            fn1 { navController.navigate(Destination.Channel((it as SearchItem.Channel).id)) },
            fn1 { navController.navigate(Destination.Playlist((it as SearchItem.Playlist).playlist.id)) },
            fn1 { pc4.a },
        )
    }
    val back = remember(navController) { fn0 { navController.popBackStack() } }
    val settings = remember(navController) { fn0 { navController.navigate(Destination.Settings) } }
    withJavaComposer { c ->
        SearchComposablesKt.SearchScreen(
            search, activity.mainViewModel(), activity.updateViewModel(), library,
            callbacks[0], callbacks[1], callbacks[2], callbacks[3], callbacks[4], fn0 { pc4.a }, settings, back, c, 0,
        )
    }
}

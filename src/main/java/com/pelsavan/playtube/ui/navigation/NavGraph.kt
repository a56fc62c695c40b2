package com.pelsavan.playtube.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.ui.screens.home.HomeRoute

/**
 * The root's navigation content (the Scaffold's body): every route, from [startDestination], kept
 * clear of the bottom bar while it shows.
 */
@Composable
fun AppNavHost(
    padding: PaddingValues,
    barsProgress: State<Float>,
    navController: NavHostController,
    startDestination: Destination,
    activity: MainActivity,
    showBars: State<Boolean>,
) {
    val bottom = if (showBars.value) BarHeight * barsProgress.value else 0.dp
    NavHost(navController, startDestination, Modifier.padding(top = padding.calculateTopPadding(), bottom = bottom)) {
        // The screens join here as they are built; until then each route shows an empty box.
        composable<Destination.Onboarding> { ScreenPlaceholder(it) }
        composable<Destination.Home> { ScreenPlaceholder(it) { HomeRoute(activity, navController) } }
        composable<Destination.Search> { ScreenPlaceholder(it) }
        composable<Destination.SubscriptionsFeed> { ScreenPlaceholder(it) }
        composable<Destination.Library> { ScreenPlaceholder(it) }
        composable<Destination.Settings> { ScreenPlaceholder(it) }
        composable<Destination.DataManagement> { ScreenPlaceholder(it) }
        composable<Destination.Downloads> { ScreenPlaceholder(it) }
        composable<Destination.Channel> { ScreenPlaceholder(it) }
        composable<Destination.Playlist> { ScreenPlaceholder(it) }
    }
}

// Tagged with its destination's name; empty until the screen comes.
@Composable
private fun ScreenPlaceholder(entry: NavBackStackEntry, screen: @Composable () -> Unit = {}) =
    Box(Modifier.fillMaxSize().testTag(toDestination(entry.destination.route)?.javaClass?.simpleName.orEmpty())) { screen() }

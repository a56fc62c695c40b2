/*
 * Builds the root's top and bottom bars and the shared top-level navigation rule. Both bars
 * compose nothing while their show flag is false, and both scale their height by barsProgress so
 * they can slide in and out. The overflow menu's open state lives in the main view model.
 * Bottom-bar selection is read from the current back-stack entry, and both bars navigate to
 * top-level destinations through navigateTopLevel.
 */
package com.pelsavan.playtube.ui.navigation

import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.harshguruji.play.R
import com.pelsavan.playtube.MainActivity
import unnamed.ChromeState
import unnamed.LambdaDispatcher
import unnamed.cg2

/** The bars' height when fully shown (the root offsets the mini player by it). */
val BarHeight = 64.dp

/**
 * The top bar (the root Scaffold's topBar): the app's name and the overflow menu (downloads,
 * settings). Shown while [barsLayout] holds, at [barsProgress] of its height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    barsLayout: State<Boolean>,
    barsProgress: State<Float>,
    noticeTrigger: State<Boolean>,
    barsState: State<ChromeState>,
    route: String?,
    navController: NavHostController,
    activity: MainActivity,
    playerFlag: State<Boolean>,
) {
    // While hidden, nothing is composed, so the menu state is not collected either.
    if (!barsLayout.value) return
    // The menu's open flag is held by the activity's main view model and not in composition, so it
    // survives recomposition. The button and the dismiss callback write it.
    val menuVisible = activity.mainViewModel().menuVisible
    TopAppBar(
        title = { Text(stringResource(R.string.app_name)) },
        modifier = Modifier.height(BarHeight * barsProgress.value),
        actions = {
            TextButton({ menuVisible.value = true }) { Text("More") }
            DropdownMenu(menuVisible.collectAsState().value, { menuVisible.value = false }) {
                DropdownMenuItem({ Text(stringResource(R.string.downloads)) }, {
                    LambdaDispatcher(activity, cg2(navController), 27).invoke()
                })
                DropdownMenuItem({ Text("Settings") }, {
                    // The menu is closed before navigating, so it is not open on return.
                    menuVisible.value = false
                    navController.navigateTopLevel(Destination.Settings)
                })
            }
        },
    )
}

/** The bottom bar: the top-level destinations, shown with the bars at [barsProgress] of its height. */
@Composable
fun BottomBar(showBars: State<Boolean>, barsProgress: State<Float>, navController: NavHostController, modifier: Modifier = Modifier) {
    if (!showBars.value) return
    // Until the back stack emits, the route is null and no item is selected.
    val route = navController.currentBackStackEntryFlow.collectAsState(null).value?.destination?.route
    val current = toDestination(route)
    val items = listOf(
        Destination.Home to stringResource(R.string.home),
        Destination.Search() to stringResource(R.string.search),
        Destination.SubscriptionsFeed to stringResource(R.string.subscriptions),
        Destination.Library to stringResource(R.string.library),
    )
    NavigationBar(modifier.height(BarHeight * barsProgress.value)) {
        for ((destination, label) in items) {
            NavigationBarItem(
                selected = current != null && current::class == destination::class,
                onClick = { navController.navigateTopLevel(destination) },
                icon = {},
                label = { Text(label) },
            )
        }
    }
}

// One copy of each top-level destination on the back stack, each keeping its state.
internal fun NavHostController.navigateTopLevel(destination: Destination) = navigate(destination) {
    // Pops back to the graph's start destination and saves the popped screens' state. For example,
    // going Home, Library, then Search leaves the stack as start then Search, with Library's state
    // saved for restoreState when it is reopened.
    popUpTo(graph.findStartDestination().id) { saveState = true }
    launchSingleTop = true
    restoreState = true
}

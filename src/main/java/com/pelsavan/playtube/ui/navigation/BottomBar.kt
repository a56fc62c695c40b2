package com.pelsavan.playtube.ui.navigation

import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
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

/** The bottom bar's height when fully shown. */
val BarHeight = 64.dp

/**
 * The bottom bar: the top-level destinations, and an overflow menu (downloads, settings). Shown
 * while [barsLayout] holds, at [barsProgress] of its height.
 */
@Composable
fun BottomBar(
    barsLayout: State<Boolean>,
    barsProgress: State<Float>,
    noticeTrigger: State<Boolean>,
    barsState: State<ChromeState>,
    route: String?,
    navController: NavHostController,
    activity: MainActivity,
    playerFlag: State<Boolean>,
) {
    if (!barsLayout.value) return
    val current = toDestination(route)
    val items = listOf(
        Destination.Home to "Home",
        Destination.Search() to stringResource(R.string.search),
        Destination.SubscriptionsFeed to stringResource(R.string.subscriptions),
        Destination.Library to "Library",
    )
    val menuVisible = activity.mainViewModel().menuVisible
    NavigationBar(Modifier.height(BarHeight * barsProgress.value)) {
        for ((destination, label) in items) {
            NavigationBarItem(
                selected = current != null && current::class == destination::class,
                onClick = { navController.navigateTopLevel(destination) },
                icon = {},
                label = { Text(label) },
            )
        }
        NavigationBarItem(
            selected = false,
            onClick = { menuVisible.value = true },
            icon = {
                DropdownMenu(menuVisible.collectAsState().value, { menuVisible.value = false }) {
                    DropdownMenuItem({ Text(stringResource(R.string.downloads)) }, {
                        // The menu is hidden before navigating.
                        menuVisible.value = false
                        navController.navigate(Destination.Downloads) { launchSingleTop = true }
                    })
                    DropdownMenuItem({ Text("Settings") }, {
                        menuVisible.value = false
                        navController.navigateTopLevel(Destination.Settings)
                    })
                }
            },
            label = { Text("More") },
        )
    }
}

// One copy of each top-level destination on the back stack, each keeping its state.
private fun NavHostController.navigateTopLevel(destination: Destination) = navigate(destination) {
    popUpTo(graph.findStartDestination().id) { saveState = true }
    launchSingleTop = true
    restoreState = true
}

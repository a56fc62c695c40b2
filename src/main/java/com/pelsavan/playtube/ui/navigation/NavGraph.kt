/*
 * Declares the root NavHost, with one typed-route entry per Destination, each wrapped in a box
 * tagged with the destination's name for tests. Some routes call screen composables directly.
 * Library and Settings build ScreenContentLambda objects from activity-scoped view models and
 * navigation callbacks. Onboarding and data management go through NavGraphLambda, and the two
 * top-level functions below hold those screens' content. Screens that take an argument read it
 * back from the typed route with toRoute.
 */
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
import com.pelsavan.playtube.ui.screens.playlist.PlaylistRoute
import com.pelsavan.playtube.ui.screens.channel.ChannelRoute
import com.pelsavan.playtube.ui.screens.search.SearchRoute
import androidx.navigation.toRoute
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingViewModel
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.NavGraphLambda
import unnamed.AwaitKt
import com.pelsavan.playtube.ui.screens.settings.DataManagementViewModel
import unnamed.ScreenContentLambda
import unnamed.noArg
import unnamed.oneArg
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel
import com.pelsavan.playtube.ui.screens.library.DownloadsScreen
import com.pelsavan.playtube.ui.screens.subscriptions.SubscriptionsFeedScreen
import unnamed.UiHelpers
import unnamed.cg2
import unnamed.ff
import unnamed.pc4
import unnamed.te2
import unnamed.withJavaComposer
import unnamed.z70
import unnamed.compose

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
    // The bottom padding follows the bar's animated height. For example, 64 dp at progress 0.25
    // gives 16 dp, and it is zero whenever the bars are hidden.
    val bottom = if (showBars.value) BarHeight * barsProgress.value else 0.dp
    // The top inset comes from the Scaffold's padding, so content starts below the top bar.
    NavHost(navController, startDestination, Modifier.padding(top = padding.calculateTopPadding(), bottom = bottom)) {
        // The screens join here as they are built; until then each route shows an empty box.
        composable<Destination.Onboarding> { ScreenPlaceholder(it) { withJavaComposer { c -> NavGraphLambda(cg2(navController), 0).invoke(ff(this), te2(it), c, 0) } } }
        composable<Destination.Home> { ScreenPlaceholder(it) { HomeRoute(activity, navController) } }
        // The query comes from the typed route, so navigating to Search("abc") opens with "abc".
        composable<Destination.Search> { ScreenPlaceholder(it) { SearchRoute(activity, navController, it.toRoute<Destination.Search>().query) } }
        composable<Destination.SubscriptionsFeed> { ScreenPlaceholder(it) { SubscriptionsFeedScreen(activity) } }
        // Inside the library, LocalOpenSearch opens Search with an empty query using plain
        // navigate, not the top-level rule.
        composable<Destination.Library> { ScreenPlaceholder(it) { androidx.compose.runtime.CompositionLocalProvider(com.pelsavan.playtube.ui.screens.library.LocalOpenSearch provides { navController.navigate(Destination.Search("")) }) { LibraryRoute(activity, navController) } } }
        composable<Destination.Settings> { ScreenPlaceholder(it) { SettingsRoute(activity, navController) } }
        composable<Destination.DataManagement> { ScreenPlaceholder(it) { withJavaComposer { c -> NavGraphLambda(cg2(navController), 1).invoke(ff(this), te2(it), c, 0) } } }
        // The screen's back callback pops this entry.
        composable<Destination.Downloads> { ScreenPlaceholder(it) { DownloadsScreen(activity) { navController.popBackStack() } } }
        // The channel URL and the playlist id come from the typed route's fields.
        composable<Destination.Channel> { ScreenPlaceholder(it) { ChannelRoute(activity, navController, it.toRoute<Destination.Channel>().url) } }
        composable<Destination.Playlist> { ScreenPlaceholder(it) { PlaylistRoute(activity, navController, it.toRoute<Destination.Playlist>().id) } }
    }
}

/** The library route: ScreenContentLambda mode 1 (LibraryScreen) on the activity's library view model. */
@Composable
private fun LibraryRoute(activity: MainActivity, navController: NavHostController) {
    // The activity is the view model's owner, so the same instance is reused across visits to this
    // route.
    val library = viewModel<LibraryViewModel>(activity)
    // Keyed on the view model, so the callback object is built once per instance and not on every
    // recomposition.
    val content = remember(library) {
        ScreenContentLambda(
            library,
            oneArg { navController.navigate(Destination.Channel(it as String)) },
            noArg { navController.navigateTopLevel(Destination.SubscriptionsFeed) },
            oneArg { activity.getPlayerController().play(it as VideoItem) },
            oneArg { navController.navigate(Destination.Playlist(it as String)) },
            0, 1,
        )
    }
    // The prebuilt content is invoked with the current composer and no changed flags.
    withJavaComposer { c -> content.invoke(c, 0) }
}

/** The settings route: ScreenContentLambda's default case (SettingsScreen) on the activity's settings and update view models. */
@Composable
private fun SettingsRoute(activity: MainActivity, navController: NavHostController) {
    // The settings and update view models are both scoped to the activity, as in LibraryRoute.
    val settings = viewModel<SettingsViewModel>(activity)
    val content = remember(settings) {
        ScreenContentLambda(
            settings,
            activity.updateViewModel(),
            noArg { navController.navigate(Destination.Downloads) },
            noArg { navController.navigate(Destination.DataManagement) },
            noArg { navController.popBackStack() },
            0, 6,
        )
    }
    // Like LibraryRoute, the content is built once per view model and invoked with no changed
    // flags.
    withJavaComposer { c -> content.invoke(c, 0) }
}

// Tagged with its destination's name; empty until the screen comes.
@Composable
private fun ScreenPlaceholder(entry: NavBackStackEntry, screen: @Composable () -> Unit = {}) =
    Box(Modifier.fillMaxSize().testTag(toDestination(entry.destination.route)?.javaClass?.simpleName.orEmpty())) { screen() }

/** The onboarding route's content (NavGraphLambda kind 0): the first commit's onboarding screen on the activity's view model; its end goes home. */
fun onboardingScreen(navController: cg2, scope: ff, entry: te2, composer: z70, changed: Int): Any? = composer.compose {
    // The context must be a MainActivity; the cast throws otherwise.
    val onboarding = viewModel<OnboardingViewModel>(LocalContext.current as MainActivity)
    val toHome = remember(navController) {
        { navController.controller.navigate(Destination.Home) { popUpTo<Destination.Onboarding> { inclusive = true } } }
    }
    withJavaComposer { c -> UiHelpers.onboardingScreen(onboarding, toHome, c, 0) }
    pc4.a
}

/** The data-management route's content (NavGraphLambda's other kinds): AwaitKt's DataManagementContent on the activity's view model; back pops it. */
fun dataManagementScreen(navController: cg2, scope: ff, entry: te2, composer: z70, changed: Int): Any? = composer.compose {
    val dataManagement = viewModel<DataManagementViewModel>(LocalContext.current as MainActivity)
    // Remembered per controller, so the screen receives the same back callback across
    // recompositions.
    val back = remember(navController) { noArg { navController.controller.popBackStack() } }
    withJavaComposer { c -> AwaitKt.DataManagementContent(dataManagement, back, c, 0) }
    pc4.a
}

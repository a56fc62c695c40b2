package com.pelsavan.playtube.ui.navigation

import kotlinx.serialization.Serializable

/** The app's routes, navigated to as typed routes. */
@Serializable
sealed class Destination {
    @Serializable data object Onboarding : Destination()
    @Serializable data object Home : Destination()
    @Serializable data class Search(val query: String = "") : Destination()
    @Serializable data object SubscriptionsFeed : Destination()
    @Serializable data object Library : Destination()
    @Serializable data object Settings : Destination()
    @Serializable data object DataManagement : Destination()
    @Serializable data object Downloads : Destination()
    @Serializable data class Channel(val url: String) : Destination()
    @Serializable data class Playlist(val id: String) : Destination()

    /** The destinations the app's bars show on. */
    fun isTopLevel(): Boolean = this is Home || this is Search || this is SubscriptionsFeed || this is Library || this is Settings
}

/**
 * The destination of a back-stack entry's route (the route class's name, then its arguments), with
 * empty arguments: the root reads only which destination it is. Null for no route or another one.
 */
fun toDestination(route: String?): Destination? =
    when (route?.substringBefore('/')?.substringBefore('?')?.substringAfterLast('.')) {
        "Onboarding" -> Destination.Onboarding
        "Home" -> Destination.Home
        "Search" -> Destination.Search()
        "SubscriptionsFeed" -> Destination.SubscriptionsFeed
        "Library" -> Destination.Library
        "Settings" -> Destination.Settings
        "DataManagement" -> Destination.DataManagement
        "Downloads" -> Destination.Downloads
        "Channel" -> Destination.Channel("")
        "Playlist" -> Destination.Playlist("")
        else -> null
    }

/*
 * Unlike its sibling restorers, this one takes the gestures flag as a plain Boolean.
 */
package com.pelsavan.playtube.data.repository

internal suspend fun DataManagerRepositoryImpl.restorePlayerGesturesEnabled(gestures: Boolean) {
    preferencesManager.setPlayerGesturesEnabled(gestures)
}

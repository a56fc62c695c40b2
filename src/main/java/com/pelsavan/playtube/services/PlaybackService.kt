package com.pelsavan.playtube.services

import android.app.PendingIntent
import android.content.Intent
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.PreferencesManager
import unnamed.HiltMediaSessionService
import unnamed.PlaybackSession
import unnamed.PlayerController

/**
 * Plays on in the background and gives the system the media session (notification, lock screen,
 * headset buttons) over the app's one player. HiltMediaSessionService sets the fields before onCreate.
 */
class PlaybackService : HiltMediaSessionService() {
    lateinit var player: ExoPlayer
    lateinit var preferencesManager: PreferencesManager
    lateinit var dependency: PlayerController
    lateinit var playbackSession: PlaybackSession
    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        // Tapping the notification opens the app on the player (MainActivity routes OPEN_PLAYER).
        val openPlayer = Intent(this, MainActivity::class.java).putExtra("OPEN_PLAYER", true)
        mediaSession = MediaSession.Builder(this, player)
            .setSessionActivity(PendingIntent.getActivity(this, 0, openPlayer, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onDestroy() {
        // The player belongs to the app, not to the service, so it is not released here.
        mediaSession?.release()
        mediaSession = null
        super.onDestroy()
    }
}

package com.pelsavan.playtube.services

import android.app.PendingIntent
import android.content.Intent
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.PreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCreate() {
        super.onCreate()
        // Tapping the notification opens the app on the player (MainActivity routes OPEN_PLAYER).
        val openPlayer = Intent(this, MainActivity::class.java).putExtra("OPEN_PLAYER", true)
        mediaSession = MediaSession.Builder(this, player)
            .setSessionActivity(PendingIntent.getActivity(this, 0, openPlayer, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
            // The service's own session, whose notification keeps it in the foreground while it plays.
            .also { addSession(it) }
    }

    /**
     * MainActivity hands playback here as it leaves the screen (ACTION_BACKGROUND): it plays on in
     * the background while background play is on; else it pauses, and the service stops.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)
        if (intent?.action == ACTION_BACKGROUND) scope.launch {
            if (!preferencesManager.isBackgroundPlayEnabled.first()) {
                player.pause()
                stopSelf()
            }
        }
        return result
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onDestroy() {
        // The player belongs to the app, not to the service, so it is not released here.
        scope.cancel()
        mediaSession?.release()
        mediaSession = null
        super.onDestroy()
    }

    companion object {
        const val ACTION_BACKGROUND = "com.harshguruji.play.action.BACKGROUND"
    }
}

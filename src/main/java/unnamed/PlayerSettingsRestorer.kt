package unnamed

import androidx.media3.common.PlaybackParameters
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import kotlinx.coroutines.flow.first

// ── PlayerSettingsRestorer lambda ────────────────────────────────────────────

/**
 * Restores persisted playback settings (speed, pitch, subtitles).
 */
internal suspend fun restorePlayerSettings(model: PlayerViewModel) {
    val session = model.playerController
    val preferences = model.preferences

    // Each first() suspends until its preference flow emits, so settings are read one at a time in
    // this order.
    var speed = preferences.playbackSpeed.first()

    // A stored speed of 2.0x is reset to 1.0x
    if (speed == 2.0f) {
        speed = 1.0f
        // Saving 1.0x back means later restores read 1.0x instead of resetting again.
        preferences.setPlaybackSpeed(1.0f)
    }

    val pitch = preferences.playbackPitch.first()
    model.playbackSpeedState.value = speed
    model.volumeState.value = pitch
    session.setSpeed(speed)

    // Apply the persisted pitch, keeping the player's current speed
    val mediaPlayer = session.player
    mediaPlayer.setPlaybackParameters(
        PlaybackParameters(mediaPlayer.playbackParameters.speed, pitch)
    )

    val subtitlesEnabled = preferences.isSubtitlesEnabled.first()
    val preferredSubtitleLanguage = preferences.preferredSubtitleLanguage.first()
    model.isAutoplayState.value = subtitlesEnabled
    model.subtitleLanguageState.value = preferredSubtitleLanguage
    // Both subtitle values are read before this call so the controller gets them together.
    session.applySubtitles(preferredSubtitleLanguage, subtitlesEnabled)
}

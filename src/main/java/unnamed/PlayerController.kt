package unnamed

import androidx.media3.common.C
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlayer

/**
 * The player's settings as the screen changes them: speed (keeping the pitch) and subtitles
 * (SingleArgProviderFactory case 7, over the app's player).
 */
class PlayerController(@JvmField val player: ExoPlayer) {
    fun setSpeed(speed: Float) {
        player.playbackParameters = PlaybackParameters(speed, player.playbackParameters.pitch)
    }

    /** Shows the text track of [language] when [enabled], else no text track. */
    fun selectSubtitle(language: String?, enabled: Boolean) {
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !enabled)
            .setPreferredTextLanguage(if (enabled) language else null)
            .build()
    }

    fun applySubtitles(language: String?, enabled: Boolean) = selectSubtitle(language, enabled)
}

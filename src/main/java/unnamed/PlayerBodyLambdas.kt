package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.provider.Settings
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement.Vertical
import androidx.compose.ui.graphics.Shape
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import coil3.compose.AsyncImage
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.StreamItem
import com.pelsavan.playtube.ui.screens.player.VideoSurface

// The names ContentLambda2 (the expanded player's body) uses that no first-commit file holds,
// written from its calls: the states it draws, its remembered callbacks and the composables it
// hands them to.

/** The player's download dialog's state (the UiEvents of the download dialogs). */
interface PlaybackStatus : DownloadState

/** What the player box shows: a wait, an error, an upcoming stream's thumbnail or the stream. */
interface PlayerScreenState

object LoadingPlayerState : PlayerScreenState

class ErrorPlayerState(@JvmField val error: PlaybackFailure) : PlayerScreenState

/** A failure the player shows with its message; a [NetworkFailure] as offline. */
open class PlaybackFailure(val messageText: String)

class NetworkFailure(messageText: String) : PlaybackFailure(messageText)

class UpcomingPlayerState(@JvmField val thumbnailUrl: String?, @JvmField val badgeText: String?) : PlayerScreenState

/** The stream playing; [playing] is what the controls' play/pause shows. */
class StreamPlayerState(@JvmField val stream: StreamBundle, @JvmField val playing: Boolean) : PlayerScreenState

// Passed on only.
interface ScreenMode
interface CoroutineScopeHolder

/** What the sheet under the player shows above the related videos (the settings, details and comments). */
fun interface ControlsState {
    @Composable
    fun Content()
}

/** A notice over the player's centre. */
class IndicatorState(@JvmField val text: String)

/** A float state the Java reads with g(). */
class uq2(state: MutableFloatState) : FloatState(state) {
    fun g() = floatValue
}

/** A Shape where the Java types it be1 (jn4.l). */
class be1(shape: Shape) : Shape by shape

/** Arrangement.Vertical where the Java types it uk (yk.c). */
class uk(arrangement: Vertical) : Vertical by arrangement

/** StateLambda: 15 toggles [state] (the controls on a tap), 16 sets it (a drag starts), 17 clears it. */
class StateLambda(private val state: vd2, private val kind: Int) : j61 {
    override fun invoke(): Any? {
        state.value = when (kind) {
            15 -> state.value != true
            16 -> true
            else -> false
        }
        return pc4.a
    }
}

/** The activity behind a context. */
fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

/** ContextLambda 3: a brightness drag starts; the window takes the system's brightness if it has none of its own. */
class ContextLambda(private val context: Context, private val kind: Int) : j61 {
    override fun invoke(): Any? {
        val window = context.activity()?.window ?: return pc4.a
        val attributes = window.attributes
        if (attributes.screenBrightness < 0f) {
            attributes.screenBrightness = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128) / 255f
            window.attributes = attributes
        }
        return pc4.a
    }
}

/** WidgetLambda 4: a pinch out zooms the video (not a live one's). */
class WidgetLambda(private val kind: Int, private val onZoom: l61, private val zoomed: vd2, private val live: Boolean) : j61 {
    override fun invoke(): Any? {
        if (!live) {
            zoomed.value = true
            onZoom(true)
        }
        return pc4.a
    }
}

/** DialogLambda: a pinch in fits the video again. */
class DialogLambda(private val onZoom: l61, private val zoomed: vd2) : j61 {
    override fun invoke(): Any? {
        zoomed.value = false
        onZoom(false)
        return pc4.a
    }
}

/** BranchedAction kinds 2 and 3 as the seek bar's played and buffered fractions. */
class SeekLambda(total: j61, live: Boolean, current: j61, kind: Int) : j61 {
    private val fraction = BranchedAction(total, live, current, kind)

    override fun invoke(): Any? = fraction.invoke()
}

/** ComposeCallLambda 21 and 22: a dialog's dismiss. */
class ComposeCallLambda(private val kind: Int, private val action: j61) : j61 {
    override fun invoke(): Any? = action()
}

/** VideoLambda 2: a stream picked in the download dialog goes with the dialog's video. */
class VideoLambda(private val onPick: d71, private val status: PlaybackStatus, private val kind: Int) : l61 {
    override fun invoke(stream: Any?): Any? {
        val dialog = status as ShowDialog
        val picked = stream as StreamItem
        return onPick(dialog.video, dialog.bundle, picked.url.orEmpty(), picked.quality, picked.format, picked.isAdaptive)
    }
}

/** The video as the gesture layer's slot: the surface, zoomed or fitted, with the subtitles' cues over it. */
class PlayerSnapshot(
    private val player: Player, private val landscape: Boolean, private val cues: List<*>?, private val listState: ItemListStateBase?,
    private val zoomed: vd2, private val controlsVisible: vd2, private val scale: Float, private val aspectRatio: Float,
) : z61 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as z70).compose {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                VideoSurface(player, landscape || zoomed.value == true, Modifier.fillMaxSize())
                val text = cues.orEmpty().mapNotNull { (it as? Cue)?.text?.toString() }.joinToString("\n")
                if (text.isNotEmpty()) SubtitleText(text, Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp))
            }
        }
        return pc4.a
    }
}

/** The settings' subtitle style, which the player's cues follow (PlayerScreen sets it). */
class SubtitleStyle(@JvmField val fontSize: Float, @JvmField val backgroundOpacity: Float)

val LocalSubtitleStyle = androidx.compose.runtime.staticCompositionLocalOf { SubtitleStyle(16f, 0.5f) }

@Composable
fun SubtitleText(text: String, modifier: Modifier) {
    val style = LocalSubtitleStyle.current
    Text(
        text,
        modifier.background(Color.Black.copy(alpha = style.backgroundOpacity)).padding(horizontal = 4.dp).testTag("Subtitle"),
        color = Color.White,
        fontSize = androidx.compose.ui.unit.TextUnit(style.fontSize, androidx.compose.ui.unit.TextUnitType.Sp),
    )
}

/**
 * wg0.p: taps and drags over the video. A tap shows or hides the controls; a double tap on the
 * left third skips back, on the right third forward, in the middle plays or pauses; a vertical
 * drag at the left edge sets the brightness, at the right edge the volume; a pinch zooms.
 */
@Composable
fun PlayerGestures(
    onSkipBack: j61, onSkipForward: j61, onToggleControls: j61, onTogglePlay: j61, onBrightnessStart: j61, onVolumeStart: j61,
    onDragStart: j61, onDragEnd: j61, onBrightness: l61, onVolume: l61, onZoomIn: j61, onZoomOut: j61, enabled: Boolean, surface: y50,
) {
    var size by remember { mutableStateOf(IntSize.Zero) }
    Box(
        Modifier.fillMaxSize().testTag("PlayerSurface").onSizeChanged { size = it }
            .pointerInput(enabled) {
                detectTapGestures(onTap = { onToggleControls() }, onDoubleTap = { at ->
                    when {
                        at.x < size.width / 3f -> onSkipBack()
                        at.x > size.width * 2 / 3f -> onSkipForward()
                        else -> onTogglePlay()
                    }
                })
            }
            .then(if (!enabled) Modifier else Modifier.pointerInput(Unit) {
                var startX = 0f
                detectVerticalDragGestures(
                    onDragStart = { at ->
                        startX = at.x
                        if (at.x < size.width * 0.3f) onBrightnessStart() else if (at.x > size.width * 0.7f) onVolumeStart()
                        onDragStart()
                    },
                    onDragEnd = { onDragEnd() },
                    onDragCancel = { onDragEnd() },
                ) { change, amount ->
                    // Up raises the level: a drag over the whole height moves it by one.
                    change.consume()
                    val delta = -amount / size.height
                    if (startX < size.width * 0.3f) onBrightness(delta) else if (startX > size.width * 0.7f) onVolume(delta)
                }
            })
            .then(if (!enabled) Modifier else Modifier.pointerInput(Unit) {
                // Two fingers only, so a one-finger drag stays the edge drag's.
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    var zoom = 1f
                    do {
                        val event = awaitPointerEvent()
                        if (event.changes.size > 1) {
                            zoom *= event.calculateZoom()
                            if (zoom > 1.05f) {
                                onZoomIn()
                                zoom = 1f
                            } else if (zoom < 0.95f) {
                                onZoomOut()
                                zoom = 1f
                            }
                            event.changes.forEach { it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                }
            }),
    ) { surface.content() }
}

/** rv0.q: the brightness ([end] false) or volume level at its side while it changes. */
@Composable
fun LevelIndicator(shown: Boolean, level: Float, icon: vf1, end: Boolean, modifier: Modifier) =
    AnimatedVisibility(shown, modifier.padding(16.dp)) {
        Column(
            Modifier.background(Color.Black.copy(alpha = 0.6f)).padding(8.dp).testTag(if (end) "VolumeIndicator" else "BrightnessIndicator"),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(icon.vector, null, tint = Color.White)
            Text("${(level.coerceIn(0f, 1f) * 100).toInt()}%", color = Color.White)
            LinearProgressIndicator({ level.coerceIn(0f, 1f) }, Modifier.width(48.dp))
        }
    }

/** sx.m: how far a double tap skipped. */
@Composable
fun SeekStatus(visible: Boolean, seconds: Int, forward: Boolean, modifier: Modifier) {
    if (visible) Box(modifier.fillMaxSize(), contentAlignment = if (forward) Alignment.CenterEnd else Alignment.CenterStart) {
        Text(if (forward) "+${seconds}s" else "-${seconds}s", Modifier.padding(32.dp), color = Color.White)
    }
}

/** AnimatedVisibility over a Java content lambda (jn4.b and c). */
@Composable
fun JavaAnimatedVisibility(visible: Boolean, modifier: Modifier, enter: EnterRef, exit: ExitRef, content: y50) =
    AnimatedVisibility(visible, modifier, enter.transition, exit.transition) { content.lambda.invoke(this, androidx.compose.runtime.currentComposer, 0) }

/** An EnterTransition as the Java holds it: a joins two. */
class EnterRef(@JvmField val transition: EnterTransition) {
    fun a(other: EnterRef) = EnterRef(transition + other.transition)
}

class ExitRef(@JvmField val transition: ExitTransition) {
    fun a(other: ExitRef) = ExitRef(transition + other.transition)
}

/** Transitions: d fadeIn, e fadeOut, c expandVertically, h shrinkVertically. */
object cv0 {
    @JvmStatic fun d(spec: Any?, defaults: Int) = EnterRef(fadeIn())
    @JvmStatic fun e(spec: Any?, defaults: Int) = ExitRef(fadeOut())
    @JvmStatic fun c() = EnterRef(expandVertically())
    @JvmStatic fun h() = ExitRef(shrinkVertically())
}

/** Icons: b the volume icon once built, k the upcoming stream's. */
object j24 {
    @JvmField var b: vf1? = null

    @JvmStatic
    fun k() = vf1(solidIcon("Upcoming") { moveTo(12f, 2f); lineTo(22f, 12f); lineTo(12f, 22f); lineTo(2f, 12f); close() })
}

/** kx2: c a state's flag, g a notice over the player. */
object kx2 {
    @JvmStatic fun c(state: vd2) = state.value == true

    @JvmStatic
    fun g(indicator: IndicatorState, modifier: Modifier, composer: z70, changed: Int) =
        composer.compose { Text(indicator.text, modifier.real.background(Color.Black.copy(alpha = 0.6f)).padding(8.dp), color = Color.White) }
}

/** bh4.a: a video's thumbnail. */
object bh4 {
    @JvmStatic
    fun a(videoId: String, url: String, modifier: Modifier, quality: ThumbnailQuality, scale: ContentScale, flags: Int, composer: z70, changed: Int, defaults: Int) =
        composer.compose { AsyncImage(url, null, modifier.real, contentScale = scale) }
}

/** m:ss of [millis]. */
fun clockTime(millis: Long) = (millis.coerceAtLeast(0) / 1000).let { "%d:%02d".format(it / 60, it % 60) }

/**
 * The controls over the video while they show: minimize and share at the top; previous,
 * play/pause and next in the middle; the time above the seek bar.
 */
class ControlsOverlayLambda(
    private val hasNext: Boolean, private val position: j61, private val duration: j61, private val live: Boolean,
    private val landscape: Boolean, private val hasPrevious: Boolean, private val screenMode: ScreenMode?,
    private val state: PlayerScreenState, private val fullscreen: Boolean, private val onNext: j61, private val onPrevious: j61,
    private val onOpenSettings: j61, private val onShare: j61, private val onCollapse: j61, private val onTogglePlay: j61,
    private val showQueue: vd2?, private val showSettings: vd2?, private val listState: ItemListStateBase?,
    private val showComments: vd2?, private val showDescription: vd2?,
) : a71 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as z70).compose { Controls() }
        return pc4.a
    }

    @Composable
    private fun Controls() = Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).testTag("Controls")) {
        Row(Modifier.align(Alignment.TopStart).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton({ onCollapse() }) { Text("Minimize", color = Color.White) }
            TextButton({ onShare() }) { Text("Share", color = Color.White) }
        }
        Row(Modifier.align(Alignment.Center), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            TextButton({ onPrevious() }, enabled = hasPrevious) { Text("Previous", color = Color.White) }
            TextButton({ onTogglePlay() }) { Text(if ((state as? StreamPlayerState)?.playing == true) "Pause" else "Play", color = Color.White) }
            TextButton({ onNext() }, enabled = hasNext) { Text("Next", color = Color.White) }
        }
        val time = if (live) "Live" else "${clockTime((position() as Number).toLong())} / ${clockTime((duration() as Number).toLong())}"
        Text(time, Modifier.align(Alignment.BottomStart).padding(start = 12.dp, bottom = 28.dp), color = Color.White)
    }
}

/** The sheet under the player: [details] (settings, details, comments), then the related videos. */
class OverlayContentLambda(
    private val scope: CoroutineScopeHolder?, private val state: PlayerScreenState, private val details: ControlsState?,
    private val playlist: com.pelsavan.playtube.domain.model.PlaylistDetails?, private val playlistIndex: Int,
    private val onPlaylistItemClick: l61?, private val shuffle: Boolean, private val repeat: Boolean, private val autoplay: Boolean,
    private val selectedItems: Set<*>?, private val videoId: String?, private val screenMode: ScreenMode?, private val related: List<*>?,
    private val onLoadMore: j61?, private val onItemClick: l61, private val onItemLongClick: l61?, private val duration: j61?,
    private val onChannelClick: l61?, private val onClosePlaylist: j61?, private val onCollapse: j61?, private val onSave: l61?,
    private val savedItems: Set<*>?, private val onDownload: l61?, private val sheetVisible: vd2?,
) : a71 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as z70).compose { Sheet() }
        return pc4.a
    }

    @Composable
    private fun Sheet() = Column(Modifier.fillMaxWidth().verticalScroll(androidx.compose.foundation.rememberScrollState())) {
        details?.Content()
        Text("Related", Modifier.padding(16.dp), style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
        related.orEmpty().filterIsInstance<com.pelsavan.playtube.domain.model.VideoItem>().forEach { item ->
            Text(item.title, Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 16.dp, vertical = 8.dp))
        }
    }
}

/** ov0.b: the seek bar, ComposeUtils.ChapterProgressBar (thin while the controls hide, draggable while they show). */
object ov0 {
    @JvmStatic
    fun b(progress: j61, buffered: j61, expanded: Boolean, onSeek: l61, modifier: Modifier, chapters: List<*>, durationMs: Long,
        playedColor: Long, bufferedColor: Long, trackColor: Long, composer: z70, changed: Int) =
        ComposeUtils.ChapterProgressBar(progress, buffered, expanded, onSeek, modifier.ref(), chapters, durationMs, playedColor, bufferedColor,
            trackColor, composer, changed)
}

package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

// The names ComposeUtils.ChapterProgressBar (the player's seek bar, ov0.b) and ComposeLambda's
// case 12 (its drag) use, written from their calls.

/** A chapter's part of the bar: from a to b, fractions of the duration. */
class jq2(@JvmField val a: Float, @JvmField val b: Float)

/** A Dp as the Java reads it (e its value). */
class gp0(@JvmField val e: Float)

/** animateDpAsState read as gp0. */
@Composable
fun dpState(target: Float, label: String): State<Any?> {
    val dp = animateDpAsState(target.dp, label = label)
    return remember(dp) { derivedStateOf { gp0(dp.value.value) } }
}

/** The chapter's start as the seek bar reads it. */
val Chapter.startMs get() = startTimeMs

/** HapticFeedback as ComposeLambda 12 calls it. */
interface qt2 {
    fun a(type: Int)
}

/** The pointer scope ComposeLambda 12 gets: n its size, packed (width in the high 32 bits). */
interface yz2

class bz3(@JvmField val n: Long) : yz2

/** A pointer change: a consumes it; c is its position, packed (x's float bits in the high 32 bits). */
class uz2(private val change: PointerInputChange) {
    @JvmField val c = (change.position.x.toRawBits().toLong() shl 32) or (change.position.y.toRawBits().toLong() and 0xffffffffL)

    fun a() = change.consume()
}

/** A drag's offset. */
class im2(val offset: Offset)

/** Modifier.pointerInput(key, handler) (a). */
object xy3 {
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler) = modifier.real.pointerInput(key, handler).ref()
}

/** ChapterProgressBar's input: 0 a tap seeks to its place, 1 a drag along the bar does (ComposeLambda 12). */
class ev2(private val haptics: tb1, private val onSeek: l61, private val kind: Int) : PointerInputEventHandler {
    override suspend fun androidx.compose.ui.input.pointer.PointerInputScope.invoke() {
        if (kind == 0) {
            detectTapGestures { at ->
                haptics.a(9)
                onSeek((at.x / size.width).coerceIn(0f, 1f))
            }
        } else {
            detectHorizontalDragGestures { change, amount ->
                val packed = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
                ComposeLambda(haptics, onSeek, bz3(packed), 12).invoke(uz2(change), im2(Offset(amount, 0f)))
            }
        }
    }
}

/** ChapterProgressBar's drawing: the chapters' parts of the track, the buffered and played parts over them, and the chapter's title. */
class bv2(
    private val expanded: Boolean, private val title: String?, private val height: State<*>, private val hasChapters: Boolean,
    private val progress: j61, private val buffered: j61, private val segments: List<*>, private val trackColor: Long,
    private val bufferedColor: Long, private val playedColor: Long,
) : a71 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as z70).compose { Bar() }
        return pc4.a
    }

    @Composable
    private fun Bar() = Box(Modifier.fillMaxWidth().testTag("SeekBar"), contentAlignment = Alignment.BottomStart) {
        if (expanded && title != null) Text(title, Modifier.align(Alignment.TopStart).padding(start = 12.dp), color = Color.White)
        val barHeight = (height.value as gp0).e.dp
        Canvas(Modifier.fillMaxWidth().height(barHeight)) {
            val played = (progress() as Number).toFloat().coerceIn(0f, 1f)
            val loaded = (buffered() as Number).toFloat().coerceIn(0f, 1f)
            // A 2 px gap between chapters.
            val gap = if (hasChapters) 2f else 0f
            for (segment in segments.filterIsInstance<jq2>()) {
                val start = segment.a * size.width
                val end = segment.b * size.width - gap
                fun part(to: Float, color: Long) {
                    val right = minOf(end, to * size.width)
                    if (right > start) drawRect(color.toColor(), Offset(start, 0f), Size(right - start, size.height))
                }
                part(1f, trackColor)
                part(loaded, bufferedColor)
                part(played, playedColor)
            }
        }
    }
}

/** ChapterProgressBar's restart. */
class cv2(
    private val progress: j61, private val buffered: j61, private val expanded: Boolean, private val onSeek: l61, private val modifier: ta2,
    private val chapters: List<*>, private val durationMs: Long, private val playedColor: Long, private val bufferedColor: Long,
    private val trackColor: Long, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ComposeUtils.ChapterProgressBar(progress, buffered, expanded, onSeek, modifier, chapters, durationMs, playedColor, bufferedColor,
            trackColor, composer as z70, changed or 1)
        return pc4.a
    }
}

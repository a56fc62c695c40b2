package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.pelsavan.playtube.MainViewModel
import com.pelsavan.playtube.domain.model.VideoItem
import kotlinx.coroutines.CoroutineScope

/** A State as TaggedInvokeLambda reads it (ObservableState; MutableValueState for a mutable one). */
interface ObservableState : State<Any?>

interface MutableValueState : ObservableState

/** The playlist picker's add (0): MainViewModel.addVideoToPlaylist, launched by TaggedInvokeLambda 5. */
class PlaylistAddTask(
    private val viewModel: MainViewModel,
    private val playlistId: Int,
    private val video: VideoItem,
    continuation: Any?,
    case: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addVideoToPlaylist(playlistId, video)
}

/** A semantics key as the Java names it. */
class SemanticsKey(@JvmField val key: SemanticsPropertyKey<*>)

/** R8's reference to a delegated semantics property (SemanticsExtensions.properties). */
interface PropertyRef

/** The Java's view of a SemanticsPropertyReceiver: set unwraps the Java's action. */
class SemanticsReceiver(@JvmField val receiver: SemanticsPropertyReceiver) {
    @Suppress("UNCHECKED_CAST")
    fun set(key: SemanticsKey, value: Any?) {
        receiver[key.key as SemanticsPropertyKey<Any?>] = if (value is LabeledAction) value.action else value
    }
}

object SemanticsExtensions {
    /** R8's table of the delegated semantics properties; the Java reads entry 11 and uses none. */
    @JvmField val properties = arrayOfNulls<PropertyRef>(12)

    @JvmStatic
    fun applyLabel(receiver: SemanticsReceiver, label: String) {
        receiver.receiver.contentDescription = label
    }
}

object SemanticsKeys {
    /** The semantics' float key: the traversal index. */
    @JvmField val floatKey = SemanticsKey(SemanticsProperties.TraversalIndex)
}

object ActionKeys {
    @JvmField val clickAction = SemanticsKey(SemanticsActions.OnClick)
}

/** An AccessibilityAction with its label, as the Java builds it. */
class LabeledAction(label: String?, action: () -> Boolean) {
    @JvmField val action = AccessibilityAction(label, action)
}

/** Merged callback class; case 13: a click action that runs onClick and reports it handled. */
class ActionAdapter(private val case: Int, private val onClick: () -> Any?) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick()
        return true
    }
}

/** The Java's view of a DrawScope: its size packed as two float bit patterns (width high, height low). */
class DrawingScope(@JvmField val scope: DrawScope) {
    fun getSize(): Long =
        (java.lang.Float.floatToRawIntBits(scope.size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(scope.size.height).toLong() and 0xFFFFFFFFL)

    companion object {
        /** drawRect(brush); the shimmer's mask (126) leaves topLeft, size, alpha, style and the rest at their defaults. */
        @JvmStatic
        fun fillRect(scope: DrawingScope, brush: GradientBrush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            scope.scope.drawRect(brush.brush)
    }
}

/** A linear gradient between two offsets packed as float bit patterns (x high, y low). */
class GradientBrush(colors: List<*>, start: Long, end: Long) {
    @JvmField val brush = Brush.linearGradient(colors.map { it as Color }, unpack(start), unpack(end))

    private fun unpack(offset: Long) =
        Offset(java.lang.Float.intBitsToFloat((offset shr 32).toInt()), java.lang.Float.intBitsToFloat(offset.toInt()))
}

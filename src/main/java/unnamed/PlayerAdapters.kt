package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.zIndex
import androidx.core.graphics.Insets
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.exoplayer.ExoPlayer
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.player.MiniPlayer
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import java.util.WeakHashMap
import okio.Path.Companion.toPath
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.unit.Density as UiDensity

// The player sheet's (AwaitKt.playerOverlay's) library names and lambda classes.

/** A Java suspend lambda (scope, continuation) running [block]. */
@Suppress("UNCHECKED_CAST")
private fun startSuspend(continuation: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

object StateCollection {
    @JvmStatic
    // The state produceState holds is a MutableState, as DataManagementContent declares it.
    fun collectAsStateWithLifecycle(flow: StateFlow<*>, composer: z70): androidx.compose.runtime.MutableState<*> =
        composer.compose { flow.collectAsStateWithLifecycle() } as androidx.compose.runtime.MutableState<*>
}

object ComposeStateHelper {
    @JvmStatic
    fun collectAsStateWithDefaults(flow: Flow<*>, initial: Any?, context: Any?, composer: z70, changed: Int, defaults: Int): State<*> =
        composer.compose { flow.collectAsState(initial) }

    @JvmStatic
    fun mutableStateOf(value: Any?) = androidx.compose.runtime.mutableStateOf(value)
}

/** The nav controller as the sheet reads it: its back stack's current entry. */
class CommentItemState(navController: cg2) {
    @JvmField val backStack = BackStackView(navController)
}

class BackStackView(navController: cg2) {
    @JvmField val currentEntry = MutableFlow(navController.controller.currentBackStackEntryFlow.map { ItemState(it) })
}

open class MutableFlow(flow: Flow<*>) : yn3(flow)

class ReadOnlyFlow(flow: Flow<*>) : yn3(flow)

/** A back stack entry: its destination's route. */
class ItemState(private val entry: androidx.navigation.NavBackStackEntry) {
    @JvmField val destination: KeyHolder? = KeyHolder(entry.destination.route)

    // One entry's view equals another's, so a flow collected anew doesn't change the state.
    override fun equals(other: Any?) = other is ItemState && other.entry === entry

    override fun hashCode() = entry.hashCode()
}

class KeyHolder(route: String?) {
    @JvmField val info = RouteInfo(route)
}

class RouteInfo(@JvmField val route: String?)

/** The sheet's state as the Java names it (HiddenState.Hidden). */
interface HiddenState {
    companion object {
        @JvmField
        val Hidden: HiddenState = PlayerSheetState.Hidden
    }
}

/** The restart block of the sheet, on each of its three exits. */
class ScopeHolder(
    private val isExpanded: Boolean, private val item: VideoItem?, private val bottomPadding: Float, private val showControls: Boolean,
    private val viewModel: PlayerViewModel, private val navState: CommentItemState?, private val onSingleTap: () -> Any?,
    private val onDoubleTap: () -> Any?, private val onLongPress: () -> Any?, private val onSwipeUp: (Any?) -> Any?,
    private val onSwipeDown: (Any?) -> Any?, private val onSwipeLeft: (Any?) -> Any?, private val changed: Int, exit: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AwaitKt.playerOverlay(isExpanded, item, bottomPadding, showControls, viewModel, navState, onSingleTap, onDoubleTap, onLongPress,
            onSwipeUp, onSwipeDown, onSwipeLeft, composer as Composer, updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

/** Keeps the last video shown (6), so the sheet draws it while no new one is given. */
class ItemHolderLambda(private val item: VideoItem?, private val lastItem: State<*>, continuation: Any?, case: Int) : z61 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?) = startSuspend(continuation) {
        if (item != null) (lastItem as androidx.compose.runtime.MutableState<Any?>).value = item
    }
}

object AndroidLocals {
    @JvmField val localContext = CacheKey(androidx.compose.ui.platform.LocalContext)
    @JvmField val localConfiguration = CacheKey(androidx.compose.ui.platform.LocalConfiguration)
}

object CompositionLocals {
    @JvmField val localDensity = CacheKey(LocalDensity) { Density(it as UiDensity) }
    @JvmField val localTextStyleHolder = CacheKey(LocalHapticFeedback) { TextStyleHolder(it as HapticFeedback) }
}

/** The haptic feedback, as the sheet names it. */
class TextStyleHolder(@JvmField val feedback: HapticFeedback) : LibraryValue {
    override val unwrapped get() = feedback

    override fun equals(other: Any?) = other is TextStyleHolder && other.feedback == feedback

    override fun hashCode() = feedback.hashCode()
}

object InsetsRegistry {
    @JvmField val registry = WeakHashMap<Any, Any>()
}

/** The window insets the sheet reads: the navigation bars' bottom, in px. */
object InsetsHolder {
    @JvmStatic
    fun current(composer: z70) = composer.compose {
        WindowInsetsView(WindowInsetsSide(Insets.of(0, 0, 0, WindowInsets.navigationBars.getBottom(LocalDensity.current))))
    }
}

class WindowInsetsView(@JvmField val navigationBars: WindowInsetsSide)

class WindowInsetsSide(private val insets: Insets) {
    fun getInsets() = insets
}

/** A float state (mutableFloatStateOf). */
open class FloatState(state: MutableFloatState) : MutableFloatState by state {
    constructor(value: Float) : this(mutableFloatStateOf(value))
}

/** The mini player's resting x (1). */
class FloatLambda(private val value: Float, case: Int) : j61 {
    override fun invoke(): Any? = FloatState(value)
}

object MutableHelper {
    private val floatSaver = Saver<FloatState, Float>({ it.floatValue }, { FloatState(it) })

    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: () -> Any?, composer: z70, changed: Int) =
        composer.compose { rememberSaveable(*inputs, saver = floatSaver) { init() as FloatState } }
}

object DpComparison {
    @JvmStatic
    fun compare(first: Float, second: Float) = first.compareTo(second)
}

/** On each expand, the mini player's next place is its resting one again. */
class OffsetLambda(private val isExpanded: Boolean, private val restingX: Float, private val baseX: FloatState, continuation: Any?) : z61 {
    override fun invoke(scope: Any?, continuation: Any?) = startSuspend(continuation) {
        if (isExpanded) baseX.floatValue = restingX
    }
}

object SpringHelper {
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, defaults: Int): AnimationSpec<Float> =
        spring(if (defaults and 1 != 0) 1f else dampingRatio, stiffness, visibilityThreshold)

    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: Easing?): AnimationSpec<Float> =
        if (easing == null) tween(durationMillis) else tween(durationMillis, easing = easing)
}

/** The sheet's y animation's end (1): the drag is over. */
class OffsetYLambda(private val targetY: Float, private val dragging: State<*>, case: Int) : l61 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (dragging as androidx.compose.runtime.MutableState<Any?>).value = false
        return kotlin.Unit
    }
}

object AnimationHelper {
    @JvmStatic
    fun animateFloatAsState(target: Float, spec: AnimationSpec<Float>?, label: String?, listener: ((Any?) -> Any?)?, composer: z70, changed: Int, defaults: Int): State<*> =
        composer.compose { animateFloatAsState(target, spec ?: spring(), label = label ?: "FloatAnimation", finishedListener = listener?.let { { value: Float -> it(value) } }) }
}

/** The sheet over everything else (a zIndex). */
class InsetsModifier(zIndex: Float) : ModifierView(UiModifier.zIndex(zIndex))

interface AlignmentValue

interface BoxMeasure : BoxMeasurePolicy

object BoxHelper {
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Any, propagateMinConstraints: Boolean): BoxMeasure =
        BoxMeasureView(BoxComposables.boxMeasurePolicy(alignment, propagateMinConstraints) as LayoutPolicy)
}

class BoxMeasureView(policy: LayoutPolicy) : BoxMeasure, androidx.compose.ui.layout.MeasurePolicy by policy, LibraryValue {
    override val unwrapped = policy.unwrapped

    override fun equals(other: Any?) = other is BoxMeasureView && other.unwrapped == unwrapped

    override fun hashCode() = unwrapped.hashCode()
}

object NodeCompanion {
    @JvmField val companion = Any()
}

class NodeFactory(factory: () -> Any?) : ComposeFactory(factory)

class NodeHook(block: (Any?) -> Unit) : ComposeNodeRef(block)

object NodeOps {
    @JvmField val constructor = NodeFactory(LibraryInternals.nodeFactory())
    @JvmField val setMeasurePolicy = ComposeNodeKey(LibraryInternals.nodeSetter('p'))
    @JvmField val setResolvedLocals = ComposeNodeKey(LibraryInternals.nodeSetter('l'))
    @JvmField val setCompositeKeyHash = ComposeNodeKey(LibraryInternals.nodeSetter('k'))
    @JvmField val setModifier = ComposeNodeKey(LibraryInternals.nodeSetter('m'))
    @JvmField val applyOnAttach = NodeHook(LibraryInternals.deactivatedNodeAssertion())

    @JvmStatic fun materialize(composer: z70, modifier: UiModifier) = ComposedModifiers.materialize(composer, modifier).ui()
}

object NodeInlines {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: z70, key: NodeSetter, composer2: z70, ref: ComposeNodeRef) =
        ComposeHelpers.applyCompositeKeyHash(hash, composer, key as ComposeNodeKey, composer2, ref)
}

/**
 * The slot reader's place, which the sheet reads to reuse the movable group's joined key. The
 * wrapper can't see the real reader, so it is always at its end: the key is joined anew, and
 * keys compare by value.
 */
class SlotCursor {
    @JvmField val currentGroup = 0
    @JvmField val currentEnd = 0
    @JvmField val groups = IntArray(0)

    fun objectKey(groups: IntArray, group: Int): Any? = null
}

object KeyJoiner {
    /** The key at the reader when it already joins [left] and [right], else null. */
    @JvmStatic
    fun joinKey(existing: Any?, left: Any?, right: Any?): Any? = existing?.takeIf { it == BooleanPair(left, right) }
}

data class BooleanPair(val left: Any?, val right: Any?)

/** The sheet's back (20): the close action. */
class ControlsLambda(case: Int, private val action: () -> Any?) : j61 {
    override fun invoke(): Any? = action()
}

object ToggleContent {
    @JvmStatic
    fun handleBack(enabled: Boolean, onBack: () -> Any?, composer: z70, changed: Int) = composer.compose { BackHandler(enabled) { onBack() } }
}

/** The expanded sheet's layer (9): its slide and drag in y, scale and fade. */
class PlayerLambda(private val y: State<*>, private val dragY: FloatState, private val scale: State<*>, private val alpha: State<*>, case: Int) : l61 {
    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).apply {
            translationY = (y.value as Float) + dragY.floatValue
            scaleX = scale.value as Float
            scaleY = scale.value as Float
            this.alpha = this@PlayerLambda.alpha.value as Float
        }
        return kotlin.Unit
    }
}

/** The mini player's layer (2): its place and drag in x and y, scale and fade. */
class PlayerDragLambda(
    private val x: State<*>, private val dragX: FloatState, private val y: State<*>, private val dragY: FloatState,
    private val scale: State<*>, private val alpha: State<*>, case: Int,
) : l61 {
    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).apply {
            translationX = (x.value as Float) + dragX.floatValue
            translationY = (y.value as Float) + dragY.floatValue
            scaleX = scale.value as Float
            scaleY = scale.value as Float
            this.alpha = this@PlayerDragLambda.alpha.value as Float
        }
        return kotlin.Unit
    }
}

/** The expanded player dragged down: past a quarter of the screen it closes (minimizes), else it springs back. */
class PointerLambda(private val screenHeight: Float, private val close: () -> Any?, private val dragY: FloatState, private val isExpanded: Boolean) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (!isExpanded) return
        detectVerticalDragGestures(
            onDragEnd = {
                if (dragY.floatValue > screenHeight / 4) close()
                dragY.floatValue = 0f
            },
            onDragCancel = { dragY.floatValue = 0f },
        ) { _, amount -> dragY.floatValue = (dragY.floatValue + amount).coerceAtLeast(0f) }
    }
}

/**
 * The mini player's touch: a tap expands it; a drag moves it, and on release it closes when
 * dragged down into the middle of the screen, else it settles at the nearer side. Both detectors start
 * undispatched, so they see the touch that starts the handler.
 */
class MiniPlayerDragHandler(
    private val targetX: Float, private val miniWidth: Float, private val screenWidth: Float, private val density: Density,
    private val feedback: TextStyleHolder, private val onClose: () -> Any?, private val onExpand: () -> Any?, private val edgePadding: Float,
    private val dragX: FloatState, private val dragY: FloatState, private val baseX: FloatState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = coroutineScope {
        launch(start = CoroutineStart.UNDISPATCHED) { detectTapGestures(onTap = { onExpand() }) }
        launch(start = CoroutineStart.UNDISPATCHED) {
            detectDragGestures(
                onDragEnd = {
                    val centerX = baseX.floatValue + dragX.floatValue + miniWidth / 2
                    if (dragY.floatValue > this@MiniPlayerDragHandler.density.dpToPx(60f) && centerX in screenWidth * 0.25f..screenWidth * 0.75f) {
                        feedback.feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onClose()
                    } else {
                        baseX.floatValue = if (centerX < screenWidth / 2) edgePadding else screenWidth - miniWidth - edgePadding
                    }
                    dragX.floatValue = 0f
                    dragY.floatValue = 0f
                },
            ) { change, amount ->
                change.consume()
                dragX.floatValue += amount.x
                dragY.floatValue += amount.y
            }
        }
        Unit
    }
}

object PointerHelper {
    @JvmStatic
    fun pointerInput(modifier: UiModifier, key: Any?, handler: PointerInputEventHandler): UiModifier =
        modifier.real.pointerInput(key, handler).view()
}

/** A bound method reference: 12 the player's play/pause. */
class MethodReference(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val case: Int) :
    FunctionRef, j61 {
    override fun invoke(): Any? {
        (receiver as PlayerViewModel).togglePlayPause()
        return kotlin.Unit
    }
}

interface FunctionRef

/** The mini player: the video with play/pause and close (app). */
object ExoPlayerHelper {
    @JvmStatic
    fun miniPlayer(player: ExoPlayer, rotated: Boolean, showControls: Boolean, onClose: () -> Any?, onTogglePlay: () -> Any?, onExpand: () -> Any?,
        modifier: UiModifier?, composer: z70, changed: Int) =
        composer.compose { MiniPlayer(player, rotated, showControls, { onClose() }, { onTogglePlay() }, { onExpand() }, modifier.real) }
}

/** A graphics layer over [modifier], drawn by a Java block. */
fun layerModifier(modifier: UiModifier, block: (Any?) -> Any?): UiModifier = modifier.real.graphicsLayer { block(this) }.view()

// ContextAction's library names: case 1's image cache folder (okio's Path of a File resolved in
// the cache folder), and the datastore constructor's second argument's type, which it never reads.
object vv {
    @JvmStatic fun g(path: String) = path.toPath()
}

object zy0 {
    @JvmStatic fun U(folder: java.io.File, name: String) = folder.resolve(name)
}

object or2 {
    @JvmField val f_2: String = java.io.File.separator
}

interface p13

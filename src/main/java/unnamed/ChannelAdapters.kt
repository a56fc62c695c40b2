/*
 * Adapts the channel screen's Java calls to Compose, material3 and lifecycle types. Most objects
 * forward a call under the Java's name to the library, unwrapping LibraryValue arguments through
 * real. They wrap library results in small LibraryValue holders, so those results can be passed
 * back in later calls. Composable library calls run inside z70.compose, which calls them on the
 * real composer with changed flags 0 and then refreshes the Java composer's fields. The slot and
 * restart lambda classes at the end are what the screen hands to Scaffold slots and restart
 * scopes, and each returns pc4.a whatever it drew. Notices travel from a MutableRefreshGate
 * through CollectorStep to an EventTarget such as the snackbar host.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.compose.material3.surfaceColorAtElevation
import kotlinx.coroutines.flow.FlowCollector

// The channel screen's names (ChannelScreenKt) for library API and the lambda classes it builds.

/** What a screen's notices go to (FlowCollectLambda's target): the snackbar host. */
fun interface EventTarget {
    /**
     * Suspending, so a target like the snackbar host can hold up the collector until the notice
     * has been dealt with.
     */
    suspend fun show(message: Any?)
}

/** A collector handing each notice to [target]. */
class CollectorStep(private val target: EventTarget, private val index: Int) : FlowCollector<Any?> {
    /**
     * Forwards each emitted value to target and suspends until show returns. With the snackbar
     * target, the next notice waits until the current snackbar is finished. A null notice is shown
     * as the text "null", because asTarget calls toString on it.
     */
    override suspend fun emit(value: Any?) = target.show(value)
}

/** The snackbar host as a notices' target. */
fun SnackbarHostState.asTarget() = EventTarget { showSnackbar(it.toString()) }

/** The channel view model's notices as the screen reads them (a SharedFlow it collects). */
interface PullToRefreshGate : kotlinx.coroutines.flow.SharedFlow<Any?>

/**
 * A MutableSharedFlow made with no arguments keeps no replay and no buffer. A notice emitted while
 * nothing collects is dropped, and emit suspends until every current collector has taken the
 * value.
 */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class MutableRefreshGate(flow: kotlinx.coroutines.flow.MutableSharedFlow<Any?> = kotlinx.coroutines.flow.MutableSharedFlow()) :
    kotlinx.coroutines.flow.MutableSharedFlow<Any?> by flow, PullToRefreshGate

/** A layout node's factory, setter and update under the Java's names. */
interface NodeConstructor : () -> Any?

interface NodeSetter

interface NodeUpdater

/** ComposeUiNode.Companion, which the Java only touches. */
object ComposeUiNodeHolder {
    /**
     * A bare object, because the Java only needs some non-null value under this name. companion is
     * the same instance, so the two names compare identical.
     */
    @JvmField val Companion = Any()
    @JvmField val companion = Companion
}

/** Updater.set and the deferred update. */
object Updater {
    /**
     * setter must be a ComposeNodeKey; otherwise the cast throws a ClassCastException before
     * anything reaches the composer.
     */
    @JvmStatic
    fun set(composer: z70, setter: NodeSetter, value: Any?) = ComposerNodeOps.set(composer, setter as ComposeNodeKey, value)

    /**
     * The same precondition for update, which must be a ComposeNodeRef.
     */
    @JvmStatic
    fun applyDeferred(composer: z70, update: NodeUpdater) = ComposerNodeOps.setFromDefaults(composer, update as ComposeNodeRef)

    /**
     * Another name for applyDeferred; both calls end in ComposerNodeOps.setFromDefaults.
     */
    @JvmStatic
    fun reconcile(composer: z70, update: NodeUpdater) = applyDeferred(composer, update)
}

object LayoutHelpers {
    /**
     * The hash and both composers pass through unchanged. Only setter and update are cast, so they
     * must be a ComposeNodeKey and a ComposeNodeRef.
     */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: z70, setter: NodeSetter, composer2: z70, update: NodeUpdater) =
        ComposeHelpers.applyCompositeKeyHash(hash, composer, setter as ComposeNodeKey, composer2, update as ComposeNodeRef)
}

/** An arrangement along a row as the Java declares it. */
class HorizontalArrangement(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal) : LibraryValue {
    /**
     * Exposed as unwrapped, so real() hands the library its own Arrangement.Horizontal when the
     * Java passes this value on.
     */
    override val unwrapped = arrangement
}

object ColumnMeasurePolicies {
    /**
     * vertical and horizontal stay typed as Any and go on with the Java's composer and changed
     * flags to RowColumnHelper.
     */
    @JvmStatic
    fun columnMeasurePolicy(vertical: Any, horizontal: Any, composer: z70, changed: Int) = RowColumnHelper.columnMeasurePolicy(vertical, horizontal, composer, changed)
}

/** The colour scheme (colors) and typography (typography) by their names. */
object ChannelTheme {
    /**
     * Reads MaterialTheme.colorScheme on the real composer through compose. The result follows the
     * nearest MaterialTheme at the caller's position in the composition, and it is wrapped for the
     * Java.
     */
    @JvmStatic
    fun colors(composer: z70) = ColorScheme(composer.compose { androidx.compose.material3.MaterialTheme.colorScheme })

    /**
     * Reads the typography the same way as colors, from the nearest MaterialTheme.
     */
    @JvmStatic
    fun typography(composer: z70) = Typography(composer.compose { androidx.compose.material3.MaterialTheme.typography })
}

/** A colour as the Java makes it (new ColorValue(v)); transparent, withAlpha. */
class ColorValue(@JvmField val value: Long) : LibraryValue {
    /**
     * Converted on every read, so the Java can keep the plain Long while the library still
     * receives a Color.
     */
    override val unwrapped get() = value.toColor()

    companion object {
        // Kept in the Long form the Java works with, not as a ColorValue.
        @JvmField val transparent = androidx.compose.ui.graphics.Color.Transparent.toLong()

        @JvmStatic
        fun withAlpha(color: Long, alpha: Float) = w20.b(color, alpha)
    }
}

/** A shape as the Java holds it. */
class ShapeValue(shape: androidx.compose.ui.graphics.Shape) : BasicShape(shape)

object ShapeDefaults {
    /**
     * A single ShapeValue shared by every caller that asks for a circle.
     */
    @JvmField val CircleShape = ShapeValue(androidx.compose.foundation.shape.CircleShape)

    /**
     * The radius is taken as dp: roundedCorner(12f) rounds each corner by 12.dp. Every call builds
     * a new ShapeValue.
     */
    @JvmStatic
    fun roundedCorner(radius: Float) = ShapeValue(androidx.compose.foundation.shape.RoundedCornerShape(radius.dp))
}

/** A BorderStroke as the Java holds it. */
class BorderStrokeValue(@JvmField val stroke: androidx.compose.foundation.BorderStroke) : LibraryValue {
    override val unwrapped get() = stroke
}

object Borders {
    /**
     * The width is in dp and the colour is in the Java's Long form; each call builds a new stroke.
     */
    @JvmStatic
    fun borderStroke(color: Long, width: Float) = BorderStrokeValue(androidx.compose.foundation.BorderStroke(width.dp, color.toColor()))
}

/** Surface (surface) with a Java content lambda. */
object ProgressIndicators {
    /**
     * Draws the indeterminate CircularProgressIndicator on the real composer with the unwrapped
     * modifier, the colour, and the stroke width in dp.
     */
    @JvmStatic
    fun circular(modifier: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: z70, changed: Int, defaults: Int) =
        composer.compose { androidx.compose.material3.CircularProgressIndicator(modifier.real, color.toColor(), strokeWidth.dp) }

    /**
     * progress is read through the lambda each time the indicator draws, and its result must be a
     * Float or the cast throws. For example, 0.5 fills half the track.
     */
    @JvmStatic
    fun linear(progress: j61, modifier: androidx.compose.ui.Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, stopIndicator: Any?, composer: z70, changed: Int) =
        composer.compose { androidx.compose.material3.LinearProgressIndicator({ progress() as Float }, modifier.real, color.toColor(), trackColor.toColor()) }

    /** Surface with rounded corners (the subtitle preview). */
    @JvmStatic fun linear(modifier: androidx.compose.ui.Modifier?, corner: Float, color: Long, contentColor: Long, tonal: Float, shadow: Float, border: androidx.compose.foundation.BorderStroke?, content: y50, composer: z70, changed: Int, defaults: Int) =
        Surfaces.surface(modifier, corner, color, contentColor, tonal, shadow, border, content, composer, changed, defaults)

    /**
     * shape goes through real, so a LibraryValue is unwrapped and a library Shape passes as it is.
     * A null border stays null; otherwise its BorderStroke is handed on.
     */
    @JvmStatic
    fun surface(modifier: androidx.compose.ui.Modifier?, shape: Any?, color: Long, contentColor: Long, tonal: Float, shadow: Float, border: BorderStrokeValue?, content: y50, composer: z70, changed: Int, defaults: Int) =
        qy3.a(modifier, real(shape) as androidx.compose.ui.graphics.Shape?, color, contentColor, tonal, shadow, border?.stroke, content, composer, changed, defaults)
}

object Spacer {
    @JvmStatic
    fun place(composer: z70, modifier: androidx.compose.ui.Modifier) = h52.h(composer, modifier)

    @JvmStatic
    fun Spacer(composer: z70, modifier: androidx.compose.ui.Modifier) = place(composer, modifier)
}

/** A font weight as the Java names it (strong: bold). */
class TextWeight(weight: androidx.compose.ui.text.font.FontWeight) : LibraryValue {
    /**
     * Unwrapped by real when the Java passes it to a text call.
     */
    override val unwrapped = weight

    companion object {
        /**
         * The single bold weight the Java uses, shared by every caller.
         */
        @JvmField val strong = TextWeight(androidx.compose.ui.text.font.FontWeight.Bold)
    }
}

/** TextAlign as the Java makes it (new TextAlign(value)). */
class TextAlign(value: Int) : LibraryValue {
    override val unwrapped = c14(value).unwrapped
}

/** ButtonColors as the Java holds them. */
class ButtonColors(colors: androidx.compose.material3.ButtonColors) : LibraryValue {
    override val unwrapped = colors
}

class ButtonDefaultValues private constructor()

object ButtonStyles {
    /**
     * Always null, because ButtonDefaultValues has only a private constructor and nothing here
     * creates one.
     */
    @JvmField val defaults: ButtonDefaultValues? = null

    /**
     * Builds the colours through wu.a with the Java's composer and keeps only their colors for the
     * Java.
     */
    @JvmStatic
    fun buttonColors(container: Long, content: Long, composer: z70, changed: Int) = ButtonColors(wu.a(container, content, composer, changed).colors)
}

object Buttons {
    /**
     * onClick is wrapped in a j61 whose invoke simply calls it, and shape is unwrapped through
     * real. colors, elevation, border and padding go on exactly as the Java gave them.
     */
    @JvmStatic
    fun button(onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColors?, elevation: Any?, border: Any?, padding: Any?, content: y50, composer: z70, changed: Int, defaults: Int) =
        q9.a(object : j61 { override fun invoke() = onClick() }, modifier, enabled, real(shape) as androidx.compose.ui.graphics.Shape?, colors, elevation, border, padding, content, composer, changed, defaults)
}

object ClickableModifiers {
    /**
     * Bit 0 of defaults marks enabled as left at its default, and the modifier is then clickable
     * whatever enabled says. With defaults 1 and enabled false the result is still clickable; with
     * defaults 0 and enabled false it is not.
     */
    @JvmStatic
    fun clickable(modifier: androidx.compose.ui.Modifier, enabled: Boolean, label: String?, onClick: () -> Any?, defaults: Int): Modifier2 =
        modifier.real.clickable(enabled = enabled || defaults and 1 != 0) { onClick() }.view()
}

/** The local colour scheme (LocalColorScheme) and surfaceColorAtElevation. */
object ThemeLocals {
    /**
     * When the Java consumes this local through w71.consume, the library's ColorScheme is read and
     * handed to zu3's javaValue. The lambda here wraps such a scheme as ThemeColors.
     */
    @JvmField val LocalColorScheme = zu3(f30.a.local) { ThemeColors(it as androidx.compose.material3.ColorScheme) }

    /**
     * The elevation is taken as dp, and the result is returned in the Java's Long colour form.
     */
    @JvmStatic
    fun surfaceColorAtElevation(colors: ThemeColors, elevation: Float) = colors.scheme.surfaceColorAtElevation(elevation.dp).toLong()
}

/** The colour scheme as the title bar and cards read it. */
class ThemeColors(@JvmField val scheme: androidx.compose.material3.ColorScheme) : LibraryValue {
    override val unwrapped get() = scheme
    /**
     * Read once, when the wrapper is made, and kept as a Long.
     */
    @JvmField val surface = scheme.surface.toLong()
}

/** A MutableIntState as the Java makes it. */
class SnapshotMutableIntState(value: Int) : androidx.compose.runtime.MutableIntState by androidx.compose.runtime.mutableIntStateOf(value)

/** A title bar's surface (fadingBar), as rv0.d. */
object TopBars {
    /**
     * Unlike ProgressIndicators.surface, the stroke is wrapped again in qr before rv0.d receives
     * it. A null border stays null.
     */
    @JvmStatic
    fun fadingBar(modifier: androidx.compose.ui.Modifier?, shape: Any?, tonal: Float, shadow: Float, border: BorderStrokeValue?, color: Long, contentColor: Long, content: y50, composer: z70, changed: Int, defaults: Int) =
        rv0.d(modifier, real(shape) as androidx.compose.ui.graphics.Shape?, tonal, shadow, border?.let { qr(it.stroke) }, color, contentColor, content, composer, changed, defaults)
}

object UiLocals {
    @JvmField val LocalDensity = CacheKey(androidx.compose.ui.platform.LocalDensity) { Density(it as androidx.compose.ui.unit.Density) }
}

/** derivedStateOf (a real State). */
object DerivedStates {
    /**
     * As with derivedStateOf, reads recompute only after a snapshot state that the calculation
     * read has changed.
     */
    @JvmStatic
    fun derivedStateOf(calculation: () -> Any?) = androidx.compose.runtime.derivedStateOf { calculation() }
}

object NestedScrollModifiers {
    /**
     * Attaches the library NestedScrollConnection held in connection to the unwrapped modifier,
     * and returns the result in the Java's modifier form.
     */
    @JvmStatic
    fun nestedScroll(modifier: androidx.compose.ui.Modifier, connection: ScrollConnection, dispatcher: Any?): Modifier2 =
        modifier.real.nestedScroll(connection.connection).view()
}

/** A nested-scroll connection as the Java holds it; rememberNestedScroll reports each scroll's vertical delta. */
class ScrollConnection(@JvmField val connection: androidx.compose.ui.input.nestedscroll.NestedScrollConnection)

object ScrollConnections {
    /**
     * Adapts onScroll to an l61 for gx0.O and keeps only the library connection from what that
     * call returns.
     */
    @JvmStatic
    fun rememberNestedScroll(onScroll: (Any?) -> Any?, composer: z70, changed: Int) =
        ScrollConnection(gx0.O(object : l61 { override fun invoke(p: Any?) = onScroll(p) }, composer, changed).connection)
}

/** The channel's grid state (remember). */
class LazyContentState(@JvmField val state: androidx.compose.foundation.lazy.grid.LazyGridState) : LibraryValue {
    override val unwrapped get() = state
}

object LazyContentStates {
    /**
     * rememberLazyGridState runs on the real composer, so recompositions at this position get the
     * same grid state back and the scroll position survives them.
     */
    @JvmStatic
    fun remember(composer: z70) = LazyContentState(composer.compose { androidx.compose.foundation.lazy.grid.rememberLazyGridState() })
}

/** Float.coerceIn (clamp); the base of a screen's holders. */
open class ViewModelBase {
    companion object {
        /**
         * coerceIn throws IllegalArgumentException when min is above max. Otherwise clamp(1.4f,
         * 0f, 1f) gives 1f and clamp(0.3f, 0f, 1f) stays 0.3f.
         */
        @JvmStatic
        fun clamp(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
    }
}

object IllegalStateHelper {
    /**
     * collectAsState runs on the real composer, so the composition reads the value again each time
     * the flow emits.
     */
    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: z70) = composer.compose { flow.collectAsState() }
}

object CollectionsKt2 {
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int) = q20.o0(items, default)
}

/** How far the grid has scrolled, capped at the collapse range once the first item is gone. */
class ScrollProgressCalculator(private val state: LazyContentState, private val range: Float, private val kind: Int) : () -> Any? {
    /**
     * While item 0 is first, the result is its scroll offset in pixels; after it has scrolled off,
     * the result is range. With range 300, an offset of 120 gives 120, and any first index above 0
     * gives 300. The value is returned boxed as Any?, so a reader must cast it back to Float.
     */
    override fun invoke(): Any? =
        if (state.state.firstVisibleItemIndex > 0) range else state.state.firstVisibleItemScrollOffset.toFloat()
}

/** The channel's first load, as a LaunchedEffect keyed on its id. */
class ChannelLoadEffect(private val channelId: String, private val kind: Int, private val load: (Any?) -> Any?, private val unused: Any?) : (Any?, Any?) -> Any? {
    /**
     * Calls load with the captured channel id right away, then returns pc4.a whatever load
     * returned.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = load(channelId).let { pc4.a }
}

/** The Scaffold's snackbar host. */
class SnackbarHostLambda(private val state: androidx.compose.material3.SnackbarHostState, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Draws a SnackbarHost for the captured state on the real composer; composer must be a z70 or
     * the cast throws.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose { androidx.compose.material3.SnackbarHost(state) }.let { pc4.a }
}

/** The channel's top bar: Back, and the name once the header has scrolled away. */
class ChannelTopBarLambda(
    private val state: ChannelUiState, private val range: Float, private val onBack: () -> Any?, private val progress: androidx.compose.runtime.State<*>, private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The title is shown only for a ChannelSuccessState and is null otherwise. The collapsed flag
     * is progress >= range: with range 300, a progress of 120 gives false and 300 gives true.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        com.pelsavan.playtube.ui.screens.playlist.PlaylistTopBar((state as? ChannelSuccessState)?.details?.name, (progress.value as Float) >= range) { onBack() }
    }.let { pc4.a }
}

/** The avatar in the header (0) and a playlist card's content (1). */
class DetailsContentLambda(private val kind: Int, private val item: Any) : (Any?, Any?) -> Any? {
    /**
     * kind 0 expects ChannelDetails and any other kind expects a PlaylistItem. A mismatched item
     * throws a ClassCastException when the content is drawn.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        if (kind == 0) {
            // The avatar fills its box, and the channel name is its content description.
            coil3.compose.AsyncImage((item as com.pelsavan.playtube.domain.model.ChannelDetails).thumbnailUrl, item.name, androidx.compose.ui.Modifier.fillMaxSize())
        } else {
            com.pelsavan.playtube.ui.screens.channel.PlaylistCardContent(item as com.pelsavan.playtube.domain.model.PlaylistItem)
        }
    }.let { pc4.a }
}

/** The subscribe button's label. */
class SubscribeLabelLambda(private val kind: Int, private val subscribed: Boolean) : (Any?, Any?, Any?) -> Any? {
    /**
     * The label depends only on subscribed as it was captured when the lambda was made, so the
     * lambda must be rebuilt for a new state.
     */
    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? =
        (composer as z70).compose { androidx.compose.material3.Text(if (subscribed) "Subscribed" else "Subscribe") }.let { pc4.a }
}

/** The title bar's content (0) and progressBadge's restart (1). */
class TitleBarLambda(private val label: String, private val fraction: Float, private val onClick: () -> Any?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    /**
     * Takes fraction before label and starts changed at 0, for callers that build the title bar
     * content.
     */
    constructor(fraction: Float, label: String, onClick: () -> Any?, kind: Int) : this(label, fraction, onClick, 0, kind)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind == 1) {
            // Runs progressBadge again. The or 1 sets the lowest changed bit, which Compose's
            // restart convention uses to force the re-run instead of skipping it.
            ChannelScreenKt.progressBadge(label, fraction, onClick, composer as Composer, updateChangedFlags(changed or 1))
        } else {
            (composer as z70).compose { androidx.compose.material3.Text(label, androidx.compose.ui.Modifier.clickable { onClick() }.padding(16.dp)) }
        }
        return pc4.a
    }
}

/** ChannelHeader's restart. */
class ComposableRestartLambda(private val changed: Int, private val kind: Int, private val details: com.pelsavan.playtube.domain.model.ChannelDetails, private val subscribed: Boolean?, private val onSubscribe: () -> Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The same forced re-run, for ChannelHeader with the captured arguments.
        ChannelScreenKt.ChannelHeader(details, subscribed, onSubscribe, composer as Composer, updateChangedFlags(changed or 1))
        return pc4.a
    }
}

/** playlistItemCard's restart. */
class ItemRestartLambda(private val item: com.pelsavan.playtube.domain.model.PlaylistItem, private val onClick: () -> Any?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChannelScreenKt.playlistItemCard(item, onClick, composer as Composer, updateChangedFlags(changed or 1))
        return pc4.a
    }
}

/** ChannelScreen's restart. */
class ChannelScreenRestart(private vararg val args: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val a = args
        // args must hold the screen's arguments in order, with the changed flags last at index 9.
        // A wrong type or length throws only when the scope re-runs, not when the lambda is built.
        ChannelScreenKt.ChannelScreen(
            a[0] as String, a[1] as com.pelsavan.playtube.ui.screens.channel.ChannelViewModel, a[2] as com.pelsavan.playtube.ui.screens.library.LibraryViewModel,
            a[3] as (Any?) -> Any?, a[4] as () -> Any?, a[5] as () -> Any?, a[6] as (Any?) -> Any?, a[7] as (Any?) -> Any?, a[8] as (Any?) -> Any?,
            composer as Composer, updateChangedFlags(a[9] as Int or 1),
        )
        return pc4.a
    }
}

/** ChannelTabsContent's restart. */
class ChannelTabsContentRestart(private vararg val args: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val a = args
        // Index 21 holds the changed flags and receives the forced bit; the two Ints after it are
        // passed on untouched.
        ChannelScreenKt.ChannelTabsContent(
            a[0] as String, a[1] as ChannelUiState, a[2] as Boolean?, a[3] as Set<*>, a[4] as Set<*>, a[5] as Set<*>, a[6] as DownloadDialogState,
            a[7] as PullToRefreshGate, a[8] as (Any?) -> Any?, a[9] as () -> Any?, a[10] as () -> Any?, a[11] as (Any?) -> Any?, a[12] as (Any?) -> Any?,
            a[13] as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>, a[14] as () -> Any?, a[15] as (Any?) -> Any?, a[16] as () -> Any?, a[17] as () -> Any?,
            a[18] as (Any?) -> Any?, a[19] as (Any?) -> Any?, a[20] as (Any?) -> Any?, composer as Composer, updateChangedFlags(a[21] as Int or 1), a[22] as Int, a[23] as Int,
        )
        return pc4.a
    }
}

/**
 * The channel Scaffold's content: the wait, the error with its retry, or the channel's tabs; and
 * the download dialog.
 */
class ChannelContentLambda(
    private val state: ChannelUiState, private val grid: LazyContentState, private val onLoadNextPage: () -> Any?, private val sizeRatio: Float,
    private val columns: Int, private val subscribed: Boolean?, private val onToggleSubscription: () -> Any?, private val tabs: List<*>,
    private val downloadedIds: Set<*>, private val favoriteIds: Set<*>, private val playlistIds: Set<*>, private val onToggleFavorite: (Any?) -> Any?,
    private val onPrepareDownload: (Any?) -> Any?, private val onOpenPlaylist: (Any?) -> Any?, private val onOpenVideo: (Any?) -> Any?,
    private val onOpenChannel: (Any?) -> Any?, private val onOffline: () -> Any?, private val onLoadChannel: (Any?) -> Any?, private val channelId: String,
    private val dialog: DownloadDialogState, private val onDismissDialog: () -> Any?, private val onDownload: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    private val progress: androidx.compose.runtime.State<*>, private val selectedTab: androidx.compose.runtime.MutableIntState,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        // Any state other than a ChannelSuccessState shows ChannelMessage. Its message is the
        // error's for a ChannelErrorState and null otherwise, and its retry reloads the same
        // channelId.
        val success = state as? ChannelSuccessState
        if (success == null) {
            com.pelsavan.playtube.ui.screens.channel.ChannelMessage((state as? ChannelErrorState)?.message) { onLoadChannel(channelId) }
        } else {
            val details = success.details
            // The Scaffold padding is unwrapped through real and must be a PaddingValues. The next
            // page is requested only while a nextPageUrl exists and no fetch is running, so
            // repeated end-of-grid calls during a load add no duplicates. A card's three flags
            // come from whether its video id is in the downloaded, favourite and playlist sets,
            // and a video without an uploaderUrl opens no channel.
            com.pelsavan.playtube.ui.screens.channel.ChannelTabs(
                real(padding) as androidx.compose.foundation.layout.PaddingValues, details, success.isFetchingNextPage, grid.state, columns, sizeRatio,
                tabs as List<String>, selectedTab, { if (details.nextPageUrl != null && !success.isFetchingNextPage) onLoadNextPage() },
                { withJavaComposer { c -> ChannelScreenKt.ChannelHeader(details, subscribed, { onToggleSubscription() }, c, 0) } },
                { video ->
                    withJavaComposer { c ->
                        VideoItemComposables.VideoItemCard(
                            video, downloadedIds.contains(video.id), favoriteIds.contains(video.id), playlistIds.contains(video.id),
                            { onToggleFavorite(video) }, null, { onPrepareDownload(video) }, null, null,
                            { video.uploaderUrl?.let(onOpenChannel) }, { onOpenVideo(video) }, c, 0, 0x1a0,
                        )
                    }
                },
                { item -> withJavaComposer { c -> ChannelScreenKt.playlistItemCard(item, { onOpenPlaylist(item.id) }, c, 0) } },
            )
        }
        // Drawn after the content whatever the state, so the dialog can appear over the wait or
        // error view. A dialog that is not a UiEvent is passed as null, and a confirmed download
        // forwards all six values to onDownload in the same order.
        com.pelsavan.playtube.ui.components.DownloadDialog(dialog as? UiEvent, { onDismissDialog() }) { video, bundle, url, quality, format, audioOnly ->
            onDownload(video, bundle, url, quality, format, audioOnly)
        }
    }.let { pc4.a }
}

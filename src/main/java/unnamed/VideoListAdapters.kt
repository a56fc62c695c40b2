/*
 * Adapts Compose and material3 calls to the wrapper types and static entry points its Java callers
 * use. Library values travel inside wrappers that keep the original in unwrapped, such as
 * ModifierView, LayoutPolicy, BoxAlignment and TextStyle. A helper passes its arguments through
 * real or unwrapped, calls the library, and wraps the result again, modifiers through view. Most
 * composable helpers make their library call inside composer.compose, and colours and text units
 * move as packed Longs. Some helpers read an integer defaults mask: its 4 bit keeps a button or
 * clickable enabled, and its 1 bit keeps a style's colour or forces a spring's damping to 1.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.res.Configuration
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle as UiTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density as UiDensity
import androidx.compose.ui.unit.dp
import com.pelsavan.playtube.ui.components.LoadingPlaceholder
import com.pelsavan.playtube.ui.components.MessageState
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

// The library under the names the shared video list and cards (VideoItemComposables,
// VideoItemComposable, HomeFeedContent) give it: the recovery's invented names, each a view of
// the real API or a small adapter that hands the library its own objects.

/** A modifier where the Java types it Modifier2 (or FillSizeModifier): the real one behind it. */
interface Modifier2 : unnamed.UiModifier {
    /** Chaining keeps the type (the watch history's modifier.then). */
    override fun then(other: UiModifier): Modifier2
}

/**
 * A marker over Modifier2. ModifierView implements it, so every view returned here also fits where
 * a FillSizeModifier is expected.
 */
interface FillSizeModifier : Modifier2

/**
 * Every Modifier2 built here is one of these. It holds the library modifier that the helpers read
 * back through real before calling the library.
 */
open class ModifierView(modifier: UiModifier) : ModifierRef(modifier), FillSizeModifier {
    /**
     * other goes through real, as every modifier handed to the library here does. The joined chain
     * comes back as a new view, and this one is left as it was.
     */
    override fun then(other: UiModifier): ModifierView = ModifierView(modifier.then(other.real))
}

/** fillMaxSize under the watch history's type for it. */
class BottomArrangementElement : ModifierView(UiModifier.fillMaxSize())

/**
 * Wraps the receiver, after real, in a new ModifierView. Each helper below that returns a
 * Modifier2 ends its library call with this.
 */
fun UiModifier?.view() = ModifierView(real)

/** Modifier.Companion (INSTANCE, instance). */
class ModifierCompanion private constructor() : ModifierView(UiModifier) {
    /**
     * The constructor is private, so INSTANCE is the only ModifierCompanion, and instance refers
     * to the same object. It wraps the empty Modifier companion, so chaining onto it starts a
     * fresh chain.
     */
    companion object {
        @JvmField val INSTANCE = ModifierCompanion()
        @JvmField val instance = INSTANCE
    }
}

/** RowScope.weight(weight, fill), as the Java builds it. */
class WeightModifier(weight: Float, fill: Boolean) : ModifierView(VideoListInternals.weight(weight, fill))

/** A measure policy under the Java's names for Box, Column and Row's. */
interface BoxMeasurePolicy : o62

/**
 * The marker for Column's policy type. LayoutPolicy implements it together with the Box and Row
 * markers.
 */
interface ColumnMeasurePolicy : o30

interface RowMeasurePolicy : ec3

/**
 * Extends RowMeasurePolicy, so a LayoutPolicy typed as either one is still the same object.
 */
interface RowLayoutPolicy : RowMeasurePolicy

/**
 * One wrapper serves every policy type. Measuring is delegated straight to the wrapped library
 * policy, and the marker interfaces let the same object pass as a Box, Column or Row policy.
 */
class LayoutPolicy(policy: androidx.compose.ui.layout.MeasurePolicy) :
    BoxMeasurePolicy, ColumnMeasurePolicy, RowMeasurePolicy, RowLayoutPolicy, SpacingLayout, ColumnLayout, androidx.compose.ui.layout.MeasurePolicy by policy, LibraryValue {
    /**
     * Kept so the helpers below can cast a returned policy back to LayoutPolicy and take the bare
     * library policy out again.
     */
    override val unwrapped = policy

    /**
     * Two wrappers around the same library policy are equal. Comparing a freshly built wrapper
     * with an earlier one therefore gives the same answer as comparing the policies themselves.
     */
    override fun equals(other: Any?) = other is LayoutPolicy && other.unwrapped == unwrapped

    /**
     * Follows equals, so equal wrappers hash alike.
     */
    override fun hashCode() = unwrapped.hashCode()
}

object BoxComposables {
    /**
     * The cast holds because boxMeasurePolicy always builds a LayoutPolicy. Its bare policy is
     * then wrapped again as a BoxLayoutPolicy.
     */
    @JvmStatic fun boxMeasure(alignment: Any, propagateMinConstraints: Boolean) = BoxLayoutPolicy((boxMeasurePolicy(alignment, propagateMinConstraints) as LayoutPolicy).unwrapped)
    @JvmStatic fun materializeModifier(composer: z70, modifier: UiModifier): Modifier2 = ComposedModifiers.materialize(composer, modifier)

    /**
     * alignment comes in untyped. After real it must be an Alignment, or the cast throws
     * ClassCastException.
     */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Any, propagateMinConstraints: Boolean): BoxMeasurePolicy =
        LayoutPolicy(LibraryInternals.boxPolicy(real(alignment) as Alignment, propagateMinConstraints))

    /** Box(modifier) with no content. */
    @JvmStatic
    fun emptyBox(modifier: UiModifier?, composer: z70, changed: Int) = composer.compose { Box(modifier.real) }
}

/**
 * The column helpers take the vertical arrangement first; the row helper takes the horizontal one
 * first.
 */
object RowColumnHelper {
    /**
     * Builds the column policy, then rewraps its bare policy in a StackLayoutPolicy. The cast
     * holds because columnMeasurePolicy always returns a LayoutPolicy.
     */
    @JvmStatic fun measurePolicy(vertical: Any, horizontal: Any, composer: z70, changed: Int) = StackLayoutPolicy((columnMeasurePolicy(vertical, horizontal, composer, changed) as LayoutPolicy).unwrapped)

    /**
     * Delegates to RowMeasurePolicies and casts the result to LayoutPolicy, which is what that
     * method always builds.
     */
    @JvmStatic
    fun rowMeasurePolicy(horizontal: Any, vertical: Any, composer: z70, changed: Int) = RowMeasurePolicies.rowMeasurePolicy(horizontal, vertical, composer, changed) as LayoutPolicy

    /**
     * The arguments are unwrapped and cast to Arrangement.Vertical and Alignment.Horizontal, so
     * passing them in swapped order fails the cast. The composer reaches the library through real.
     */
    @JvmStatic
    fun columnMeasurePolicy(vertical: Any, horizontal: Any, composer: z70, changed: Int): ColumnMeasurePolicy =
        LayoutPolicy(LibraryInternals.columnPolicy(real(vertical) as Arrangement.Vertical, real(horizontal) as Alignment.Horizontal, composer.real))

    /** Column's measure policy (columnPolicy) as the language list holds it. */
    @JvmStatic
    fun columnPolicy(vertical: Any, horizontal: Any, composer: z70, changed: Int) = ColumnPolicy(columnMeasurePolicy(vertical, horizontal, composer, changed))
}

/**
 * Mirrors columnMeasurePolicy with the axes swapped: the horizontal arrangement comes first and
 * the vertical alignment second, each cast after real.
 */
object RowMeasurePolicies {
    @JvmStatic
    fun rowMeasurePolicy(horizontal: Any, vertical: Any, composer: z70, changed: Int): RowMeasurePolicy =
        LayoutPolicy(LibraryInternals.rowPolicy(real(horizontal) as Arrangement.Horizontal, real(vertical) as Alignment.Vertical, composer.real))
}

/** Alignments and arrangements under the Java's types. */
class BoxAlignment(alignment: Alignment) : LibraryValue, AlignmentValue {
    override val unwrapped = alignment
}

class HorizontalAlignment(alignment: Alignment.Horizontal) : LibraryValue {
    override val unwrapped = alignment
}

class VerticalAlignment(alignment: Alignment.Vertical) : LibraryValue {
    override val unwrapped = alignment
}

class VerticalArrangement(arrangement: Arrangement.Vertical) : LibraryValue {
    override val unwrapped = arrangement
}

/**
 * Several fields are second names for one instance: defaultAlignment is topStart, CenterVertically
 * is centerVertically, Start and startAlignment are start, and Center is center. centerAlignment
 * and center, however, are two separate BoxAlignment objects over Alignment.Center. BoxAlignment
 * keeps identity equality, so those two are not equal.
 */
object Alignments {
    @JvmField val topStart = BoxAlignment(Alignment.TopStart)
    @JvmField val defaultAlignment = topStart
    @JvmField val topEnd = BoxAlignment(Alignment.TopEnd)
    @JvmField val bottomEnd = BoxAlignment(Alignment.BottomEnd)
    @JvmField val bottomCenter = BoxAlignment(Alignment.BottomCenter)
    @JvmField val start = HorizontalAlignment(Alignment.Start)
    @JvmField val centerVertically = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val CenterVertically = centerVertically
    @JvmField val CenterHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val Start = start
    @JvmField val startAlignment = start
    @JvmField val centerAlignment = BoxAlignment(Alignment.Center)

    /** Brush.verticalGradient of the colours (12 the defaults mask). */
    @JvmStatic
    fun verticalGradient(defaults: Int, colors: List<*>) = androidx.compose.ui.graphics.Brush.verticalGradient(colors.map { real(it) as Color })
    /**
     * Declared after verticalGradient, but still initialized in text order with the other fields,
     * so Center on the next line copies a center that is already set.
     */
    @JvmField val center = BoxAlignment(Alignment.Center)
    @JvmField val Center = center
}

/**
 * top and Top are one VerticalArrangement. start and spaceBetween are bare Arrangement.Horizontal
 * values, while Start wraps Arrangement.Start in a HorizontalArrangement, so start and Start are
 * different objects of different types.
 */
object Arrangements {
    @JvmField val top = VerticalArrangement(Arrangement.Top)
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val spaceBetween: Arrangement.Horizontal = Arrangement.SpaceBetween
    @JvmField val Top = top
    @JvmField val Start = HorizontalArrangement(Arrangement.Start)
}

/** BoxScope (instance), for the Java's Box content. */
class BoxScopeHelper private constructor() {
    /**
     * Unwraps both arguments, applies the library's box alignment to the modifier and returns it
     * as a view. After real, alignment must be an Alignment.
     */
    fun align(modifier: UiModifier, alignment: Any): Modifier2 =
        LibraryInternals.boxAlign(modifier.real, real(alignment) as Alignment).view()

    /**
     * instance is the object callers use as the box scope. The companion's
     * rememberScrollConnection takes three parameters and calls a two-parameter one, so it does
     * not call itself.
     */
    companion object {
        @JvmField val instance = BoxScopeHelper()

        // The library's nested-scroll connection (LibraryLambdas.kt).
        @JvmStatic
        fun rememberScrollConnection(onBarsVisible: (Any?) -> Any?, composer: z70, changed: Int) =
            rememberScrollConnection(onBarsVisible, composer)
    }
}

/** The layout node's factory, setters and outlined updates under the Java's names. */
open class ComposeFactory(private val factory: () -> Any?) : () -> Any? {
    /**
     * Runs the stored factory on every call, so each call yields what the factory yields at that
     * moment.
     */
    override fun invoke() = factory()
}

/**
 * Adds the NodeConstructor marker; ComposerNodeKeys.Constructor is one of these.
 */
class ComposeNodeFactory(factory: () -> Any?) : ComposeFactory(factory), NodeConstructor

/**
 * unwrapped is ke(setter), not the setter itself. ComposerNodeKeys reads .setter back from it.
 */
open class ComposeNodeKey(setter: (Any?, Any?) -> Unit) : LibraryValue, NodeKey {
    override val unwrapped = ke(setter)
}

/** The block the Java reconciles where it spells SetLayoutDirection (the deactivated-node assertion). */
open class ComposeNodeRef(block: (Any?) -> Unit) : LibraryValue, NodeInitializer {
    /**
     * unwrapped is v8(block), and ComposerNodeKeys reads .block back from it.
     */
    override val unwrapped = v8(block)
}

/**
 * Each alias copies a field declared above it, and the object sets its fields in text order.
 * Moving an alias above its source would leave it unset. The setter keys differ only in the
 * character given to nodeSetter.
 */
object ComposerNodeKeys {
    /**
     * Constructor and nodeCtorKey each call nodeFactory separately and wrap the results in
     * different types. constructorKey is Constructor itself.
     */
    @JvmField val Constructor = ComposeNodeFactory(LibraryInternals.nodeFactory())
    @JvmField val constructorKey: ComposeFactory = Constructor
    @JvmField val SetMeasurePolicy = ComposeNodeKey(LibraryInternals.nodeSetter('p'))
    /**
     * SetResolvedCompositionLocals, compositionLocalMapKey and localMapKey are this same object.
     */
    @JvmField val SetCompositionLocalMap = ComposeNodeKey(LibraryInternals.nodeSetter('l'))
    @JvmField val SetResolvedCompositionLocals = SetCompositionLocalMap
    @JvmField val SetCompositeKeyHash = ComposeNodeKey(LibraryInternals.nodeSetter('k'))
    @JvmField val SetModifier = ComposeNodeKey(LibraryInternals.nodeSetter('m'))
    /**
     * A single ComposeNodeRef that applierKey, ApplyDeferred and SetFlag share. applyCheck is a
     * separate NodeUpdate over a second deactivatedNodeAssertion call.
     */
    @JvmField val SetLayoutDirection = ComposeNodeRef(LibraryInternals.deactivatedNodeAssertion())
    @JvmField val measurePolicyKey = SetMeasurePolicy
    @JvmField val compositionLocalMapKey = SetCompositionLocalMap
    @JvmField val hashKey = SetCompositeKeyHash
    @JvmField val modifierKey = SetModifier
    @JvmField val applierKey = SetLayoutDirection
    @JvmField val ApplyDeferred = SetLayoutDirection
    @JvmField val SetFlag = SetLayoutDirection
    @JvmField val nodeCtorKey = NodeFactory(LibraryInternals.nodeFactory())
    @JvmField val localMapKey = SetCompositionLocalMap
    @JvmField val compoundHashKey = SetCompositeKeyHash
    /**
     * The lower-case setters are ComposerNodeKey wrappers around the setter taken back out of the
     * matching capitalized key. setMeasurePolicy is therefore a different object from
     * SetMeasurePolicy.
     */
    @JvmField val constructor = NodeOps.constructor; @JvmField val setMeasurePolicy = ComposerNodeKey(SetMeasurePolicy.unwrapped.setter)
    @JvmField val setLocalMap = ComposerNodeKey(SetCompositionLocalMap.unwrapped.setter)
    /**
     * setCompositeKeyHash is the capitalized key itself, not a ComposerNodeKey like setModifier on
     * the same line. setKeyHash below is the ComposerNodeKey form.
     */
    @JvmField val setCompositeKeyHash = SetCompositeKeyHash; @JvmField val setModifier = ComposerNodeKey(SetModifier.unwrapped.setter); @JvmField val applyCheck = NodeUpdate(LibraryInternals.deactivatedNodeAssertion())
    /**
     * Wraps Constructor; CONSTRUCTOR is this same object.
     */
    @JvmField val nodeFactory = ComposerNodeFactory(Constructor)
    @JvmField val CONSTRUCTOR = nodeFactory
    @JvmField val setKeyHash = ComposerNodeKey(SetCompositeKeyHash.unwrapped.setter)
    /**
     * Built from the block taken back out of SetLayoutDirection.
     */
    @JvmField val applyKeyHash = ComposerNodeHandler(SetLayoutDirection.unwrapped.block)
    /**
     * These upper-case names hold the same objects as the lower-case fields above.
     */
    @JvmField val SET_MEASURE_POLICY = setMeasurePolicy
    @JvmField val SET_LOCAL_MAP = setLocalMap
    @JvmField val SET_KEY_HASH = setKeyHash
    @JvmField val SET_MODIFIER = setModifier
    @JvmField val APPLY_KEY_HASH = applyKeyHash
}

/** ComposeUiNode.Companion (internal to Kotlin), which the Java only null-checks. */
object LayoutNodeDefaults {
    /**
     * A fresh Any, so it is never null and is equal only to itself.
     */
    @JvmField val companion = Any()
}

object ComposerNodeOps {
    /**
     * key must be a ComposeNodeKey, or the cast throws ClassCastException. Its unwrapped value
     * goes to b44.i together with value.
     */
    @JvmStatic
    fun set(composer: z70, key: NodeSetter, value: Any?) = b44.i(composer, (key as ComposeNodeKey).unwrapped, value)

    /**
     * setFromDefaults, initApplier, setFlag, init and apply all make the same b44.h call with
     * ref.unwrapped; only the name differs.
     */
    @JvmStatic
    fun setFromDefaults(composer: z70, ref: ComposeNodeRef) = b44.h(composer, ref.unwrapped)

    @JvmStatic
    fun initApplier(composer: z70, ref: ComposeNodeRef) = b44.h(composer, ref.unwrapped)

    @JvmStatic
    fun setFlag(composer: z70, ref: ComposeNodeRef) = b44.h(composer, ref.unwrapped)

    @JvmStatic
    fun init(composer: z70, ref: ComposeNodeRef) = b44.h(composer, ref.unwrapped)

    /**
     * Casts to ComposeNodeRef, which throws ClassCastException for any other NodeInitializer, then
     * acts as init.
     */
    @JvmStatic fun initialize(composer: z70, ref: NodeInitializer) = init(composer, ref as ComposeNodeRef)
    @JvmStatic
    fun apply(composer: z70, ref: ComposeNodeRef) = b44.h(composer, ref.unwrapped)
}

/** Outlined helpers: the key hash set and reconciled (as c72.v); three strings joined. */
object ComposeHelpers {
    /**
     * Passes both composers as given, along with the unwrapped values of the key and the ref, to
     * c72.v.
     */
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: z70, key: ComposeNodeKey, composer2: z70, ref: ComposeNodeRef) =
        c72.v(hash, composer, key.unwrapped, composer2, ref.unwrapped)

    /**
     * Casts key and ref to the Compose wrapper classes; any other implementation throws
     * ClassCastException.
     */
    @JvmStatic
    fun recordNodeHash(hash: Int, composer: z70, key: NodeKey, composer2: z70, ref: NodeInitializer) = applyCompositeKeyHash(hash, composer, key as ComposeNodeKey, composer2, ref as ComposeNodeRef)

    /**
     * buildUrl, joinThree and concatThree are one c72.C call under three names, so they return the
     * same result for the same arguments.
     */
    @JvmStatic
    fun buildUrl(first: String?, second: String?, third: String?) = c72.C(first, second, third)

    /**
     * Same as applyCompositeKeyHash.
     */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: z70, key: ComposeNodeKey, composer2: z70, ref: ComposeNodeRef) = applyCompositeKeyHash(hash, composer, key, composer2, ref)

    @JvmStatic fun joinThree(first: String?, second: String?, third: String?) = c72.C(first, second, third)

    @JvmStatic fun concatThree(first: String?, second: String?, third: String?) = c72.C(first, second, third)
}

object ComposedModifiers {
    /**
     * Hands the composer and the modifier to wg0.I and wraps what comes back as a view.
     */
    @JvmStatic
    fun materialize(composer: z70, modifier: UiModifier): Modifier2 = wg0.I(composer, modifier).view()
}

/**
 * materialize, materializeModifier and composedModifier all forward to
 * ComposedModifiers.materialize.
 */
object LayoutNodeHelper {
    @JvmStatic
    fun materialize(composer: z70, modifier: UiModifier): Modifier2 = ComposedModifiers.materialize(composer, modifier)

    @JvmStatic
    fun materializeModifier(composer: z70, modifier: UiModifier): Modifier2 = ComposedModifiers.materialize(composer, modifier)

    @JvmStatic
    fun composedModifier(composer: z70, modifier: UiModifier): Modifier2 = ComposedModifiers.materialize(composer, modifier)

    /** The feed's loading placeholder. */
    @JvmStatic
    fun placeholder(composer: z70, changed: Int) = composer.compose { LoadingPlaceholder() }

    /**
     * The downloads (ChannelScreenAction mode 1) with the library's view model: a row's pause, resume,
     * cancel, play and confirmed delete, then back and the confirmed smart clean-up; the third
     * no-argument callback has no job on the screen.
     */
    @JvmStatic
    fun h(model: com.pelsavan.playtube.ui.screens.library.LibraryViewModel, onPause: l61, onResume: l61, onCancel: l61, onPlay: l61, onDelete: l61, onBack: j61, onCleanUp: j61, unused: j61, composer: z70, changed: Int) =
        composer.compose { com.pelsavan.playtube.ui.screens.library.DownloadsContent(model, onPause, onResume, onCancel, onPlay, onDelete, onBack, onCleanUp) }

    // The update group's button labels.
    @JvmField val cancelLabel = label(-1_310_620_101, "Cancel")
    /**
     * Each label has its own key; the keys count up by one from cancelLabel's.
     */
    @JvmField val installLabel = label(-1_310_620_102, "Install")
    @JvmField val downloadLabel = label(-1_310_620_103, "Download")
    @JvmField val checkAgainLabel = label(-1_310_620_104, "Check again")
    @JvmField val retryLabel = label(-1_310_620_105, "Retry")

    /**
     * The composable ignores its argument and always shows the same fixed text.
     */
    private fun label(key: Int, text: String) = singletonLambda(key, @Composable { _: Any? -> androidx.compose.material3.Text(text) })
}

/** Size modifiers (foundation-layout's SizeKt). */
object SizeModifiers {
    /**
     * One shared instance. Chaining onto it through then returns a new view and leaves it as it
     * was.
     */
    @JvmField val fillMaxSize = BottomArrangementElement()

    /**
     * fraction goes to the library unchanged: 1f fills the incoming width, and 0.5f fills half of
     * it.
     */
    @JvmStatic fun fillWidth(modifier: UiModifier, fraction: Float): Modifier2 = modifier.real.fillMaxWidth(fraction).view()

    @JvmStatic fun fillMaxWidth(modifier: UiModifier, fraction: Float): Modifier2 = fillWidth(modifier, fraction)

    /**
     * The height counterpart of fillWidth: a fraction of 1f fills the available height.
     */
    @JvmStatic fun fillHeight(modifier: UiModifier, fraction: Float): Modifier2 = modifier.real.fillMaxHeight(fraction).view()

    /**
     * The Float is read as dp, so 48f gives a height of 48 dp.
     */
    @JvmStatic fun height(modifier: UiModifier, height: Float): Modifier2 = modifier.real.height(height.dp).view()

    @JvmStatic fun width(modifier: UiModifier, width: Float): Modifier2 = modifier.real.width(width.dp).view()

    /**
     * Sets width and height to the same dp value.
     */
    @JvmStatic fun size(modifier: UiModifier, size: Float): Modifier2 = modifier.real.size(size.dp).view()
}

/** Padding, clip and LaunchedEffect from the merged CardLayouts; computeGrid makes content padding. */
object CardLayouts {
    /**
     * Goes through paddingAll, so both forms give the same modifier.
     */
    @JvmStatic fun padding(modifier: UiModifier, all: Float): Modifier2 = paddingAll(modifier, all)

    /**
     * horizontal pads start and end, and vertical pads top and bottom, both in dp. For example,
     * 16f and 8f give 16 dp sides and 8 dp top and bottom.
     */
    @JvmStatic
    fun padding(modifier: UiModifier, horizontal: Float, vertical: Float): Modifier2 =
        modifier.real.padding(horizontal.dp, vertical.dp).view()

    /** padding(start, top, end, bottom); the Java passes 0 for the defaulted sides. */
    @JvmStatic
    fun padding(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier2 =
        modifier.real.padding(start.dp, top.dp, end.dp, bottom.dp).view()

    /**
     * Same as the five-argument padding.
     */
    @JvmStatic
    fun paddingEdges(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        padding(modifier, start, top, end, bottom, defaults)

    /**
     * Puts the same dp on all four sides.
     */
    @JvmStatic
    fun paddingAll(modifier: UiModifier, all: Float): Modifier2 = modifier.real.padding(all.dp).view()

    /**
     * insetAll and insetSymmetric both give symmetric padding, the same as padding(modifier,
     * horizontal, vertical).
     */
    @JvmStatic fun insetAll(modifier: UiModifier, horizontal: Float, vertical: Float, defaults: Int) = padding(modifier, horizontal, vertical)
    @JvmStatic fun insetSymmetric(modifier: UiModifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical)
    /**
     * Forwards every argument unchanged to sx.f.
     */
    @JvmStatic fun divider(modifier: UiModifier?, thickness: Float, color: Long, composer: z70, changed: Int, defaults: Int) = sx.f(modifier, thickness, color, composer, changed, defaults)

    /**
     * Same as padding(modifier, horizontal, vertical), as are the next two.
     */
    @JvmStatic
    fun paddingSymmetric(modifier: UiModifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical)

    @JvmStatic
    fun paddingSymmetric(modifier: UiModifier, horizontal: Float, vertical: Float, defaults: Int) = padding(modifier, horizontal, vertical)

    @JvmStatic
    fun symmetricPadding(modifier: UiModifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical)

    /** padding(paddingValues): the Scaffold's content padding, which the history gets as its scope. */
    @JvmStatic fun paddingFrom(modifier: UiModifier, scope: RowScope): Modifier2 = modifier.real.padding(scope.values).view()

    /** PaddingValues(horizontal = ...) (defaults 2: vertical). */
    @JvmStatic fun paddingValues(horizontal: Float, defaults: Int) = unnamed.library2.PaddingSpec(horizontal)

    /** PaddingValues(top, bottom) (defaults 7: the sides). */
    @JvmStatic fun paddingValuesOf(top: Float, bottom: Float, defaults: Int) = unnamed.library2.PaddingValues(0f, top, 0f, bottom)

    /** padding(horizontal, vertical); the Java passes 0 for the defaulted side. */
    @JvmStatic
    fun paddingSymmetricDefault(modifier: UiModifier, horizontal: Float, vertical: Float, defaults: Int) = padding(modifier, horizontal, vertical)

    /**
     * clipToBounds clips to the layout's own rectangle. Clipping to a shape is done by
     * PaddingModifiers.clipShape.
     */
    @JvmStatic
    fun clip(modifier: UiModifier): Modifier2 = modifier.real.clipToBounds().view()

    /** LaunchedEffect(key) running a Java suspend lambda. */
    @JvmStatic
    fun effect(composer: z70, block: SuspendFunction2, key: Any?) = sx.g(composer, block, key)

    /** LaunchedEffect(key) with a Java block (scope, continuation). */
    @JvmStatic
    fun launchedEffect(composer: z70, block: (Any?, Any?) -> Any?, key: Any?) = sx.g(composer, object : z61 {
        // Hands both arguments to block unchanged and returns its result.
        override fun invoke(scope: Any?, continuation: Any?) = block(scope, continuation)
    }, key)

    /**
     * Same as the five-argument padding.
     */
    @JvmStatic
    fun paddingLayout(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier2 = padding(modifier, start, top, end, bottom, defaults)

    /** PaddingValues(start, top, end, bottom); the Java passes 0 for the defaulted sides. */
    @JvmStatic
    fun computeGrid(top: Float, bottom: Float, defaults: Int) = GridSize(PaddingValues(top = top.dp, bottom = bottom.dp))
}

/** Content padding as the Java holds it. */
open class DpUtils2(values: PaddingValues) : LibraryValue {
    /**
     * The PaddingValues that LazyLayouts and LazyGrids read as content padding. Passing a null
     * DpUtils2 there means no padding.
     */
    override val unwrapped = values
}

/**
 * What computeGrid returns. Being a DpUtils2, it can go straight to LazyColumn or
 * LazyVerticalGrid.
 */
class GridSize(values: PaddingValues) : DpUtils2(values)

/** A composable lambda of two arguments (a scope and an index or flag) besides the composer and its flags. */
interface ComposeLambda4 : (Any?, Any?, Any?, Any?) -> Any?

/** A Function2 under the Java's name (a suspend lambda of scope and continuation, or composable content). */
interface SuspendFunction2 : z61

object PaddingModifiers {
    /**
     * Forwards all three arguments to AnimationSpecs.tween.
     */
    @JvmStatic fun timedSpec(duration: Int, defaults: Int, easing: Any?) = AnimationSpecs.tween(duration, defaults, easing)
    /**
     * Read from SettingsIcons on every access.
     */
    @JvmStatic val materialYouIcon get() = SettingsIcons.materialYou
    @JvmStatic fun padding(modifier: UiModifier, all: Float): Modifier2 = modifier.real.padding(all.dp).view()

    /**
     * shape goes through real and must then be a Shape, or the cast throws ClassCastException.
     */
    @JvmStatic
    fun clipShape(modifier: UiModifier, shape: Shape): Modifier2 = modifier.real.clip(real(shape) as Shape).view()

    @JvmStatic fun clip(modifier: UiModifier, shape: Shape) = clipShape(modifier, shape)

    // Buttons under the update group's names.
    @JvmStatic
    fun button(onClick: j61, modifier: UiModifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, border: Any?, padding: unnamed.library2.PaddingValues?, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose { androidx.compose.material3.Button({ onClick() }, modifier.real, enabled || defaults and 4 != 0, shape ?: RoundedCornerShape(50), contentPadding = padding?.unwrapped ?: PaddingValues(16.dp, 8.dp)) { content.lambda.invoke(this, currentComposer, 0) } }

    /**
     * As with button, the result is enabled when enabled is true or defaults has the 4 bit, so
     * defaults 6 with enabled false still gives an enabled button. A null shape becomes
     * RoundedCornerShape(50), with fully rounded ends. A null padding becomes 16 dp across and 8
     * dp up and down.
     */
    @JvmStatic
    fun outlinedButton(onClick: j61, modifier: UiModifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, padding: unnamed.library2.PaddingValues?, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose { androidx.compose.material3.OutlinedButton({ onClick() }, modifier.real, enabled || defaults and 4 != 0, shape ?: RoundedCornerShape(50), contentPadding = padding?.unwrapped ?: PaddingValues(16.dp, 8.dp)) { content.lambda.invoke(this, currentComposer, 0) } }

    /**
     * Only onClick, modifier and content reach TextButton; enabled, shape and the rest take the
     * library's defaults.
     */
    @JvmStatic
    fun textButton(onClick: j61, modifier: UiModifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose { androidx.compose.material3.TextButton({ onClick() }, modifier.real) { content.lambda.invoke(this, currentComposer, 0) } }

    /**
     * The 1 bit of defaults forces a damping ratio of 1f whatever value was passed: defaults 1
     * with 0.5f gives 1f. Stiffness and the threshold pass through as given.
     */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int) =
        q9.E(if (defaults and 1 != 0) 1f else dampingRatio, stiffness, visibilityThreshold, defaults)
}

object BackgroundModifiers {
    /**
     * The packed Long goes back to a Color through toColor. After real, shape must be a Shape.
     */
    @JvmStatic
    fun background(modifier: UiModifier, color: Long, shape: Shape): Modifier2 =
        modifier.real.background(color.toColor(), real(shape) as Shape).view()

    /**
     * For a Brush, such as the one Alignments.verticalGradient builds.
     */
    @JvmStatic
    fun background(modifier: UiModifier, brush: androidx.compose.ui.graphics.Brush): Modifier2 = modifier.real.background(brush).view()
}

object ModifierExtensions {
    /**
     * Same as BackgroundModifiers.background.
     */
    @JvmStatic
    fun background(modifier: UiModifier, color: Long, shape: Shape) = BackgroundModifiers.background(modifier, color, shape)

    /**
     * width is in dp, so 1f gives a 1 dp border. The colour is unpacked the same way as in
     * background.
     */
    @JvmStatic
    fun border(modifier: UiModifier, width: Float, color: Long, shape: Shape): Modifier2 =
        modifier.real.border(width.dp, color.toColor(), real(shape) as Shape).view()

    /** clickable(interactionSource, indication, ...): R8's defaults leave it enabled, with no label or role. */
    @JvmStatic
    fun clickable(modifier: UiModifier, source: MutableInteractionSource?, indication: IndicationType?, enabled: Boolean, role: Any?, onClick: () -> Any?, defaults: Int): Modifier2 =
        modifier.real.clickable(source, indication?.unwrapped, enabled || defaults and 4 != 0) { onClick() }.view()

    /**
     * Unlike clickable, enabled is used as passed, with no defaults bit. label becomes the click
     * label that accessibility services read out.
     */
    @JvmStatic
    fun clickableIf(modifier: UiModifier, enabled: Boolean, label: String?, onClick: () -> Any?, defaults: Int): Modifier2 =
        modifier.real.clickable(enabled, label) { onClick() }.view()

    /**
     * x and y are in dp; they shift the drawn content without changing its measured size.
     */
    @JvmStatic
    fun offset(modifier: UiModifier, x: Float, y: Float): Modifier2 = modifier.real.offset(x.dp, y.dp).view()
}

/** Shapes under the Java's names. */
open class BasicShape(shape: Shape) : Shape by shape, LibraryValue {
    /**
     * Shape behaviour is delegated, so the wrapper outlines exactly as the wrapped shape does;
     * unwrapped keeps that shape.
     */
    override val unwrapped = shape
}

/**
 * The type CornerShapes builds; it adds nothing to BasicShape.
 */
class CornerShape(shape: Shape) : BasicShape(shape)

object BasicShapes {
    @JvmField val rectangle = BasicShape(RectangleShape)
}

object CornerShapes {
    @JvmField val circle = CornerShape(CircleShape)

    /**
     * radius is in dp and applies to all four corners, so 8f gives 8 dp corners. roundedBadge
     * gives the same shape.
     */
    @JvmStatic fun rounded(radius: Float) = CornerShape(RoundedCornerShape(radius.dp))

    @JvmStatic fun roundedBadge(radius: Float) = rounded(radius)
}

object BorderStrokes {
    /**
     * Takes the colour before the width, the reverse of BorderStroke's own order. The width is in
     * dp.
     */
    @JvmStatic
    fun borderStroke(color: Long, width: Float) = BorderStroke(width.dp, color.toColor())
}

object ColorUtils {
    /**
     * Color.Black packed with toLong, the form in which every colour here travels.
     */
    @JvmField val black = Color.Black.toLong()

    @JvmStatic fun copy(color: Long, alpha: Float) = w20.b(color, alpha)
}

object FloatMath {
    /**
     * Clamps value: 1.5f in the range 0f to 1f gives 1f. A min above max makes coerceIn throw
     * IllegalArgumentException.
     */
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
}

/** A CompositionLocal under the Java's name; the composer hands the Java its view of the value. */
class CacheKey(local: androidx.compose.runtime.CompositionLocal<*>, view: (Any?) -> Any? = { it }) : zu3(local, view)

object ThemeHelpers {
    // The view wraps the library scheme in this file's ColorScheme, so readers get packed Long
    // colours by name.
    @JvmField val LocalColorScheme = CacheKey(LibraryInternals.colorSchemeLocal()) { ColorScheme(it as androidx.compose.material3.ColorScheme) }
}

object TypographyLocals {
    /**
     * Both keys read the same composition local and differ only in the view: this one gives a
     * Typography, and LOCAL_TYPOGRAPHY gives TypographyStyles.
     */
    @JvmField val LocalTypography = CacheKey(LibraryInternals.typographyLocal()) { Typography(it as androidx.compose.material3.Typography) }
    @JvmField val LOCAL_TYPOGRAPHY = CacheKey(LibraryInternals.typographyLocal()) { TypographyStyles(it as androidx.compose.material3.Typography) }
}

object LocalCompositionKeys {
    /**
     * No view is given, so the context and the configuration come back as they are.
     */
    @JvmField val LocalContext = CacheKey(androidx.compose.ui.platform.LocalContext)
    @JvmField val LocalConfiguration = CacheKey(androidx.compose.ui.platform.LocalConfiguration)
}

object IndicationLocals {
    /**
     * Wraps the indication in an IndicationType, the form that ModifierExtensions.clickable
     * unwraps.
     */
    @JvmField val LocalIndication = CacheKey(androidx.compose.foundation.LocalIndication) { IndicationType(it as Indication) }
}

class IndicationType(indication: Indication) : LibraryValue {
    override val unwrapped = indication
}

/** The colour scheme's colours the cards read, by name. */
class ColorScheme(scheme: androidx.compose.material3.ColorScheme) : LibraryValue {
    override val unwrapped = scheme
    /**
     * Each colour is packed to a Long once, when the wrapper is built.
     */
    @JvmField val primary = scheme.primary.toLong()
    @JvmField val onSurface = scheme.onSurface.toLong()
    @JvmField val surfaceVariant = scheme.surfaceVariant.toLong()
    @JvmField val outlineVariant = scheme.outlineVariant.toLong()
    @JvmField val background = scheme.background.toLong()
    @JvmField val onSurfaceVariant = scheme.onSurfaceVariant.toLong()
    @JvmField val surface = scheme.surface.toLong()
    @JvmField val primaryContainer = scheme.primaryContainer.toLong()
    @JvmField val error = scheme.error.toLong()
    /**
     * Shorter names for the same Longs: a is primary, q is onSurface, r is surfaceVariant, s is
     * onSurfaceVariant and B is outlineVariant.
     */
    @JvmField val a = primary; @JvmField val q = onSurface; @JvmField val r = surfaceVariant; @JvmField val s = onSurfaceVariant; @JvmField val B = outlineVariant
}

class Typography(typography: androidx.compose.material3.Typography) : LibraryValue {
    override val unwrapped = typography
    /**
     * Each style is wrapped once, when the Typography wrapper is built.
     */
    @JvmField val titleMedium = TextStyle(typography.titleMedium)
    @JvmField val headlineSmall = TextStyle(typography.headlineSmall)
    @JvmField val labelLarge = TextStyle(typography.labelLarge)
    @JvmField val bodyMedium = TextStyle(typography.bodyMedium)
    @JvmField val titleLarge = TextStyle(typography.titleLarge)
    @JvmField val labelSmall = TextStyle(typography.labelSmall)
    @JvmField val bodyLarge = TextStyle(typography.bodyLarge)
    @JvmField val bodySmall = TextStyle(typography.bodySmall)
    @JvmField val titleSmall = TextStyle(typography.titleSmall)
    @JvmField val labelMedium = TextStyle(typography.labelMedium)
}

/** A TextStyle as the Java holds it; copy is R8's shortened copy with its defaults mask. */
open class TextStyle(style: UiTextStyle) : LibraryValue {
    /**
     * The library style that copy starts from.
     */
    override val unwrapped = style

    companion object {
        /**
         * Each field is kept or replaced by its own rule. The colour is kept when defaults has the
         * 1 bit and replaced otherwise. fontSize, letterSpacing and lineHeight are kept when 0L.
         * Weight, style, decoration and alignment are kept when they are null after real. A packed
         * TextUnits.sp(14) is never 0L, because its high word is 1, so it always replaces the
         * size.
         */
        @JvmStatic
        fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textDecoration: Any?, lineHeight: Long, textAlign: Any?, defaults: Int) =
            TextStyle(
                style.unwrapped.copy(
                    color = if (defaults and 1 != 0) style.unwrapped.color else color.toColor(),
                    fontSize = if (fontSize == 0L) style.unwrapped.fontSize else fontSize.toTextUnit(),
                    fontWeight = real(fontWeight) as FontWeight? ?: style.unwrapped.fontWeight,
                    fontStyle = real(fontStyle) as androidx.compose.ui.text.font.FontStyle? ?: style.unwrapped.fontStyle,
                    letterSpacing = if (letterSpacing == 0L) style.unwrapped.letterSpacing else letterSpacing.toTextUnit(),
                    textDecoration = real(textDecoration) as androidx.compose.ui.text.style.TextDecoration? ?: style.unwrapped.textDecoration,
                    lineHeight = if (lineHeight == 0L) style.unwrapped.lineHeight else lineHeight.toTextUnit(),
                    textAlign = real(textAlign) as androidx.compose.ui.text.style.TextAlign? ?: style.unwrapped.textAlign,
                ),
            )

        /**
         * Same as copy.
         */
        @JvmStatic
        fun `copy$default`(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textDecoration: Any?, lineHeight: Long, textAlign: Any?, defaults: Int) =
            copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration, lineHeight, textAlign, defaults)
    }
}

class FontWeights(weight: FontWeight) : LibraryValue {
    override val unwrapped = weight

    companion object {
        /**
         * semiBold and TITLE_WEIGHT are separate wrappers over FontWeight.SemiBold. FontWeights
         * keeps identity equality, so the two compare unequal.
         */
        @JvmField val medium = FontWeights(FontWeight.Medium)
        @JvmField val semiBold = FontWeights(FontWeight.SemiBold)
        @JvmField val TITLE_WEIGHT = FontWeights(FontWeight.SemiBold)

        /**
         * Returns the string for id, looked up inside composer.compose.
         */
        @JvmStatic
        fun stringResource(composer: z70, id: Int) = composer.compose { androidx.compose.ui.res.stringResource(id) }

        /**
         * args fill the resource's format placeholders in order.
         */
        @JvmStatic
        fun stringResourceWithArgs(id: Int, args: Array<Any>, composer: z70) = composer.compose { androidx.compose.ui.res.stringResource(id, *args) }

        /** Scaffold, as fw0.f. */
        @JvmStatic
        fun scaffold(modifier: androidx.compose.ui.Modifier?, topBar: y50?, bottomBar: y50?, snackbarHost: y50?, fab: y50?, fabPosition: Int, container: Long, content: Long, insets: Any?, body: y50, composer: z70, changed: Int, defaults: Int) =
            fw0.f(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, container, content, real(insets) as androidx.compose.foundation.layout.WindowInsets?, body, composer, changed, defaults)
        /**
         * bold and headerWeight are separate wrappers over FontWeight.Bold, while titleWeight
         * wraps FontWeight.Normal.
         */
        @JvmField val bold = FontWeights(FontWeight.Bold)
        @JvmField val titleWeight = FontWeights(FontWeight.Normal)
        @JvmField val headerWeight = FontWeights(FontWeight.Bold)
        /**
         * Bare FontWeight values, not FontWeights wrappers.
         */
        @JvmField val Normal = FontWeight.Normal
        @JvmField val Medium = FontWeight.Medium
    }
}

/** TextUnits packed as the Java passes them (v44's toTextUnit reads them). */
object TextUnits {
    /**
     * The high word tags the unit, and the low word holds the Float's raw bits. The mask drops
     * sign extension: sp(-1) has raw bits 0xBF800000, which toLong would spread into the high
     * word, but after masking and tagging it becomes 0x1_BF800000. sp(16) gives 0x1_41800000.
     */
    @JvmStatic fun sp(value: Int) = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    /**
     * The Double is narrowed to a Float first, so any precision beyond a Float's is lost.
     */
    @JvmStatic fun spFromDouble(value: Double) = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    /**
     * The same packing, with 2 in the high word where sp uses 1.
     */
    @JvmStatic fun em(value: Double) = (2L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
}

/** material3 Text with R8's 13 parameters (v44.b). */
object TextComposables {
    /** The channel header's name: the weight as TextWeight, the alignment as TextAlign. */
    @JvmStatic
    fun text(text: String, modifier: UiModifier?, color: Long, fontSize: Long, weight: Any?, letterSpacing: Long, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: z70, changed: Int, changed1: Int, defaults: Int) =
        v44.b(text, modifier, color, fontSize, weight, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    /**
     * Forwards to v44.b in the same order as text. Here the seventh argument is a TextDecoration,
     * where text passes an alignment in that slot.
     */
    @JvmStatic
    fun Text(text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: z70, changed: Int, changed1: Int, defaults: Int) =
        v44.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object Surfaces {
    /**
     * shape goes through real and may be null; everything else goes to qy3.a unchanged.
     */
    @JvmStatic
    fun Surface(modifier: UiModifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, content: y50, composer: z70, changed: Int, defaults: Int) =
        qy3.a(modifier, real(shape) as Shape?, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)

    /**
     * A null shape becomes RectangleShape before the call.
     */
    @JvmStatic
    fun surface(modifier: UiModifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, content: y50, composer: z70, changed: Int, defaults: Int) =
        Surface(modifier, shape ?: RectangleShape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)

    /** Surface with rounded corners of [corner] (home's incognito badge). */
    @JvmStatic
    fun surface(modifier: UiModifier?, corner: Float, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, content: y50, composer: z70, changed: Int, defaults: Int) =
        Surface(modifier, RoundedCornerShape(corner.dp), color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}

/** IconButton(onClick, modifier) with the Java's content; R8's enabled, colours and source are left to the defaults. */
object IconButtons {
    /**
     * The button is enabled when enabled is true or when defaults has the 4 bit.
     */
    @JvmStatic
    fun IconButton(onClick: () -> Any?, modifier: UiModifier?, enabled: Boolean, colors: Any?, source: Any?, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose { IconButton({ onClick() }, modifier.real, enabled || defaults and 4 != 0, content = content.content) }
}

/** DropdownMenu(expanded, onDismissRequest, modifier) with the Java's ColumnScope content; the rest as the library's defaults. */
object DropdownMenus {
    /**
     * Mutable fields shared by every caller, null until something assigns them.
     */
    @JvmField var _aspectRatio: ImageVector? = null
    @JvmField var cachedClearIcon: ImageVector? = null

    /** IconButton(onClick) with the icon content (iconButton). */
    @JvmStatic
    fun iconButton(onClick: j61, modifier: UiModifier?, enabled: Boolean, colors: Any?, source: Any?, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose { IconButton({ onClick() }, modifier.real, enabled || defaults and 4 != 0, content = content.content) }

    /** A colour from its ARGB value, packed. */
    @JvmStatic fun colorOf(argb: Long) = Color(argb).toLong()

    /**
     * Only expanded, onDismissRequest, modifier and content reach the library. content's lambda
     * gets the menu scope, the current composer and 0 for its flags.
     */
    @JvmStatic
    fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Any?, modifier: UiModifier?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?, containerColor: Long, tonalElevation: Float, content: y50, composer: z70, changed: Int) =
        composer.compose { DropdownMenu(expanded, { onDismissRequest() }, modifier.real) { content.lambda.invoke(this, currentComposer, 0) } }
}

/** animateFloatAsState, under the Java's state type. */
object AnimationUtils {
    /**
     * A null spec becomes spring(), and a null label becomes "FloatAnimation". The resulting State
     * is wrapped in an AnimatedState.
     */
    @JvmStatic
    fun animateFloat(target: Float, spec: AnimationSpec<Float>?, label: String?, listener: ((Any?) -> Any?)?, composer: z70, changed: Int, defaults: Int) =
        AnimatedState(composer.compose { animateFloatAsState(target, spec ?: spring(), label = label ?: "FloatAnimation") })
}

/**
 * value reads through to the wrapped state on every access, so a read during composition still
 * follows the animation.
 */
class AnimatedState(state: State<Float>) : State<Any?>, LibraryValue {
    override val unwrapped = state
    override val value: Any? get() = (unwrapped as State<*>).value
}

/** mutableStateOf as the Java holds it (BooleanState, whatever the value): a vd2. */
interface BooleanState : MutableState<Any?>, ObservableValue, MutableValueState

/** A State as the Java reads it (ObservableValue). */
interface ObservableValue : State<Any?>

object SnapshotStateFactory {
    /**
     * A new mutable state that starts at value, returned through ref.
     */
    @JvmStatic fun mutableStateOf(value: Any?): BooleanState = androidx.compose.runtime.mutableStateOf(value).ref()

    /**
     * Builds a new ImageVector on every call: a filled triangle with its top at 12, 2 and its base
     * from 2, 20 to 22, 20 on the 24 by 24 viewport.
     */
    @JvmStatic fun errorIcon() = ErrorIcon(solidIcon("Error") { moveTo(12f, 2f); lineTo(22f, 20f); lineTo(2f, 20f); close() })
}

/** An index into the thumbnail's fallback URLs (new ItemListState(0)). */
open class ItemListStateBase(@JvmField val index: androidx.compose.runtime.MutableIntState)

class ItemListState(value: Int) : ItemListStateBase(mutableIntStateOf(value)) {
    /**
     * Reads the MutableIntState's intValue, so a read during composition recomposes when the index
     * changes.
     */
    fun getIntValue() = index.intValue
}

/** MutableInteractionSource, as the Java builds it. */
class PressInteractionSource : MutableInteractionSource by MutableInteractionSource()

/** The error and empty states' icon. */
class ErrorIcon(@JvmField val vector: ImageVector)

object NetworkIcons {
    /**
     * Builds a new vector on every call: a filled triangle with its top edge at y 8 from x 1 to x
     * 23 and its tip at 12, 21.
     */
    @JvmStatic fun wifiOff() = ErrorIcon(solidIcon("WifiOff") { moveTo(12f, 21f); lineTo(1f, 8f); lineTo(23f, 8f); close() })
}

/** A plain one-shape 24 dp icon. */
fun solidIcon(name: String, path: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit) =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = androidx.compose.ui.graphics.SolidColor(Color.Black), pathBuilder = path).build()

/**
 * rememberVectorPainter keeps one painter for a given vector across recompositions.
 */
object MessageViews {
    /** The error or empty state (icon, title, message, action label, action, modifier). */
    @JvmStatic
    fun showAlert(icon: ErrorIcon, title: String, message: String, actionLabel: String, action: () -> Any?, modifier: UiModifier?, composer: z70, changed: Int, defaults: Int) =
        composer.compose { MessageState(rememberVectorPainter(icon.vector), title, message, actionLabel, { action() }, modifier.real) }
}

object MapUtilsKt {
    @JvmStatic fun repeatIcon() = PlayerIcons.repeat

    /**
     * stringRes and plainString are the same lookup.
     */
    @JvmStatic fun stringResource(composer: z70, id: Int) = composer.compose { stringResource(id) }
    @JvmStatic fun stringRes(composer: z70, id: Int) = stringResource(composer, id)
    /**
     * formattedString and formatStringResource forward here.
     */
    @JvmStatic fun formatRes(id: Int, args: Array<Any>, composer: z70) = fw0.M(id, args, composer)
    /**
     * The cast from Array<Any?> to Array<Any> cannot fail at run time, because both are Object
     * arrays on the JVM.
     */
    @JvmStatic fun formattedStringResource(id: Int, args: Array<Any?>, composer: z70) = composer.compose { @Suppress("UNCHECKED_CAST") stringResource(id, *(args as Array<Any>)) }
    @JvmStatic fun plainString(composer: z70, id: Int) = stringResource(composer, id)
    @JvmStatic fun formattedString(id: Int, args: Array<Any>, composer: z70) = formatRes(id, args, composer)
    @JvmStatic fun formatStringResource(id: Int, args: Array<Any>, composer: z70) = formatRes(id, args, composer)
    /**
     * selectionIndicator and Placeholder both draw only pickerMark for the selected flag.
     */
    @JvmStatic fun selectionIndicator(selected: Boolean, onClick: Any?, enabled: Boolean, modifier: Any?, composer: z70, changed: Int) = pickerMark(selected, composer)
    @JvmStatic fun Placeholder(selected: Boolean, onClick: Any?, enabled: Boolean, modifier: Any?, composer: z70, changed: Int) = pickerMark(selected, composer)

    /**
     * Both properties are read from their icon objects on each access.
     */
    @JvmStatic val favoriteIcon get() = FavoriteIcons.favoriteIcon
    @JvmStatic val arrowBack get() = ArrowIcons.arrowBack

    /** Switch(checked) with no change handler; R8's other arguments are left to the defaults. */
    @JvmStatic
    fun switchTrack(checked: Boolean, onCheckedChange: Any?, enabled: Boolean, modifier: Any?, composer: z70, changed: Int) =
        composer.compose { androidx.compose.material3.Switch(checked, null) }

    /** Scaffold, as fw0.f. */
    @JvmStatic
    fun scaffold(modifier: UiModifier?, topBar: y50?, bottomBar: y50?, snackbarHost: y50?, fab: y50?, fabPosition: Int, containerColor: Long, contentColor: Long, insets: androidx.compose.foundation.layout.WindowInsets?, content: y50, composer: z70, changed: Int, defaults: Int) =
        fw0.f(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content, composer, changed, defaults)
}

object ValueFormatter {
    /** stringResource in its own replace group (key). */
    @JvmStatic fun resolveString(composer: ComposerImpl, key: Int, id: Int, composer2: z70, unused: Boolean) = encodeWithFlag(composer, key, id, composer2, unused)

    /**
     * The replace group opens before the lookup and closes after it, so the lookup's slots sit
     * inside the group keyed by key. The start and the end must stay paired around the read.
     */
    @JvmStatic
    fun encodeWithFlag(composer: ComposerImpl, key: Int, id: Int, composer2: z70, unused: Boolean): String {
        composer.startReplaceGroup(key)
        return MapUtilsKt.stringResource(composer2, id).also { composer.end(false) }
    }

    /**
     * Same as encodeWithFlag, as is groupedStringResource.
     */
    @JvmStatic
    fun groupedString(composer: ComposerImpl, key: Int, id: Int, composer2: z70, unused: Boolean) = encodeWithFlag(composer, key, id, composer2, unused)
    @JvmStatic
    fun groupedStringResource(composer: ComposerImpl, key: Int, id: Int, composer2: z70, unused: Boolean) = encodeWithFlag(composer, key, id, composer2, unused)
}

object IllegalStateHelper2 {
    /**
     * Always throws. Its Nothing type lets a caller put it where a when has no other branch.
     */
    @JvmStatic fun throwUnreachable(): Nothing = throw NoWhenBranchMatchedException()
    /**
     * Same as throwUnreachable.
     */
    @JvmStatic fun noWhenBranchMatched(): Nothing = throwUnreachable()
}

object LazyLayouts {
    /**
     * Here the composer comes before the modifier.
     */
    @JvmStatic fun Spacer(composer: z70, modifier: UiModifier) = composer.compose { Spacer(modifier.real) }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content); the rest as the library's defaults. */
    @JvmStatic
    fun LazyColumn(modifier: UiModifier?, state: LazyListState, contentPadding: DpUtils2?, arrangement: Arrangement.Vertical, alignment: Any?, fling: Any?, reverse: Boolean, overscroll: Any?, content: (Any?) -> Any?, composer: z70, changed: Int, defaults: Int) =
        composer.compose {
            // content gets the LazyListScope to add items to. A null contentPadding becomes
            // PaddingValues(), which means no padding.
            LazyColumn(modifier.real, state, contentPadding?.unwrapped ?: PaddingValues(), verticalArrangement = arrangement) { content(this) }
        }
}

object LazyGrids {
    @JvmStatic
    fun LazyVerticalGrid(columns: GridCells, modifier: UiModifier?, state: LazyGridState, contentPadding: DpUtils2?, vertical: Arrangement.Vertical, horizontal: Arrangement.Horizontal, fling: Any?, reverse: Boolean, overscroll: Any?, content: (Any?) -> Any?, composer: z70, changed: Int, defaults: Int) =
        composer.compose {
            // Works like LazyColumn, but for a grid: columns sets the column layout, and content
            // gets the LazyGridScope.
            LazyVerticalGrid(columns, modifier.real, state, contentPadding?.unwrapped ?: PaddingValues(), verticalArrangement = vertical, horizontalArrangement = horizontal) { content(this) }
        }
}

object LazyGridStateHolder {
    /**
     * The state is remembered, so the same scroll state comes back on recomposition.
     */
    @JvmStatic fun rememberLazyGridState(composer: z70) = composer.compose { rememberLazyGridState() }
}

object LazyListStateHolder {
    @JvmStatic fun rememberLazyListState(composer: z70) = composer.compose { rememberLazyListState() }
}

/** GridCells.Fixed(count), as the Java builds it. */
class FixedGridCells(count: Int) : GridCells by GridCells.Fixed(count)

/** Arrangement.spacedBy(space), as the Java builds it (new ItemSpacing(space, new SpacingDefaults())). */
class ItemSpacing(space: Float, alignment: SpacingDefaults) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

class SpacingDefaults

/** Asks for the next page when the last item comes within [buffer] of the end, while [enabled]. */
object LoadingIndicators {
    /**
     * For example, with 20 items and a buffer of 3, the grid asks for more once the last visible
     * index reaches 16. With nothing visible the index counts as -1, so an empty grid with a
     * buffer of 0 or more asks at once while enabled.
     */
    @JvmStatic
    fun gridLoadMore(state: LazyGridState, buffer: Int, enabled: Boolean, onLoadMore: () -> Any?, composer: z70, changed: Int) =
        composer.compose { LoadMore(enabled, onLoadMore) { state.layoutInfo.let { (it.visibleItemsInfo.lastOrNull()?.index ?: -1) >= it.totalItemsCount - 1 - buffer } } }

    /**
     * Applies the same rule and the same example to a list.
     */
    @JvmStatic
    fun listLoadMore(state: LazyListState, buffer: Int, enabled: Boolean, onLoadMore: () -> Any?, composer: z70, changed: Int, defaults: Int) =
        composer.compose { LoadMore(enabled, onLoadMore) { state.layoutInfo.let { (it.visibleItemsInfo.lastOrNull()?.index ?: -1) >= it.totalItemsCount - 1 - buffer } } }

    @Composable
    private fun LoadMore(enabled: Boolean, onLoadMore: () -> Any?, atEnd: () -> Boolean) {
        // Keyed on enabled: turning it off cancels the collection, and turning it back on starts a
        // new one with the lambdas of that composition.
        LaunchedEffect(enabled) {
            // distinctUntilChanged plus the true filter calls onLoadMore once each time the end
            // comes within reach, not on every scroll while it stays there. It fires again only
            // after the end moves away, as new items arrive, and is reached again. If the end is
            // already in reach when collection starts, the first value is true and it fires at
            // once.
            if (enabled) snapshotFlow(atEnd).distinctUntilChanged().filter { it }.collect { onLoadMore() }
        }
    }
}

/** Content density, for px to dp (the feed's top padding). */
data class Density(@JvmField val density: UiDensity) {
    /**
     * Divides px by density: 110 px at density 2.75 gives 40 dp.
     */
    fun toDp(px: Float) = px / density.density

    /**
     * Multiplies dp by density: 40 dp at 2.75 gives 110 px. dpToPx is the same formula.
     */
    fun toPx(dp: Float) = dp * density.density

    fun dpToPx(dp: Float) = dp * density.density

    /**
     * Takes whole pixels and returns dp as a Float.
     */
    fun pxToDp(px: Int) = px / density.density
}

/** The top bar's current height in px, which the feed pads its top by. */
fun interface ProgressTracker {
    fun getProgress(): Float
}

/** The runtime's updateChangedFlags, for the Java's restart blocks: "same" and "changed" as the parent last saw them. */
fun updateChangedFlags(flags: Int): Int {
    // One bit per three-bit parameter group, starting at bit 1: bits 1, 4, 7 and so on up to 28,
    // ten groups in all. Shifted left by one, it marks each group's middle bit.
    val lowMask = 0b001_001_001_001_001_001_001_001_001_001_0
    val low = flags and lowMask
    val high = flags and (lowMask shl 1)
    // Within each group, a lone middle bit moves down to the low bit, a lone low bit stays, and
    // both bits set stay set; bit 0 and each group's top bit pass through unchanged. For example,
    // 0b0100 gives 0b0010, 0b0011 stays 0b0011, and 0b0110 stays 0b0110.
    return (flags and (lowMask or (lowMask shl 1)).inv()) or (low or (high shr 1)) or ((low shl 1) and high)
}

/** The empty-slot marker under the Java's name. */
interface EmptyValue

/** CompositionLocalMap under the Java's name (the composer's us2). */
interface CompositionLocalMap

/** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints) with the Java's content (ComposableLambdas). */
object ConstraintBoxes {
    /**
     * A null alignment becomes Alignment.TopStart. content's lambda gets the constraints scope,
     * the current composer and 0 for its flags.
     */
    @JvmStatic
    fun BoxWithConstraints(modifier: UiModifier?, alignment: Alignment?, propagate: Boolean, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose { BoxWithConstraints(modifier.real, alignment?.real ?: Alignment.TopStart, propagate) { content.lambda.invoke(this, currentComposer, 0) } }

    /** Modifier.graphicsLayer with the Java's block (ComposeLambdaFactory). */
    @JvmStatic
    fun graphicsLayer(modifier: UiModifier, block: (Any?) -> Any?): Modifier2 = modifier.real.graphicsLayer { block(this) }.view()
}

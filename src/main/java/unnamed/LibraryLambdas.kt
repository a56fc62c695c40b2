/*
 * Adapts the library screen's Compose pieces for callers that pass untyped arguments: each class
 * holds one piece of UI or one callback and casts its Any? values back to Compose types before
 * calling Material3. The unsubscribe flow runs through one shared MutableState that holds the
 * subscription pending removal. A row's Unsubscribe button sets it, SubscriptionDialogContent
 * shows its name, and DismissDialogAction, Cancel and ConfirmUnsubscribeButton reset it to null,
 * with the confirm first passing it to onToggle. SubscriptionsTopBar flips a shared Boolean state
 * between the title and a search field, and the two Recompose classes rerun UiHelpers' screen
 * functions with adjusted changed flags.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.harshguruji.play.R
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.ui.screens.library.EntryRow
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel
import kotlinx.coroutines.flow.StateFlow

// The names UiHelpers' library screen (libraryScreen, subscriptionsList) uses, and the lambda
// classes it builds.

/** collectAsState under the library screen's name. */
object FlowStateKt {
    /**
     * collectAsState subscribes to the flow inside the current composition, so the holder's value
     * follows the flow's latest emission, and reading it in a composable recomposes that
     * composable when the flow emits.
     */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: z70): MutableStateHolder = composer.compose { MutableStateHolder(flow.collectAsState()) }
}

/**
 * Keeps the State itself rather than a copied value, so each getValue call reads the current
 * value, not the one at construction.
 */
class MutableStateHolder(private val state: State<*>) {
    fun getValue(): Any? = state.value
}

interface FunctionReferenceBase : (Any?) -> Any?

/** LocalFocusManager, its value as [FocusManagerRef]. */
object ColorCompositionKeys {
    /**
     * Each entry pairs a CompositionLocal with a view that wraps the value it yields. The cast
     * inside the view throws ClassCastException if the local yields another type.
     */
    @JvmField val localFocusManager = zu3(LocalFocusManager) { FocusManagerRef(it as FocusManager) }
    @JvmField val localHapticFeedback = zu3(androidx.compose.ui.platform.LocalHapticFeedback) { TypographyHolder(it as androidx.compose.ui.hapticfeedback.HapticFeedback) }
}

/**
 * Every FocusManager call goes to the wrapped manager, so clearFocus on this reference acts on the
 * real one; unwrapped hands back that same instance.
 */
class FocusManagerRef(@JvmField val manager: FocusManager) : FocusManager by manager, LibraryValue {
    override val unwrapped get() = manager
}

/** A nested-scroll connection that reports whether the list scrolls back up (the bars show) or on (they hide). */
fun rememberScrollConnection(onBarsVisible: (Any?) -> Any?, composer: z70): ScrollConnection =
    ScrollConnection(composer.compose {
        // Keyed on onBarsVisible, so the same connection object survives recompositions and is
        // rebuilt only when a new callback arrives, which keeps it from calling a stale one.
        remember(onBarsVisible) {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // A positive y (the list pulled back toward its top) reports true and a
                    // negative y reports false. A zero vertical delta, such as a purely sideways
                    // drag, reports nothing.
                    if (available.y != 0f) onBarsVisible(available.y > 0f)
                    // Consumes none of the delta, so the list still scrolls the full amount while
                    // the callback only observes it.
                    return Offset.Zero
                }
            }
        }
    })

object ShimmerSpacer {
    @JvmField val rectangleShape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic
    fun nestedScroll(modifier: Modifier?, connection: ScrollConnection, dispatcher: Any?): Modifier2 = modifier.real.nestedScroll(connection.connection).view()
}

/** The unsubscribe dialog's title. */
object ModeStrategy {
    /**
     * The width is read as dp. The Long is reinterpreted as unsigned packed Color bits, so it must
     * already be in Color's packed form rather than a plain ARGB int.
     */
    @JvmStatic fun borderStroke(color: Long, width: Float) = androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()))
    @JvmField val dialogTitle = singletonLambda(-1_901_946_062, @Composable { Text("Unsubscribe?") })
}

/**
 * The cast to MutableState is checked here, but its element type is not. A non-state argument
 * throws at once, and a state holding another type fails only when its value is used as a
 * SubscriptionEntity.
 */
@Suppress("UNCHECKED_CAST")
private fun Any?.pending(): MutableState<SubscriptionEntity?> = this as MutableState<SubscriptionEntity?>

/** Closes the unsubscribe dialog. */
class DismissDialogAction(private val pendingRemoval: Any?, case: Int) : j61 {
    override fun invoke(): Any? {
        // Resetting the pending subscription to null is the same step Cancel and the confirm
        // button perform.
        pendingRemoval.pending().value = null
        return pc4.a
    }
}

/** The dialog's confirm: the subscription pending removal is toggled off. */
class ConfirmUnsubscribeButton(private val onToggle: (Any?) -> Any?, private val pendingRemoval: Any?, case: Int) : RootContent() {
    @Composable
    override fun Content() = TextButton({
        // Reads the pending subscription before it is reset, so onToggle receives it. With nothing
        // pending, onToggle is not called.
        pendingRemoval.pending().value?.let { onToggle(it) }
        pendingRemoval.pending().value = null
    }) { Text("Unsubscribe") }
}

/** The dialog's cancel (12) and its text (13). */
class SubscriptionDialogContent(private val pendingRemoval: Any?, private val case: Int) : RootContent() {
    @Composable
    override fun Content() {
        // Case 12 builds the Cancel button; every other case shows the pending subscription's
        // name, or an empty string when none is pending.
        if (case == 12) TextButton({ pendingRemoval.pending().value = null }) { Text("Cancel") }
        else Text(pendingRemoval.pending().value?.name.orEmpty())
    }
}

/** The subscriptions' top bar: the title or, while searching, the search field; the feed. */
class SubscriptionsTopBar(
    private val focusManager: FocusManagerRef,
    private val query: String,
    private val onQueryChange: (Any?) -> Any?,
    private val searching: Any?,
    private val onNavigateToFeed: () -> Any?,
    case: Int,
) : RootContent() {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // The state is shared with the close and search buttons, so the title and the actions
        // switch together on one flag.
        @Suppress("UNCHECKED_CAST") val active = searching as MutableState<Boolean>
        TopAppBar(
            title = {
                if (active.value) OutlinedTextField(query, { onQueryChange(it) }, singleLine = true, placeholder = { Text(stringResource(R.string.search)) })
                else Text(stringResource(R.string.subscriptions))
            },
            actions = {
                if (active.value) {
                    // Turns search off, resets the query to an empty string through onQueryChange,
                    // then drops focus from the text field.
                    TextButton({
                        active.value = false
                        onQueryChange("")
                        focusManager.clearFocus()
                    }) { Text("Close") }
                } else {
                    // Only sets the flag; the search field appears when the title recomposes after
                    // reading it.
                    TextButton({ active.value = true }) { Text(stringResource(R.string.search)) }
                }
                TextButton({ onNavigateToFeed() }) { Text("Feed") }
            },
        )
    }
}

/** The subscriptions under the bar: each opens its channel; its unsubscribe asks first. */
class SubscriptionsContent(
    private val subscriptions: List<*>,
    private val query: String,
    private val onOpen: (Any?) -> Any?,
    private val pendingRemoval: Any?,
    case: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        // The Scaffold's padding becomes the list's content padding, so the first rows start below
        // the top bar.
        LazyColumn(contentPadding = real(padding) as PaddingValues) {
            // Elements that are not SubscriptionEntity are dropped. Rows are keyed by channelId,
            // and LazyColumn rejects two items with the same key, so the list must hold each
            // channel once.
            items(subscriptions.filterIsInstance<SubscriptionEntity>(), key = { it.channelId }) { subscription ->
                EntryRow(subscription.name, null, { onOpen(subscription.channelId) }) {
                    // Only stores the subscription; nothing is removed until the dialog's confirm
                    // calls onToggle.
                    TextButton({ pendingRemoval.pending().value = subscription }) { Text("Unsubscribe") }
                }
            }
        }
        pc4.a
    }
}

/** Restart blocks of the library screen (libraryScreen, subscriptionsList). */
class LibraryScreenRecompose(
    private val model: LibraryViewModel,
    private val onBarsVisible: (Any?) -> Any?,
    private val onNavigateToFeed: () -> Any?,
    private val onOpen: (Any?) -> Any?,
    private val changed: Int,
    case: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // ORs 1 into the saved flags before updateChangedFlags (6 becomes 7), then reruns the
        // screen with the same arguments it was first called with.
        UiHelpers.libraryScreen(model, onBarsVisible, onNavigateToFeed, onOpen, composer as Composer, updateChangedFlags(changed or 1))
        return pc4.a
    }
}

class SubscriptionsListRecompose(
    private val subscriptions: List<*>,
    private val query: String,
    private val onQueryChange: (Any?) -> Any?,
    private val onToggle: (Any?) -> Any?,
    private val onBarsVisible: (Any?) -> Any?,
    private val onNavigateToFeed: () -> Any?,
    private val onOpen: (Any?) -> Any?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Same restart as LibraryScreenRecompose, with subscriptionsList's arguments replayed in
        // their original order.
        UiHelpers.subscriptionsList(subscriptions, query, onQueryChange, onToggle, onBarsVisible, onNavigateToFeed, onOpen, composer as Composer, updateChangedFlags(changed or 1))
        return pc4.a
    }
}

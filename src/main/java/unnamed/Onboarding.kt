package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelsavan.playtube.domain.model.CommentItem
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingBottomBar
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingTopBar
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingTask
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingTopics
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingViewModel
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import org.schabi.newpipe.extractor.Page

// The names UiHelpers.onboardingScreen uses, and the lambda classes it builds.

/** The Java's name for Density: S converts dp to px (the marker's sentinel has no density and keeps the value). */
interface jl0 {
    fun S(dp: Float): Float = dp
}

/** The composer's empty sentinel, under the Java's marker type. */
object Composers {
    @JvmField val EMPTY: EmptyMarker = ComposerEmptyValue.INSTANCE
}

object MutableStates {
    @JvmStatic fun mutableStateOf(value: Any?): BooleanState = SnapshotStateFactory.mutableStateOf(value)
}

/** LaunchedEffect(key) with a Java suspend body (scope, continuation). */
object SurfaceLifecycleTask {
    @JvmStatic fun padding(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float) = SurfaceLifecycleTaskPadding.padding(modifier, horizontal, vertical)
    @JvmStatic fun horizontalDivider(modifier: androidx.compose.ui.Modifier?, thickness: Float, color: Long, composer: z70, changed: Int, defaults: Int) = SurfaceLifecycleTaskPadding.divider(thickness, color, composer)
    @JvmStatic
    fun launchedEffect(composer: z70, block: (Any?, Any?) -> Any?, key: Any?) =
        composer.compose { LaunchedEffect(real(key)) { suspendJava(block) } }
}

private suspend fun kotlinx.coroutines.CoroutineScope.suspendJava(block: (Any?, Any?) -> Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { block(this, it) }

object UtilsKt {
    @JvmStatic fun listOf(elements: Array<String>) = elements.toList()

    @JvmStatic fun colors(composer: z70) = ChannelTheme.colors(composer)

    @JvmStatic fun typography(composer: z70) = ChannelTheme.typography(composer)
}

object SpacerHelpers {
    @JvmStatic fun spacer(composer: z70, modifier: androidx.compose.ui.Modifier) = composer.compose { androidx.compose.foundation.layout.Spacer(modifier.real) }
    @JvmStatic fun mapOf(pairs: Array<Pair<Any?, Any?>>) = pairs.toMap()
}

/** The picked topics: a snapshot list, so the chips follow it. */
class SelectionList(list: SnapshotStateList<String> = mutableStateListOf()) : MutableList<String> by list, OnboardingInput

/** The Java's name for the picked topics that Continue (ActionSwitchTask 9) saves. */
interface OnboardingInput : List<String>

/** The topics as Continue saves them: a copy taken when it is pressed. */
class OnboardingTarget(topics: List<String>) : List<String> by topics

/** resolve(selection).target: the picked topics, copied. */
class OnboardingInputs(@JvmField val target: OnboardingTarget) {
    companion object {
        @JvmStatic fun resolve(input: OnboardingInput) = OnboardingInputs(OnboardingTarget(input.toList()))
    }
}

/**
 * Continue's task (11): the topics become interests, then onboarding ends (OnboardingTask); 12
 * (ViewModelActionAdapter): the player's selected comment's next page of replies.
 */
class CoroutineTaskLambda private constructor(private val task: suspend (CoroutineScope) -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(target: OnboardingTarget, viewModel: OnboardingViewModel, continuation: Continuation<*>?, case: Int) :
        this({ OnboardingTask(viewModel, target.toList()).invoke(it) })

    constructor(viewModel: PlayerViewModel, videoId: String, comment: CommentItem, page: Page, continuation: Any?, case: Int) :
        this({ viewModel.loadNextRepliesPage() })

    override suspend fun invoke(scope: CoroutineScope) = task(scope)
}

/** The onboarding view model's completion events, under the Java's state type (the screen's effect key). */
class CompletionEvents(flow: SharedFlow<Any?>) : BooleanState, MutableState<Any?> by mutableStateOf(null), SharedFlow<Any?> by flow

/** onboardingScreen's effect: each completion goes home. */
class OnboardingEffect(private val vm: OnboardingViewModel, private val onNavigateToHome: () -> Any?, unused: Any?, kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { vm.completionEvents.collect { onNavigateToHome() } }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** The top bar; Skip runs LambdaDispatcher case 20: completing, then the view model's completeOnboarding (OnboardingTask). */
class OnboardingTopBar(private val vm: OnboardingViewModel, private val completing: MutableState<*>, kind: Int) : RootContent() {
    @Composable
    override fun Content() = OnboardingTopBar(completing.value == true) {
        LambdaDispatcher(vm, completing, 20).invoke()
    }
}

/** The bottom bar; Continue is ActionSwitchTask case 9: completing, then the picked topics saved as interests. */
class OnboardingBottomBar(private val vm: OnboardingViewModel, private val selection: SelectionList, private val completing: MutableState<*>, kind: Int) : RootContent() {
    @Composable
    override fun Content() = OnboardingBottomBar(selection.isNotEmpty() && completing.value != true) {
        ActionSwitchTask(vm, selection, completing, 9).invoke()
    }
}

/** The Scaffold's body: the topic chips. */
class OnboardingContent(private val categories: Map<*, *>, private val selection: SelectionList, kind: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? =
        (composer as z70).compose { OnboardingTopics(categories as Map<String, List<String>>, selection, real(padding) as PaddingValues); pc4.a }
}

/** Restart blocks of UiHelpers' screens (16: onboardingScreen). */
class ScreenRecompose(private val changed: Int, private val kind: Int, private val a: Any?, private val b: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            16 -> UiHelpers.onboardingScreen(a as OnboardingViewModel, b as () -> Any?, composer as Composer, updateChangedFlags(changed or 1))
        }
        return pc4.a
    }
}

/** AnimatedContentScope (a navigation route's content scope), under the Java's name. */
class ff(scope: AnimatedContentScope) : LibraryValue {
    override val unwrapped = scope
}

package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.navigation.Destination
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// The root's (ComposeLambda case 0's) lambda classes under R8's names, with the cases the root
// builds. Several are cases of merged classes that are also in the tree under the recovery's
// names: ed 25, 26, 28 = LambdaDispatcher 25, 26, 28; gn 13 = ActionSwitchTask 13; ps1 5 =
// TaggedInvokeLambda 5.

/** A Java suspend lambda (scope, continuation) running [block]. */
@Suppress("UNCHECKED_CAST")
private fun startJava(continuation: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** A Java composable lambda (composer, changed) running Kotlin [content]. */
abstract class RootContent : (Any?, Any?) -> Any? {
    @Composable
    abstract fun Content()

    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose { Content(); pc4.a }
}

@Suppress("UNCHECKED_CAST")
private fun Any?.flag(): MutableState<Boolean> = this as MutableState<Boolean>

private val MainActivity.playerState get() = getPlayerController()

/** Hides the player sheet: its work and playback stop, it closes and lets its video go. */
private fun MainActivity.hidePlayer() = playerState.run {
    playerViewModel().player.stop()
    job.cancel()
    currentVideo.value = null
    visible.value = false
    expanded.value = false
    panelState.value = PlayerSheetState.Hidden
}

/** The nav controller's saver: save (11). */
class zc0(case: Int) : z61 {
    override fun invoke(scope: Any?, controller: Any?): Any? = (controller as cg2).controller.saveState()
}

/** The nav controller's saver: restore (16), a controller for [context] with the saved state. */
class xh1(case: Int, private val context: Context) : l61 {
    override fun invoke(saved: Any?): Any? = cg2(context).apply { controller.restoreState(saved as Bundle?) }
}

/** A nav controller for [context] (2), as rememberNavController creates it. */
class k20(private val context: Context, case: Int) : j61 {
    override fun invoke(): Any? = cg2(context)
}

/**
 * The root's intent routing (9): once [trigger] holds, while the activity is started, each intent
 * that [activity] hands on (pendingIntent) opens the player or the link's screen, then is cleared.
 */
class ib(
    private val owner: px1,
    private val trigger: nu3,
    private val activity: MainActivity,
    private val navController: cg2,
    continuation: Any?,
    case: Int,
) : z61 {
    override fun invoke(scope: Any?, continuation: Any?) = startJava(continuation) {
        if (trigger.value != true) return@startJava
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            snapshotFlow { activity.pendingIntent.value }.collect { intent ->
                suspendCoroutineUninterceptedOrReturn { c ->
                    MediaPlaybackCoroutine(activity, navController, null, 2).invoke(intent, Continuation2.of(c))
                }
            }
        }
    }
}

/** Clears focus and hides the keyboard when the player expands. */
class m32(private val expanded: Boolean, private val focusManager: l21, private val keyboard: ps3?, continuation: Any?) : z61 {
    override fun invoke(scope: Any?, continuation: Any?) = startJava(continuation) {
        if (expanded) {
            focusManager.clearFocus()
            keyboard?.hide()
        }
    }
}

/** The root's callbacks (25 bars shown, 26 play the sheet's video, 28 back): LambdaDispatcher's cases under R8's name. */
class ed(first: Any?, second: Any?, case: Int) : j61 {
    private val dispatcher = LambdaDispatcher(first, second, case)

    override fun invoke(): Any? = dispatcher.invoke()
}

/** The route effect: a new screen shows the bars again and closes the overflow menu. */
class n32(private val route: String?, private val activity: MainActivity, private val topLevel: Boolean, private val onboarding: Boolean, continuation: Any?) : z61 {
    override fun invoke(scope: Any?, continuation: Any?) = startJava(continuation) {
        val model = activity.mainViewModel()
        model.barsState.update { it.copy(barsVisible = true) }
        model.menuVisible.value = false
    }
}

/** Whether the bars show: on a top-level screen, not onboarding, where the screen has them. */
class a32(private val topLevel: Boolean, private val onboarding: Boolean, private val barsState: nu3) : j61 {
    override fun invoke(): Any? = topLevel && !onboarding && (barsState.value as ChromeState).barsEnabled
}

/**
 * The activity's callbacks: 0 (a DisposableEffect) hands the activity's new intents to the root
 * while it shows; 3 opens the playlist picker for a video; 4 plays a video in the sheet.
 */
class b32(private val activity: MainActivity, private val case: Int) : l61 {
    override fun invoke(arg: Any?): Any? = when (case) {
        0 -> {
            val listener = Consumer<Intent> { activity.pendingIntent.value = it }
            activity.addOnNewIntentListener(listener)
            (arg as DisposableEffectScope).onDispose { activity.removeOnNewIntentListener(listener) }
        }
        3 -> activity.mainViewModel().showPlaylistPicker(arg as VideoItem)
        else -> activity.getPlayerController().play(arg as VideoItem)
    }
}

/** Keeps the screen on while the player is expanded (a DisposableEffect keyed on the player) (2). */
class on(private val activity: MainActivity, private val expanded: Boolean, case: Int) : l61 {
    override fun invoke(scope: Any?): Any? {
        val flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        if (expanded) activity.window.addFlags(flag)
        return (scope as DisposableEffectScope).onDispose { activity.window.clearFlags(flag) }
    }
}

/** The activity's actions: 0 close the dialog, 1 close the playlist picker, 2 expand the player, 3 hide it. */
class x22(private val activity: MainActivity, private val case: Int) : j61 {
    override fun invoke(): Any? = when (case) {
        0 -> activity.mainViewModel().dialogVisible.update { false }
        1 -> activity.mainViewModel().dismissPlaylistPicker()
        2 -> activity.getPlayerController().openPlayer()
        else -> activity.hidePlayer()
    }
}

/** The player's link to a channel (12): the player minimizes and the channel opens. */
class nh(private val navController: cg2, private val currentVideo: nu3, private val activity: MainActivity, case: Int) : l61 {
    override fun invoke(url: Any?): Any? {
        (currentVideo.value as VideoItem?)?.let { activity.getPlayerController().play(it) }
        navController.controller.navigate(Destination.Channel(url as String))
        return pc4.a
    }
}

/**
 * Shows the "back online" notice for a while when the device is online again after being offline
 * (7); the search screen's (a query and its list): a new query scrolls the results to the top.
 */
class wc1(private val trigger: nu3?, private val noticeVisible: nu3?, continuation: Any?, case: Int) : z61 {
    private var wasOffline = false
    private var results: wu1? = null

    constructor(query: String, results: wu1, continuation: Any?) : this(null, null, continuation, 0) {
        this.results = results
    }

    override fun invoke(scope: Any?, continuation: Any?) = startJava(continuation) {
        val list = results
        if (list != null) {
            list.state.scrollToItem(0)
        } else if (trigger!!.value == true) {
            wasOffline = true
            noticeVisible!!.flag().value = false
        } else if (wasOffline) {
            wasOffline = false
            noticeVisible!!.flag().value = true
            delay(4000)
            noticeVisible!!.flag().value = false
        }
    }
}

/** The notice's tap (2): back to the screen before. */
class gb1(private val navController: cg2, case: Int) : j61 {
    override fun invoke(): Any? = navController.controller.popBackStack()
}

/** The offline dialog's confirm button (21): the downloads. */
class ls(private val activity: MainActivity, private val navController: cg2, case: Int) : RootContent() {
    @Composable
    override fun Content() = TextButton({
        activity.mainViewModel().dialogVisible.value = false
        navController.controller.navigate(Destination.Downloads) { launchSingleTop = true }
    }) { Text("Downloads") }
}

/** The offline dialog's dismiss button (0). */
class y22(private val activity: MainActivity, case: Int) : RootContent() {
    @Composable
    override fun Content() = TextButton({ activity.mainViewModel().dialogVisible.value = false }) { Text("Cancel") }
}

/** TaggedInvokeLambda 5: adds the picker's video to the playlist picked. */
class ps1(pickerState: nu3, activity: MainActivity, case: Int) : l61 {
    private val lambda = TaggedInvokeLambda(pickerState, activity, case)

    override fun invoke(playlist: Any?): Any? = lambda.invoke(playlist)
}

/** Opens (0) or closes (1) the new-playlist dialog. */
class z22(private val visible: nu3, private val case: Int) : j61 {
    override fun invoke(): Any? {
        visible.flag().value = case == 0
        return pc4.a
    }
}

/** Dialog parts: 7 the new-playlist dialog's cancel, 8 its name field, 9 the update's release notes. */
class kb(private val state: nu3, private val case: Int) : RootContent() {
    @Composable
    override fun Content() = when (case) {
        7 -> TextButton({ state.flag().value = false }) { Text("Cancel") }
        8 -> {
            @Suppress("UNCHECKED_CAST") val name = state as MutableState<Any?>
            OutlinedTextField(name.value as String, { name.value = it }, label = { Text("Playlist name") }, singleLine = true)
        }
        else -> Text(
            (state.value as UpdateInfo).releaseNotes,
            Modifier.heightIn(max = 160.dp).verticalScroll(rememberScrollState()),
        )
    }
}

/**
 * The downloads' back (6), a name dialog's confirm (11) and the new-playlist confirm (13):
 * ActionSwitchTask's cases under R8's name.
 */
class gn(first: Any?, second: Any?, third: Any?, case: Int) : j61 {
    private val task = ActionSwitchTask(first, second, third, case)

    override fun invoke(): Any? = task.invoke()
}

/** The downloads' search query's change (17): SwitchFunction's case under R8's name. */
class y(case: Int, model: LibraryViewModel) : l61 {
    private val function = SwitchFunction(case, model)

    override fun invoke(query: Any?): Any? = function.invoke(query)
}

/** The update dialog's dismissed flag's start (27): not dismissed. */
class se1(case: Int) : j61 {
    override fun invoke(): Any? = mutableStateOf(false)
}

/** With automatic updates on, the root checks for an update when it starts (5). */
class ee0(private val activity: MainActivity, private val autoUpdate: nu3, continuation: Any?, case: Int) : z61 {
    override fun invoke(scope: Any?, continuation: Any?) = startJava(continuation) {
        if (autoUpdate.value == true) activity.updateViewModel().checkForUpdates()
    }
}

/** The update dialog's dismissal (1): a running download stops, and the dialog stays closed while idle. */
class wi1(private val activity: MainActivity, private val status: nu3, private val downloadComplete: nu3, private val dismissed: nu3, case: Int) : j61 {
    override fun invoke(): Any? {
        if (status.value is UpdateDownloading) activity.updateViewModel().cancelDownload()
        dismissed.flag().value = true
        return pc4.a
    }
}

/**
 * The update dialog's buttons: confirm (case 2): install a downloaded update, cancel a running
 * download, else download it; dismiss (no case): later.
 */
class np private constructor(
    private val activity: MainActivity,
    private val context: Context?,
    private val downloadComplete: nu3,
    private val dismissed: nu3?,
    private val status: nu3,
) : RootContent() {
    constructor(activity: MainActivity, context: Context, downloadComplete: nu3, status: nu3, case: Int) :
        this(activity, context, downloadComplete, null, status)

    constructor(activity: MainActivity, downloadComplete: nu3, dismissed: nu3, status: nu3) :
        this(activity, null, downloadComplete, dismissed, status)

    @Composable
    override fun Content() {
        val model = activity.updateViewModel()
        val value = status.value
        when {
            context == null -> TextButton({ dismissed!!.flag().value = true }) { Text("Later") }
            downloadComplete.value == true || value is UpdateDownloaded -> TextButton({ model.installUpdate(context) }) { Text("Install") }
            value is UpdateDownloading -> TextButton({ model.cancelDownload() }) { Text("Cancel") }
            else -> TextButton({ model.downloadUpdate(context) }) { Text("Download") }
        }
    }
}

/** The update dialog's title (1). */
class ib1(private val downloadComplete: nu3, private val status: nu3, case: Int) : RootContent() {
    @Composable
    override fun Content() = Text(
        when {
            downloadComplete.value == true || status.value is UpdateDownloaded -> "Update downloaded"
            status.value is UpdateDownloading -> "Downloading update"
            else -> "Update available"
        },
    )
}

/** The download's progress (0), for the progress bar. */
class e32(case: Int, private val downloading: UpdateDownloading) : j61 {
    override fun invoke(): Any? = downloading.progress
}

/** A measured size into its state (0). */
class md(private val sizeState: nu3, case: Int) : l61 {
    override fun invoke(size: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (sizeState as MutableState<Any?>).value = size
        return pc4.a
    }
}

/** A composable lambda of three arguments as the Java declares it. */
interface v61 : (Any?, Any?, Any?) -> Any?

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda as RealComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.components.BackOnlineNotice
import com.pelsavan.playtube.ui.components.PlaylistPicker
import com.pelsavan.playtube.ui.navigation.AppNavHost
import com.pelsavan.playtube.ui.navigation.BottomBar
import com.pelsavan.playtube.ui.navigation.Destination
import com.pelsavan.playtube.ui.navigation.TopBar
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel

// The root's app composables under R8's names.

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.state() = this as State<T>

/** A composable singleton as the Java holds it (the compiler already makes capture-free content one). */
fun singletonLambda(key: Int, content: Any) = y50(content as? RealComposableLambda ?: composableLambdaInstance(key, false, content))

/** The root Scaffold's top bar. */
class c32(
    private val barsLayout: nu3,
    private val barsProgress: nu3,
    private val noticeTrigger: nu3,
    private val barsState: nu3,
    private val route: String?,
    private val navController: cg2,
    private val activity: MainActivity,
    private val playerFlag: nu3,
) : RootContent() {
    @Composable
    override fun Content() = androidx.compose.foundation.layout.Column {
        com.pelsavan.playtube.ui.screens.settings.UpdateHeader(noticeTrigger.state(), navController, activity)
        TopBar(
            barsLayout.state(), barsProgress.state(), noticeTrigger.state(), barsState.state(), route,
            navController.controller, activity, playerFlag.state(),
        )
    }
}

/** The root Scaffold's body: the navigation content, with the bottom bar over its foot. */
class d32(
    private val barsProgress: nu3,
    private val navController: cg2,
    private val startDestination: Destination,
    private val activity: MainActivity,
    private val showBars: nu3,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        Box(Modifier.fillMaxSize()) {
            AppNavHost(real(padding) as PaddingValues, barsProgress.state(), navController.controller, startDestination, activity, showBars.state())
            BottomBar(showBars.state(), barsProgress.state(), navController.controller, Modifier.align(Alignment.BottomCenter))
        }
        pc4.a
    }
}

/** The player sheet's host (d): AwaitKt.playerOverlay. */
object tm1 {
    /** clickable(onClick) (l). */
    @JvmStatic fun l(modifier: Modifier, enabled: Boolean, label: String?, onClick: j61, defaults: Int) = clickableModifier(modifier, onClick).view()

    @JvmStatic
    fun d(
        expanded: Boolean,
        video: VideoItem?,
        barsOffset: Float,
        playerFlag: Boolean,
        model: PlayerViewModel,
        navController: cg2,
        onExpand: j61,
        onClose: j61,
        onPlay: j61,
        onChannel: l61,
        onAddToPlaylist: l61,
        onPlayVideo: l61,
        composer: z70,
        changed: Int,
    ) = AwaitKt.playerOverlay(
        expanded, video, barsOffset, playerFlag, model, CommentItemState(navController), onExpand, onClose, onPlay, onChannel,
        onAddToPlaylist, onPlayVideo, composer as Composer, changed,
    )
}

/** The add-to-playlist picker (a). */
object gx0 {
    /** The search list's scroll reporter for [onScroll], remembered (O). */
    @JvmStatic fun O(onScroll: l61, composer: z70, changed: Int) = composer.compose { remember(onScroll) { scrollReporter(onScroll) } }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(items: List<*>, selected: Set<*>, onDismiss: j61, onToggle: l61, onCreate: j61, composer: z70, changed: Int) =
        composer.compose { PlaylistPicker(items as List<LocalPlaylistEntity>, selected, { onDismiss() }, { onToggle(it) }, { onCreate() }) }

    /** A video's download dialog (b): its streams; a pick hands the stream on. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(streams: List<*>, onDismiss: j61, onSelect: l61, composer: z70, changed: Int) =
        composer.compose { com.pelsavan.playtube.ui.components.DownloadQualityDialog((streams as List<com.pelsavan.playtube.domain.model.StreamItem>).filter { it.url != null }, { onDismiss() }, { onSelect(it) }) }

    /** The whole playlist's download dialog (k): a quality; a pick hands it on. */
    @JvmStatic
    fun k(onDismiss: j61, onDownload: l61, composer: z70, changed: Int) =
        composer.compose { com.pelsavan.playtube.ui.screens.playlist.PlaylistDownloadDialog({ onDismiss() }, { onDownload(it) }) }

    /** The runtime's updateChangedFlags (d0). */
    @JvmStatic
    fun d0(flags: Int) = updateChangedFlags(flags)

    /** A suspend lambda's result: throws the failure it carries. */
    @JvmStatic
    fun throwOnFailure(result: Any?) = LambdaBase.throwOnFailure(result)
}

/** The "back online" notice (a). */
object g72 {
    @JvmStatic
    fun a(changed: Int, composer: z70, onClick: j61, modifier: Modifier?, visible: Boolean) =
        composer.compose { BackOnlineNotice(visible, { onClick() }, modifier.real) }

    /** A name dialog's confirm label (k). */
    @JvmField val k = singletonLambda(-9, rowContent { Text("Create") })

    private fun rowContent(content: @Composable RowScope.() -> Unit) = content
}

/** A TextFieldColors as the Java holds it. */
class n24(@JvmField val colors: TextFieldColors) : LibraryValue {
    override val unwrapped get() = colors
}

/**
 * material3 TextField (a) with R8's parameters (it dropped enabled or readOnly, label, isError, the
 * visual transformation, keyboard options and actions, and shape; their default bits stay).
 */
object f34 {
    @JvmStatic
    fun a(
        value: String,
        onValueChange: l61,
        modifier: Modifier?,
        readOnly: Boolean,
        textStyle: Any?,
        placeholder: y50?,
        leadingIcon: y50?,
        trailingIcon: y50?,
        prefix: y50?,
        suffix: y50?,
        supportingText: y50?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: Any?,
        colors: n24?,
        composer: z70,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = composer.compose {
        TextField(
            value,
            { onValueChange(it) },
            modifier.real,
            readOnly = readOnly,
            textStyle = real(textStyle) as TextStyle? ?: LocalTextStyle.current,
            placeholder = placeholder.slot,
            leadingIcon = leadingIcon.slot,
            trailingIcon = trailingIcon.slot,
            prefix = prefix.slot,
            suffix = suffix.slot,
            supportingText = supportingText.slot,
            singleLine = singleLine,
            maxLines = if (defaults and (1 shl 18) != 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (defaults and (1 shl 19) != 0) 1 else minLines,
            colors = colors?.colors ?: TextFieldDefaults.colors(),
        )
    }
}

/** IconButton (f) and the downloads' top bar parts: l the search field's placeholder, m the back button's label. */
object qp4 {
    // The search screen's slots: the history row's remove button (A, ComposeContentLambda's close icon), the discover
    // header's icon (B, its search icon); k is its field's modifier.
    @JvmField val A = singletonLambda(-21, javaBlock(ComposeContentLambda(13, 0.toByte())))
    @JvmField val B = singletonLambda(-22, javaBlock(ComposeContentLambda(20, 0.toByte())))
    @JvmStatic fun k(modifier: Modifier) = modifier.real.ref()

    @JvmStatic
    fun f(onClick: j61, modifier: Modifier?, enabled: Boolean, colors: Any?, source: Any?, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose { IconButton({ onClick() }, modifier.real, enabled || defaults and 4 != 0, content = content.content) }

    @JvmField val l = singletonLambda(-7, content { Text("Search downloads") })

    @JvmField val m = singletonLambda(-8, content { Text("Back") })

    private fun content(content: @Composable () -> Unit) = content
}

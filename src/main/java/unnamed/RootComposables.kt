package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.components.BackOnlineNotice
import com.pelsavan.playtube.ui.components.PlayerSheetHost
import com.pelsavan.playtube.ui.components.PlaylistPicker
import com.pelsavan.playtube.ui.navigation.AppNavHost
import com.pelsavan.playtube.ui.navigation.BottomBar
import com.pelsavan.playtube.ui.navigation.Destination
import com.pelsavan.playtube.ui.navigation.TopBar
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel

// The root's app composables under R8's names.

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.state() = this as State<T>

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
    override fun Content() = TopBar(
        barsLayout.state(), barsProgress.state(), noticeTrigger.state(), barsState.state(), route,
        navController.controller, activity, playerFlag.state(),
    )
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
            AppNavHost(padding as PaddingValues, barsProgress.state(), navController.controller, startDestination, activity, showBars.state())
            BottomBar(showBars.state(), barsProgress.state(), navController.controller, Modifier.align(Alignment.BottomCenter))
        }
        pc4.a
    }
}

/** The player sheet's host (d). */
object tm1 {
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
    ) = composer.compose { PlayerSheetHost(expanded, video, barsOffset, { onExpand() }, { onClose() }) }
}

/** The add-to-playlist picker (a). */
object gx0 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(items: List<*>, selected: Set<*>, onDismiss: j61, onToggle: l61, onCreate: j61, composer: z70, changed: Int) =
        composer.compose { PlaylistPicker(items as List<LocalPlaylistEntity>, selected, { onDismiss() }, { onToggle(it) }, { onCreate() }) }
}

/** The "back online" notice (a). */
object g72 {
    @JvmStatic
    fun a(changed: Int, composer: z70, onClick: j61, modifier: Modifier?, visible: Boolean) =
        composer.compose { BackOnlineNotice(visible, { onClick() }, modifier.real) }
}

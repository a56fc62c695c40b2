package com.pelsavan.playtube.ui.screens.library

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf
import com.pelsavan.playtube.data.local.HistoryEntity
import unnamed.ItemSectionScreen
import unnamed.entryVideo
import unnamed.historyVideo
import unnamed.RowScope
import unnamed.SettingsUpdateSection
import unnamed.SuspendAction
import unnamed.SuspendFunction
import unnamed.noArg
import unnamed.nu1
import unnamed.oneArg
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.harshguruji.play.R
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel
import unnamed.ActionDispatcher
import unnamed.ArticleListState
import unnamed.PlaylistRowLambda
import unnamed.SingleArg
import unnamed.withJavaComposer
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import unnamed.UiHelpers
import kotlinx.coroutines.flow.update
import unnamed.compose
import unnamed.j61
import unnamed.l61
import unnamed.pc4
import unnamed.z70

/**
 * The library (ScreenContentLambda mode 1): subscriptions with their search field and the feed,
 * local playlists, favourites and the watch history, each a tab. The callbacks open a channel (its
 * url), the subscriptions feed, a video and a local playlist (its id).
 */
fun LibraryScreen(
    viewModel: LibraryViewModel,
    onNavigateToChannel: l61,
    onNavigateToFeed: j61,
    onNavigateToVideo: l61,
    onNavigateToPlaylist: l61,
    composer: z70,
    changed: Int,
): Any? = composer.compose {
    LibraryContent(viewModel, { onNavigateToChannel(it) }, { onNavigateToFeed() }, { onNavigateToVideo(it) }, { onNavigateToPlaylist(it) })
    pc4.a
}

@Composable
private fun LibraryContent(
    viewModel: LibraryViewModel,
    onNavigateToChannel: (String) -> Unit,
    onNavigateToFeed: () -> Unit,
    onNavigateToVideo: (VideoItem) -> Unit,
    onNavigateToPlaylist: (String) -> Unit,
) {
    var tab by rememberSaveable { mutableIntStateOf(0) }
    val tabs = listOf(stringResource(R.string.subscriptions), stringResource(R.string.playlists), "Favourites", stringResource(R.string.history))
    Column(Modifier.fillMaxSize()) {
        PrimaryTabRow(tab) {
            tabs.forEachIndexed { index, title -> Tab(tab == index, { tab = index }, text = { Text(title) }) }
        }
        when (tab) {
            0 -> Subscriptions(viewModel, onNavigateToChannel, onNavigateToFeed)
            1 -> Playlists(viewModel, onNavigateToPlaylist)
            2 -> Favourites(viewModel, onNavigateToVideo)
            else -> History(viewModel, onNavigateToVideo)
        }
    }
}

/**
 * The subscriptions (UiHelpers.libraryScreen: the search field and the feed in its bar, each row
 * opening its channel, its unsubscribe asking first); scrolling on hides the bars, back up shows them.
 */
@Composable
private fun Subscriptions(viewModel: LibraryViewModel, onNavigateToChannel: (String) -> Unit, onNavigateToFeed: () -> Unit) {
    val activity = LocalContext.current as MainActivity
    val onBarsVisible: (Any?) -> Any? = remember(activity) {
        { visible -> activity.mainViewModel().barsState.update { it.copy(barsVisible = visible as Boolean) } }
    }
    withJavaComposer { c -> UiHelpers.libraryScreen(viewModel, onBarsVisible, { onNavigateToFeed() }, { onNavigateToChannel(it as String) }, c, 0) }
}

/** The local playlists: a new one (ActionDispatcher 11), then their rows: open one, delete one (12). */
@Composable
private fun Playlists(viewModel: LibraryViewModel, onNavigateToPlaylist: (String) -> Unit) {
    val playlists by viewModel.localPlaylists.collectAsState()
    val create = remember(viewModel) { ActionDispatcher(1, viewModel, LibraryViewModel::class.java, "createPlaylist", "createPlaylist(Ljava/lang/String;)V", 0, 11) }
    val delete = remember(viewModel) {
        ActionDispatcher(1, viewModel, LibraryViewModel::class.java, "deleteLocalPlaylist", "deleteLocalPlaylist(Lcom/pelsavan/playtube/data/local/LocalPlaylistEntity;)V", 0, 12)
    }
    var naming by remember { mutableStateOf(false) }
    var name by remember { mutableStateOf("") }
    if (naming) {
        AlertDialog(
            onDismissRequest = { naming = false },
            confirmButton = {
                TextButton({
                    if (name.isNotBlank()) create.invoke(name.trim())
                    naming = false
                    name = ""
                }) { Text("Create") }
            },
            dismissButton = { TextButton({ naming = false }) { Text("Cancel") } },
            title = { Text("New playlist") },
            text = { OutlinedTextField(name, { name = it }, label = { Text("Playlist name") }, singleLine = true) },
        )
    }
    Column {
        TextButton({ naming = true }, Modifier.padding(horizontal = 8.dp)) { Text("New playlist") }
        // A row per playlist (PlaylistRowLambda 0: PlaylistRow): it opens the playlist or deletes it.
        val rows = PlaylistRowLambda(playlists, SingleArg { onNavigateToPlaylist("local:" + (it as LocalPlaylistEntity).id) }, SingleArg { delete.invoke(it) }, 0)
        LazyColumn {
            items(playlists.size) { index -> withJavaComposer { c -> rows.invoke(ArticleListState(this), index, c, 0) } }
        }
    }
}

/**
 * The favourites: the library's sections (ItemSectionScreen) over the favourites alone, each row
 * playing its video, saving it to a playlist through the root's picker, or removing it
 * (ActionDispatcher 16); a downloaded one is marked.
 */
@Composable
private fun Favourites(viewModel: LibraryViewModel, onNavigateToVideo: (VideoItem) -> Unit) {
    val favorites by viewModel.favorites.collectAsState()
    val downloaded by viewModel.downloadedIds.collectAsState()
    val activity = LocalContext.current as MainActivity
    val remove = remember(viewModel) {
        ActionDispatcher(1, viewModel, LibraryViewModel::class.java, "removeFavorite", "removeFavorite(Lcom/pelsavan/playtube/data/local/FavoriteEntity;)V", 0, 16)
    }
    val none = oneArg {}
    val sections = ItemSectionScreen(
        emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), favorites, noArg {},
        oneArg { onNavigateToVideo(entryVideo(it)) }, downloaded,
        oneArg { activity.mainViewModel().showPlaylistPicker(entryVideo(it)) }, none, noArg {}, none, none, none, none, noArg {}, none,
        oneArg { remove.invoke(it) },
    )
    LazyColumn { sections.invoke(nu1(this)) }
}

/**
 * The watch history (SettingsUpdateSection's default): "pause watch history" (the setting,
 * ActionDispatcher 4, on the activity's settings view model), then the entries, each played, saved
 * to a playlist or removed (ActionDispatcher 17), or the empty state, whose action opens search.
 */
@Composable
private fun History(viewModel: LibraryViewModel, onNavigateToVideo: (VideoItem) -> Unit) {
    val history by viewModel.history.collectAsState()
    val downloaded by viewModel.downloadedIds.collectAsState()
    val activity = LocalContext.current as MainActivity
    val settings = viewModel<SettingsViewModel>(activity)
    val enabled by settings.historyEnabled.collectAsState()
    val jobs = remember(viewModel, settings) {
        val setEnabled = ActionDispatcher(1, settings, SettingsViewModel::class.java, "setHistoryEnabled", "setHistoryEnabled(Z)V", 0, 4)
        val remove = ActionDispatcher(1, viewModel, LibraryViewModel::class.java, "removeFromHistory", "removeFromHistory(Ljava/lang/String;)V", 0, 17)
        listOf(
            action { setEnabled.invoke(it) },
            action { remove.invoke((it as HistoryEntity).videoId) },
            action { activity.mainViewModel().showPlaylistPicker(historyVideo(it)) },
            action { onNavigateToVideo(historyVideo(it)) },
        )
    }
    val openSearch = LocalOpenSearch.current
    val discover = remember(openSearch) { object : SuspendFunction { override fun invoke(): Any? = openSearch() } }
    withJavaComposer { c ->
        SettingsUpdateSection(history, discover, jobs[3], downloaded, jobs[1], jobs[2], enabled != false, jobs[0]).invoke(RowScope(PaddingValues(0.dp)), c, 0)
    }
}

private fun action(block: (Any?) -> Any?) = object : SuspendAction {
    override fun invoke(p1: Any?): Any? = block(p1)
}

/** Opens the search screen (the history's empty state's action); the library route provides it. */
val LocalOpenSearch = staticCompositionLocalOf<() -> Unit> { {} }

/** One library row: its title and subtitle (tapped to open), then its actions. */
@Composable
internal fun EntryRow(title: String, subtitle: String?, onClick: () -> Unit, actions: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        actions()
    }
}

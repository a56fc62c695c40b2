package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.pelsavan.playtube.domain.model.PlaylistDetails
import com.pelsavan.playtube.domain.model.StreamItem
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.components.LoadingPlaceholder
import com.pelsavan.playtube.ui.components.MessageState
import com.pelsavan.playtube.ui.screens.playlist.PlaylistDownloadDialog
import com.pelsavan.playtube.ui.screens.playlist.PlaylistTopBar
import kotlinx.coroutines.flow.Flow

// The playlist screen's names (PlaylistScreens, VideoDetailsContent) for library API and the
// small app lambdas they build.

/** Kotlin's three-argument function type (a composable lambda with one argument). */
interface a71 : (Any?, Any?, Any?) -> Any?

/** A function reference as the screens hold it. */
interface KFunction


/** A flow as the screens hold it. */
interface d01 : Flow<Any?>

/** The download dialog's state under the screens' names (UiEvent). */
interface StreamState

interface DownloadQuality : StreamState, DownloadDialogState

/** PaddingValues, the Scaffold content's argument. */
class bq2(@JvmField val values: PaddingValues) : LibraryValue {
    override val unwrapped get() = values
}

/** A BorderStroke as the Java holds it. */
class qr(@JvmField val stroke: BorderStroke) : LibraryValue {
    override val unwrapped get() = stroke
}

/** ButtonColors as the Java holds them; a(container, content, disabled container, disabled content) copies. */
class vu(@JvmField val colors: ButtonColors) : LibraryValue {
    override val unwrapped get() = colors

    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) = vu(
        colors.copy(container.toColor(), content.toColor(), disabledContainer.toColor(), disabledContent.toColor()),
    )
}

/** TextAlign as the Java makes it (new c14(value)). */
class c14(@JvmField val value: Int) : LibraryValue {
    override val unwrapped get() = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        else -> TextAlign.End
    }
}

/** The theme's colour scheme (s) and typography (D). */
object uv0 {
    @JvmStatic
    fun s(composer: z70) = (composer as w71).j(f30.a) as d30

    @JvmStatic
    fun D(composer: z70) = (composer as w71).j(nb4.a) as lb4
}

/** Background modifiers: j with a brush, k with a colour and shape. */
object lb3 {
    @JvmStatic
    fun j(modifier: Modifier, brush: Brush) = modifier.real.background(brush).ref()

    @JvmStatic
    fun k(modifier: Modifier, color: Long, shape: Shape) = modifier.real.background(color.toColor(), shape).ref()
}

/** Float.coerceIn (t). */
object tw0 {
    @JvmStatic
    fun t(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
}

/** emptySet (e). */
object su0 {
    @JvmField val e = emptySet<Any?>()
}

/** The offline icon (c). */
object m24 {
    @JvmStatic
    fun c() = vf1(solidIcon("Offline") { moveTo(2f, 20f); lineTo(22f, 20f); lineTo(12f, 4f); close() })
}

/** A string resource read in its own group (k: the group's key, then the id). */
object vy0 {
    @JvmStatic
    fun k(composer: z70, key: Int, id: Int, composer2: z70, ignored: Boolean) = composer.compose { stringResource(id) }
}

/** ContentScale.Crop (a). */
object lb0 {
    @JvmField val a: ContentScale = ContentScale.Crop
}

/** ButtonDefaults: a buttonColors(container, content), b buttonColors(), c outlinedButtonColors(). */
object wu {
    @JvmField val a: dq2? = null

    @JvmStatic
    fun a(container: Long, content: Long, composer: z70, changed: Int) =
        vu(composer.compose { ButtonDefaults.buttonColors(container.toColor(), content.toColor()) })

    @JvmStatic
    fun b(scheme: d30) = vu(ButtonColors(scheme.a.toColor(), scheme.b.toColor(), scheme.q.toColor().copy(alpha = 0.12f), scheme.q.toColor().copy(alpha = 0.38f)))

    @JvmStatic
    fun c(scheme: d30) = vu(ButtonColors(Color.Transparent, scheme.a.toColor(), Color.Transparent, scheme.q.toColor().copy(alpha = 0.38f)))
}

/** A surface with a border and colour and Java content (d). */
object rv0 {
    /** The player's brightness ([end] false) or volume indicator at its side (PlayerBodyLambdas.kt). */
    @JvmStatic
    fun q(shown: Boolean, level: Float, icon: vf1, end: Boolean, modifier: Modifier, composer: z70, changed: Int) =
        composer.compose { LevelIndicator(shown, level, icon, end, modifier.real) }

    @JvmStatic
    fun d(
        modifier: Modifier?, shape: Shape?, tonal: Float, shadow: Float, border: qr?, color: Long, contentColor: Long,
        content: y50, composer: z70, changed: Int, defaults: Int,
    ) = composer.compose {
        Surface(modifier.real, shape ?: RectangleShape, color.toColor(), border = border?.stroke) { content.content() }
    }
}

/** The Java's single-type import of coil's AsyncImage (AsyncImage-10Xjiaw; only the model, modifier and content scale are read). */
object SingletonAsyncImageKt {
    @JvmStatic
    fun AsyncImage_10Xjiaw(
        model: Any?, contentDescription: String?, modifier: Modifier?, transform: Any?, onState: Any?, alignment: Any?,
        contentScale: ContentScale?, alpha: Float, colorFilter: Any?, filterQuality: Int, clipToBounds: Boolean,
        composer: z70, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose { AsyncImage(model, contentDescription, modifier.real, contentScale = contentScale ?: ContentScale.Fit) }
}

/** A composable lambda made once outside composition (the Java's ComposableSingletons). */
internal fun playlistSingleton(key: Int, content: @Composable () -> Unit) =
    y50(androidx.compose.runtime.internal.composableLambdaInstance(key, false, content))

/** The header's fade as the list scrolls: the expanded fraction is its alpha, and it moves up at half the scroll. */
class ClipShapeLambda(private val fraction: Float, private val offset: nu3, private val kind: Int) : l61 {
    override fun invoke(scope: Any?): Any? {
        val layer = scope as GraphicsLayerScope
        layer.alpha = fraction
        layer.translationY = -(offset.value as Float) / 2
        return pc4.a
    }
}

/** How far the list has scrolled, capped at the collapse range once the first item is gone. */
class ScrollLambdas(private val state: wu1, private val range: Float, private val kind: Int) : j61 {
    override fun invoke(): Any? =
        if (state.state.firstVisibleItemIndex > 0) range else state.state.firstVisibleItemScrollOffset.toFloat()
}

/** The error's action: the downloads when offline, else a new load of the playlist. */
class ErrorActionHandler(
    private val offline: Boolean, private val openDownloads: j61, private val load: l61, private val playlistId: String, private val kind: Int,
) : j61 {
    override fun invoke(): Any? = if (offline) openDownloads() else load(playlistId)
}

/** A playlist's first load, as a LaunchedEffect keyed on its id. */
class LaunchedEffectLambdas(private val playlistId: String, private val kind: Int, private val load: l61, private val unused: Any?) : z61 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        load(playlistId)
        return pc4.a
    }
}

/** The screen's notices (the view model's events) shown in its snackbar host. */
class PlaylistEffectLambda(
    private val host: px1, private val events: vn3, private val hostState: lr3, private val unused: Any?, private val kind: Int,
) : z61 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val collect: suspend () -> Unit = { (events as Flow<Any?>).collect { hostState.state.showSnackbar(it.toString()) } }
        return (collect as (Any?) -> Any?)(continuation)
    }
}

/** The top bar over the playlist (a Scaffold topBar). */
class TopBarLambdas(
    private val state: PlaylistUiState, private val range: Float, private val onBack: j61, private val offset: nu3, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        PlaylistTopBar((state as? PlaylistLoadedState)?.details?.title, (offset.value as Float) >= range) { onBack() }
    }.let { pc4.a }
}

/** The Scaffold's snackbar host. */
class HostLambdas(private val hostState: lr3, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose { SnackbarHost(hostState.state) }.let { pc4.a }
}

/** The header buttons' click. */
class ClickLambdas(private val selected: Boolean, private val kind: Int, private val onClick: j61) : j61 {
    override fun invoke(): Any? = onClick()
}

/** The header buttons' labels: 2 the favourite, 3 the download of every video. */
class LabelLambdas(private val selected: Boolean, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        Text(
            when (kind) {
                2 -> if (selected) "Saved" else "Save"
                else -> if (selected) "Downloaded" else "Download"
            },
        )
    }.let { pc4.a }
}

/** The progress overlay's content (2) and restart (3). */
class OverlayLambdas(
    private val title: String, private val fraction: Float, private val onClick: j61, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    constructor(fraction: Float, title: String, onClick: j61, kind: Int) : this(title, fraction, onClick, 0, kind)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind == 3) {
            PlaylistScreens.PlaylistProgressOverlay(title, fraction, onClick, composer as z70, changed or 1)
        } else {
            (composer as z70).compose { Text(title, Modifier.padding(16.dp)) }
        }
        return pc4.a
    }
}

/** PlaylistHeader's restart. */
class PlaylistHeaderRestart(
    private val details: PlaylistDetails, private val secondary: Boolean, private val primary: Boolean,
    private val onPrimary: j61, private val onSecondary: j61, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlaylistScreens.PlaylistHeader(details, secondary, primary, onPrimary, onSecondary, composer as z70, changed or 1)
        return pc4.a
    }
}

/** PlaylistScreenContent's restart. */
class ScreenRestartLambdas(
    private val playlistId: String, private val viewModel: com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel,
    private val goBack: l61, private val openSearch: j61, private val openQueue: j61, private val onArtistClick: l61,
    private val onVideoClick: l61, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlaylistScreens.PlaylistScreenContent(playlistId, viewModel, goBack, openSearch, openQueue, onArtistClick, onVideoClick, composer as z70, changed or 1)
        return pc4.a
    }
}

/** PlaylistVideoList's restart. */
class PlaylistVideoListRestart(private vararg val args: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val a = args
        PlaylistScreens.PlaylistVideoList(
            a[0] as String, a[1] as PlaylistUiState, a[2] as Boolean, a[3] as Set<*>, a[4] as Set<*>, a[5] as Set<*>, a[6] as DownloadQuality,
            a[7] as Boolean, a[8] as vn3, a[9] as l61, a[10] as j61, a[11] as l61, a[12] as j61, a[13] as j61, a[14] as l61, a[15] as l61,
            a[16] as d71, a[17] as j61, a[18] as l61, a[19] as j61, a[20] as j61, a[21] as l61, a[22] as l61, a[23] as l61, composer as z70,
            a[24] as Int or 1, a[25] as Int, a[26] as Int,
        )
        return pc4.a
    }
}

/**
 * The playlist's list: its header (favourite, download all) and a card per video; a local
 * playlist's cards offer removal.
 */
class PlaylistContentLambda(
    private val details: PlaylistDetails, private val isFavorite: Boolean, private val allDownloaded: Boolean,
    private val showDownloadAll: j61, private val toggleFavorite: j61, private val downloadedIds: Set<*>, private val favoriteIds: Set<*>,
    private val savedIds: Set<*>, private val toggleVideoFavorite: l61, private val prepareDownload: l61, private val onVideoClick: l61,
    private val removeFromPlaylist: l61, private val onArtistClick: l61,
) : l61 {
    override fun invoke(scope: Any?): Any? {
        val list = scope as androidx.compose.foundation.lazy.LazyListScope
        list.item {
            withJavaComposer { c -> PlaylistScreens.PlaylistHeader(details, allDownloaded, isFavorite, toggleFavorite, showDownloadAll, c, 0) }
        }
        val local = details.id.startsWith("local:")
        list.items(details.videos.size) { index ->
            val video = details.videos[index]
            withJavaComposer { c ->
                VideoItemComposables.VideoItemCard(
                    video, downloadedIds.contains(video.id), favoriteIds.contains(video.id), savedIds.contains(video.id),
                    { toggleVideoFavorite(video) }, if (local) ({ removeFromPlaylist(video) }) else null, { prepareDownload(video) },
                    null, null, { onArtistClick(video) }, { onVideoClick(video) }, c, 0, if (local) 0x180 else 0x1a0,
                )
            }
        }
        return pc4.a
    }
}

/** LocalDensity's value as the Java reads it (S: dp to px). */
class DensityView(@JvmField val density: androidx.compose.ui.unit.Density) : jl0, LibraryValue {
    override val unwrapped get() = density

    override fun S(dp: Float) = with(density) { dp.dp.toPx() }
}

/** The library repository under the playlist screen's name, with the flows it reads. */
interface MediaRepository {
    fun getAllSavedVideoIds(): Flow<List<String>>

    fun getFavorites(): Flow<List<com.pelsavan.playtube.data.local.FavoriteEntity>>
}

/**
 * A view model's one-argument method as a screen binds it (KFunction1): the library's 17
 * (onSubscriptionSearchQueryChange) and 18 (toggleSubscription) are ViewModelEventDispatcher's cases,
 * the playlist screen's 27 (loadPlaylist), 28 (removeFromPlaylist) and 29 (downloadPlaylist)
 * ActionDispatcher's.
 */
class ViewModelFunctionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, opcode: Int) :
    BoundFunctionReference(arity, flags, owner, receiver, name, signature), l61, FunctionReferenceBase {
    private val dispatcher: (Any?) -> Any? = if (opcode == 17 || opcode == 18)
        ViewModelEventDispatcher(arity, receiver, owner, name, signature, flags, opcode)::invoke
    else ActionDispatcher(arity, receiver, owner, name, signature, flags, opcode)::invoke

    override fun invoke(argument: Any?): Any? = dispatcher(argument)
}

/** A view model's method without arguments as the playlist screen binds it (KFunction0). */
class ViewModelActionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    BoundFunctionReference(arity, flags, owner, receiver, name, signature), j61 {
    override fun invoke(): Any? {
        val viewModel = receiver as com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel
        when (kind) {
            1 -> viewModel.showPlaylistDownloadDialog()
            2 -> viewModel.dismissPlaylistDownloadDialog()
            3 -> viewModel.togglePlaylistFavorite()
            else -> viewModel.dismissDownloadDialog()
        }
        return pc4.a
    }
}

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.harshguruji.play.R
import com.pelsavan.playtube.domain.model.VideoItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The lambda classes the shared video list and cards construct (R8 merged each with others; these
// hold the cases those files use), and the app pieces they draw: the thumbnail with its fallback
// URLs, the card's avatar, duration badge, uploader line and menu, the grid and list content.

/** The error state's action: the network case's own callback, else the retry. */
class ErrorActionLambda(private val isNetwork: Boolean, private val onNetwork: () -> Any?, private val onRetry: () -> Any?, mode: Int) : () -> Any? {
    override fun invoke() = if (isNetwork) onNetwork() else onRetry()
}

/** A callback handed on as is. */
class CallbackWrapper(mode: Int, private val action: () -> Any?) : () -> Any? {
    override fun invoke() = action()
}

/** An optional callback; nothing when it is null. */
class CancelAction(mode: Int, private val action: (() -> Any?)?) : () -> Any? {
    override fun invoke() = action?.invoke() ?: pc4.a
}

/** A per-video callback bound to its video. */
class ItemAction(private val action: ((Any?) -> Any?)?, private val video: VideoItem, mode: Int) : () -> Any? {
    override fun invoke() = action?.invoke(video) ?: pc4.a
}

/** A bound method reference taking a video. */
interface BoundHandler : (Any?) -> Any?

class ItemHandlerAction(private val handler: BoundHandler, private val video: VideoItem, mode: Int) : () -> Any? {
    override fun invoke() = handler(video)
}

/** The card's graphics layer: scaled by the animated press scale. */
class ScaleLambda(private val scale: AnimatedState, mode: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val value = scale.value as Float
        (scope as GraphicsLayerScope).scaleX = value
        scope.scaleY = value
        return pc4.a
    }
}

/** Tracks presses of the card's interaction source into its pressed state (a Java suspend lambda). */
class ItemStateHolder(private val source: MutableInteractionSource, private val pressed: BooleanState, continuation: Any?, mode: Int) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            source.interactions.collect {
                when (it) {
                    is PressInteraction.Press -> pressed.value = true
                    is PressInteraction.Release, is PressInteraction.Cancel -> pressed.value = false
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** What the thumbnail calls when every URL failed. */
interface ActionCallback : () -> Any?

/** The thumbnail's default error callback (NoOpCallback.INSTANCE): nothing. */
object NoOpCallback : ActionCallback {
    override fun invoke() = pc4.a
}

enum class ThumbnailQuality { Low, Medium, High, Ultra }

/**
 * The thumbnail's content: the first of its URLs that loads (each failure moves to the next), a
 * plain surface once all failed.
 */
class ThumbnailContentLambda(
    private val context: Context,
    private val urls: List<*>,
    private val failed: BooleanState,
    private val index: ItemListStateBase,
    private val onError: ActionCallback?,
    instanceKey: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as z70).compose {
        Thumbnail(context, urls, failed, index.index, onError)
    }.let { pc4.a }
}

@Composable
private fun Thumbnail(context: Context, urls: List<*>, failed: BooleanState, index: MutableIntState, onError: ActionCallback?) {
    val modifier = UiModifier.fillMaxWidth().aspectRatio(16f / 9f).background(MaterialTheme.colorScheme.surfaceVariant)
    if (failed.value == true || urls.isEmpty()) {
        Box(modifier)
    } else {
        AsyncImage(
            model = ImageRequest.Builder(context).data(urls[index.intValue.coerceAtMost(urls.lastIndex)]).build(),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop,
            onError = {
                if (index.intValue < urls.lastIndex) index.intValue++ else {
                    failed.value = true
                    onError?.invoke()
                }
            },
        )
    }
}

/** The card's surfaces' content: 0 the uploader's avatar (or initial), 1 the duration badge. */
class ItemClickLambda(private val video: VideoItem, private val mode: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = (composer as z70).compose {
        if (mode == 0) Avatar(video) else DurationBadge(video.duration)
    }.let { pc4.a }
}

@Composable
private fun Avatar(video: VideoItem) = Box(UiModifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    val url = video.uploaderThumbnailUrl
    if (url.isNullOrBlank()) {
        Text(video.uploaderName.take(1).uppercase(), style = MaterialTheme.typography.titleMedium)
    } else {
        AsyncImage(url, null, UiModifier.fillMaxSize().clip(CircleShape), contentScale = ContentScale.Crop)
    }
}

@Composable
private fun DurationBadge(seconds: Long) = Text(
    MediaUtils.formatDuration(seconds),
    UiModifier.padding(horizontal = 6.dp, vertical = 2.dp),
    color = Color.White,
    style = MaterialTheme.typography.labelSmall,
)

/** The card's line under the title: uploader (clickable when [onClick] is set), views and age. */
object UploaderInfo {
    @JvmStatic
    fun show(name: String, viewCount: Long, uploadDate: String?, onClick: (() -> Any?)?, modifier: UiModifier?, composer: z70, changed: Int) =
        composer.compose {
            val style = MaterialTheme.typography.bodySmall
            val color = MaterialTheme.colorScheme.onSurfaceVariant
            Row(modifier.real) {
                Text(name, if (onClick == null) UiModifier else UiModifier.clickable { onClick() }, color = color, style = style, maxLines = 1)
                val details = listOfNotNull(
                    if (viewCount >= 0) MediaUtils.formatCount(viewCount) + " views" else null,
                    MediaUtils.formatRelativeTime(uploadDate).ifBlank { null },
                )
                if (details.isNotEmpty()) {
                    Text(details.joinToString(" • ", prefix = " • "), color = color, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
}

/**
 * The card's menu: download (with its state), favourite, save, share and remove, each shown when
 * its callback is set; a choice closes the menu first. Download, favourite and save are labelled
 * (and the first two marked) by ComposableContent 19 to 23.
 */
class ReactionsLambda(
    private val onDownload: (() -> Any?)?,
    private val isDownloaded: Boolean,
    private val onFavorite: (() -> Any?)?,
    private val onShare: (() -> Any?)?,
    private val onSave: (() -> Any?)?,
    private val onRemove: (() -> Any?)?,
    private val expanded: BooleanState,
    private val isFavorite: Boolean,
    private val isSaved: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as z70).compose {
        @Composable
        fun item(label: @Composable () -> Unit, icon: (@Composable () -> Unit)?, action: (() -> Any?)?) {
            if (action != null) {
                DropdownMenuItem(text = label, onClick = {
                    expanded.value = false
                    action()
                }, leadingIcon = icon)
            }
        }
        item({ JavaContent(19, ComposableContent(isDownloaded, 19)) }, { JavaContent(20, ComposableContent(isDownloaded, 20)) }, onDownload)
        item({ JavaContent(21, ComposableContent(isFavorite, 21)) }, { JavaContent(22, ComposableContent(isFavorite, 22)) }, onFavorite)
        item({ JavaContent(23, ComposableContent(isSaved, 23)) }, null, onSave)
        item({ Text(stringResource(R.string.share)) }, null, onShare)
        item({ Text(stringResource(R.string.remove)) }, null, onRemove)
    }.let { pc4.a }
}

/** Icons the cards draw as composable singletons (ComposableLambdas.iconLambda, menuLambda). */
object VideoCardIcons {
    private val downloadedBadge: @Composable () -> Unit = {
        Icon(
            solidIcon("DownloadDone") { moveTo(4f, 18f); lineTo(20f, 18f); lineTo(20f, 21f); lineTo(4f, 21f); close() },
            stringResource(R.string.downloaded),
            UiModifier.padding(4.dp),
            tint = MaterialTheme.colorScheme.onPrimary,
        )
    }

    private val more: @Composable () -> Unit = {
        Icon(solidIcon("MoreVert") { moveTo(10f, 4f); lineTo(14f, 4f); lineTo(14f, 20f); lineTo(10f, 20f); close() }, null)
    }

    @JvmField val iconLambda = ComposableLambda(composableLambdaInstance(-1208563231, false, downloadedBadge))

    @JvmField val menuLambda = ComposableLambda(composableLambdaInstance(1006911526, false, more))
}

/**
 * The feed's header (continue watching): the videos in progress in a row, each opening with
 * [onVideoClick].
 */
class DownloadContentLambda(private val state: HomeState, private val onVideoClick: (Any?) -> Any?, mode: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = (composer as z70).compose {
        // The home view model fills the list with the watch history's entries.
        val videos = state.continuePlayingVideos.orEmpty().map(::historyVideo)
        if (videos.isNotEmpty()) {
            LazyRow(contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp)) {
                items(videos.size) { i ->
                    val video = videos[i]
                    Column(UiModifier.width(200.dp).padding(end = 12.dp).clickable { onVideoClick(video) }) {
                        withJavaComposer { c -> VideoItemComposables.ThumbnailImage(video.id, video.thumbnailUrl, ModifierCompanion.INSTANCE, ThumbnailQuality.Medium, null, 0, c, 0, 48) }
                        withJavaComposer { c -> VideoItemComposables.WatchProgressBar(video.watchProgress ?: 0f, SizeModifiers.fillWidth(UiModifier, 1f), c, 0) }
                        Text(video.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }.let { pc4.a }
}

/**
 * One card from GridVideos' callbacks and sets, in its order: the first callback opens the video,
 * the next four are the menu's favourite, download, share and save, the last the uploader's
 * click; the sets mark downloaded, favourite and saved videos.
 */
@Composable
private fun VideoCard(video: VideoItem, callbacks: List<(Any?) -> Any?>, sets: List<Set<*>>) = withJavaComposer { c ->
    fun bind(i: Int) = ItemAction(callbacks[i], video, i)
    VideoItemComposables.VideoItemCard(
        video, sets[0].contains(video.id), sets[1].contains(video.id), sets.getOrNull(2)?.contains(video.id) == true,
        bind(1), null, bind(2), bind(3), bind(4), bind(5), bind(0), c, 0, 0x20,
    )
}

@Composable
private fun LoadingMore() = Box(UiModifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
    CircularProgressIndicator()
}

/** The grid's content: the header slot, a card per video, a loading row while more load. */
class GridContentLambda(
    private val header: SuspendFunction2?,
    private val videos: List<*>,
    private val loadingMore: Boolean,
    columns: Int,
    c3: (Any?) -> Any?, c4: (Any?) -> Any?, c5: (Any?) -> Any?, c6: (Any?) -> Any?, c2: (Any?) -> Any?, c1: (Any?) -> Any?,
    s1: Set<*>, s2: Set<*>, s3: Set<*>,
) : (Any?) -> Any? {
    private val callbacks = listOf(c1, c2, c3, c4, c5, c6)
    private val sets = listOf(s1, s2, s3)

    override fun invoke(scope: Any?): Any? {
        scope as LazyGridScope
        header?.let { h -> scope.item(span = { GridItemSpan(maxLineSpan) }) { withJavaComposer { c -> h(c, 0) } } }
        scope.items(videos.size, key = { KtorMiscFunction(10).invoke(videos[it]) as String }) { VideoCard(videos[it] as VideoItem, callbacks, sets) }
        if (loadingMore) scope.item(span = { GridItemSpan(maxLineSpan) }) { LoadingMore() }
        return pc4.a
    }
}

/** The one-column list's content, as the grid's (the third set is not shown). */
class RowContentLambda(
    private val header: SuspendFunction2?,
    private val videos: List<*>,
    private val loadingMore: Boolean,
    c3: (Any?) -> Any?, c4: (Any?) -> Any?, c5: (Any?) -> Any?, c6: (Any?) -> Any?, c2: (Any?) -> Any?, c1: (Any?) -> Any?,
    s1: Set<*>, s2: Set<*>,
) : (Any?) -> Any? {
    private val callbacks = listOf(c1, c2, c3, c4, c5, c6)
    private val sets = listOf(s1, s2)

    override fun invoke(scope: Any?): Any? {
        scope as LazyListScope
        header?.let { h -> scope.item { withJavaComposer { c -> h(c, 0) } } }
        scope.items(videos.size, key = { KtorMiscFunction(10).invoke(videos[it]) as String }) { VideoCard(videos[it] as VideoItem, callbacks, sets) }
        if (loadingMore) scope.item { LoadingMore() }
        return pc4.a
    }
}

// Restart blocks: each calls its composable again with the flags the runtime expects.

class ThumbnailImageRecompose(
    private val videoId: String, private val url: String, private val modifier: Modifier2?, private val quality: ThumbnailQuality?,
    private val onError: ActionCallback?, private val instanceKey: Int, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        VideoItemComposables.ThumbnailImage(videoId, url, modifier, quality, onError, instanceKey, composer as Composer, updateChangedFlags(changed or 1), defaults)
        return pc4.a
    }
}

class WatchProgressRecompose(private val progress: Float, private val modifier: Modifier2?, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        VideoItemComposables.WatchProgressBar(progress, modifier, composer as Composer, updateChangedFlags(changed or 1))
        return pc4.a
    }
}

class VideoItemCardRecompose(
    private val video: VideoItem, private val isDownloaded: Boolean, private val isFavorite: Boolean, private val isSaved: Boolean,
    private val a: (() -> Any?)?, private val b: (() -> Any?)?, private val c: (() -> Any?)?, private val d: (() -> Any?)?, private val e: (() -> Any?)?, private val f: (() -> Any?)?, private val onClick: (() -> Any?)?,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        VideoItemComposables.VideoItemCard(video, isDownloaded, isFavorite, isSaved, a, b, c, d, e, f, onClick, composer as Composer, updateChangedFlags(changed or 1), defaults)
        return pc4.a
    }
}

class GridVideosRecompose(
    private val videos: List<*>, private val s1: Set<*>, private val s2: Set<*>, private val s3: Set<*>,
    private val c1: (Any?) -> Any?, private val c2: (Any?) -> Any?, private val c3: (Any?) -> Any?, private val c4: (Any?) -> Any?, private val c5: (Any?) -> Any?, private val c6: (Any?) -> Any?,
    private val onLoadMore: (() -> Any?)?, private val loadingMore: Boolean, private val header: SuspendFunction2?, private val modifier: Modifier2?,
    private val padding: DpUtils2?, private val changed: Int, private val changed1: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        VideoItemComposables.GridVideos(videos, s1, s2, s3, c1, c2, c3, c4, c5, c6, onLoadMore, loadingMore, header, modifier, padding, composer as Composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1))
        return pc4.a
    }
}

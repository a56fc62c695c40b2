package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.harshguruji.play.R
import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.library.EntryRow

// The names the library's sections (ItemSectionScreen, SwitchComposeLambda), the watch history and
// the settings' update group (SettingsUpdateSection) and the downloads (ChannelScreenAction mode 1)
// use that no other file declares, and the lambda classes they build.

/** Function types under the history's and update group's names. */
interface AnyFunction

interface SuspendFunction : j61, AnyFunction

interface SuspendAction : l61, AnyFunction

interface SuspendFunction3 : (Any?, Any?, Any?) -> Any?

/** The composer's CompositionLocal map under two more of the Java's names (us2 is both). */
interface CompositionContext

interface LocalValueMap

/** The layout node's factory, setters and key-hash update under the update group's types. */
class ComposerNodeFactory(factory: () -> Any?) : ComposeFactory(factory), NodeConstructor

class ComposerNodeKey(setter: (Any?, Any?) -> Unit) : ComposeNodeKey(setter)

class ComposerNodeHandler(block: (Any?) -> Unit) : ComposeNodeRef(block)

/** ComposeUiNode.Companion, which the Java only touches. */
object NodeFactoryHolder {
    @JvmField val COMPANION = Any()
}

/** A Column measure policy as the language list holds it. */
class ColumnPolicy(policy: MeasurePolicy) : MeasurePolicy by policy, LibraryValue {
    override val unwrapped = real(policy)
}

/** Scopes the Java's content lambdas get: a lazy item, a column, a row, a Scaffold's padding. */
interface ItemScope

class ListItemScope(@JvmField val scope: LazyItemScope) : LibraryValue {
    override val unwrapped get() = scope
}

class ColumnContentScope(@JvmField val scope: ColumnScope) : LibraryValue {
    override val unwrapped get() = scope
}

class RowContentScope(@JvmField val scope: androidx.compose.foundation.layout.RowScope) : LibraryValue {
    override val unwrapped get() = scope
}

class RowScope(@JvmField val values: PaddingValues) : LibraryValue {
    override val unwrapped get() = values
}

/** A LazyListScope as the Java holds it: item (l0) and items (m0) with the Java's content lambdas. */
class nu1(@JvmField val scope: LazyListScope) : LibraryValue {
    override val unwrapped get() = scope

    fun m0(count: Int, key: l61?, contentType: l61, content: y50) =
        scope.items(count, key?.let { k -> { index: Int -> k(index)!! } }, { contentType(it) }) { index ->
            content.lambda.invoke(ListItemScope(this), index, currentComposer, 0)
        }

    companion object {
        @JvmStatic
        fun l0(list: nu1, key: Any?, content: y50, defaults: Int) =
            list.scope.item(key) { content.lambda.invoke(ListItemScope(this), currentComposer, 0) }
    }
}

/** The content type of a row of the section list (KeyProvider 8): its entry's class. */
class KeyProvider(private val kind: Int, private val items: List<*>) : l61 {
    override fun invoke(index: Any?): Any? = items[index as Int]?.javaClass?.name
}

/** An icon as the update group and the history's empty state hold it. */
class IconPainter(@JvmField val vector: ImageVector)

// Plain one-shape placeholders.
object Colors {
    @JvmStatic fun updateIcon() = IconPainter(solidIcon("SystemUpdate") { moveTo(12f, 20f); lineTo(5f, 12f); lineTo(10f, 12f); lineTo(10f, 4f); lineTo(14f, 4f); lineTo(14f, 12f); lineTo(19f, 12f); close() })
}

object StatusIcons {
    @JvmStatic fun statusIcon() = IconPainter(solidIcon("Speed") { moveTo(12f, 4f); lineTo(20f, 18f); lineTo(4f, 18f); close() })
}

object VectorHolder {
    @JvmStatic fun historyIcon() = IconPainter(solidIcon("History") { moveTo(12f, 3f); lineTo(21f, 12f); lineTo(12f, 21f); lineTo(3f, 12f); close() })
}

/** The RowScope.weight(1, fill) modifier of the update check's error column. */
class CircleSpec(weight: Float, fill: Boolean) : ModifierView(VideoListInternals.weight(weight, fill))

/** Arrangement.spacedBy(space) (the subscriptions row). */
class AlignmentResolver

class SpacedArrangement(space: Float, alignment: AlignmentResolver) : LibraryValue {
    override val unwrapped: Arrangement.Horizontal = Arrangement.spacedBy(space.dp)
}

/** The update check's state, as the update group compares it. */
object FetchState {
    @JvmField val ERROR = UpdateCheckStatus.ERROR
}

object StringsKt {
    @JvmStatic fun isBlank(text: CharSequence?) = text.isNullOrBlank()
}

/** rememberComposableLambda on the Java's composer. */
object ComposableLambdaHelper {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Any) = rememberJavaLambda(key, block, composer as z70)
}

/** Spacer (spacer) and LazyColumn (lazyColumn) under the history's and update group's names. */
object FlowKt {
    @JvmStatic fun spacer(composer: z70, modifier: Modifier) = h52.h(composer, modifier)

    @JvmStatic
    fun lazyColumn(modifier: Modifier?, state: Any?, contentPadding: Any?, reverse: Any?, arrangement: Any?, alignment: Any?, unused: Boolean, fling: Any?, content: SuspendAction, composer: z70, changed: Int, defaults: Int) =
        composer.compose { LazyColumn(modifier.real, contentPadding = real(contentPadding) as PaddingValues? ?: PaddingValues(0.dp)) { content(nu1(this)) } }
}

/** Switch(checked, onCheckedChange). */
object SwitchComposables {
    @JvmStatic
    fun toggle(checked: Boolean, onCheckedChange: SuspendAction, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: z70, changed: Int) =
        composer.compose { Switch(checked, { onCheckedChange(it) }, modifier.real) }
}

/** The error or empty state (icon, title, message, action label, action, modifier). */
object EmptyState {
    @JvmStatic
    fun show(icon: IconPainter, title: String, message: String, actionLabel: String, action: j61, modifier: Modifier?, composer: z70, changed: Int, defaults: Int) =
        composer.compose { com.pelsavan.playtube.ui.components.MessageState(rememberVectorPainter(icon.vector), title, message, actionLabel, { action() }, modifier.real) }
}

/** The settings' rows: a titled group, and a row with an icon, title, description and switch. */
object SettingsItems {
    @JvmStatic
    fun group(title: String, content: y50, composer: z70, changed: Int) = composer.compose {
        Column(Modifier.fillMaxWidth()) {
            Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
            content.lambda.invoke(ColumnContentScope(this), currentComposer, 0)
        }
    }

    @JvmStatic
    fun switchItem(title: String, description: String, icon: IconPainter, checked: Boolean, onCheckedChange: SuspendAction, trailing: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(rememberVectorPainter(icon.vector), null)
                Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                    Text(title)
                    Text(description, style = MaterialTheme.typography.bodySmall)
                    trailing.content()
                }
                Switch(checked, { onCheckedChange(it) })
            }
        }
}

/** The auto-update row's check now, which waits while a check runs. */
class UpdateItemContent(private val enabled: Boolean, private val info: UpdateInfo, private val onCheck: SuspendFunction) : RootContent() {
    @Composable
    override fun Content() = TextButton({ onCheck() }, enabled = !info.checking) { Text("Check now") }
}

/** The download's progress (28). */
class UpdateDownloadLambda(private val kind: Int, private val status: UpdateStatus) : SuspendFunction {
    override fun invoke(): Any? = (status as UpdateDownloading).progress
}

/** The pause switch's change (8): the switch shows the pause, so history is enabled when it turns off. */
class ClickHandler(private val kind: Int, private val setEnabled: SuspendAction) : SuspendAction {
    override fun invoke(checked: Any?): Any? = setEnabled(!(checked as Boolean))
}

/** A library entry (a video, a favourite or a watched video) as the cards take it. */
internal fun entryVideo(entry: Any?): VideoItem = when (entry) {
    is VideoItem -> entry
    is FavoriteEntity -> VideoItem(id = entry.videoId, title = entry.title, thumbnailUrl = entry.thumbnailUrl, uploaderName = entry.uploaderName, uploaderUrl = null, viewCount = -1, duration = 0)
    is HistoryEntity -> historyVideo(entry)
    else -> throw IllegalArgumentException("not a video: $entry")
}

/** A watched video as the cards take it, its progress as a fraction when its length is known. */
internal fun historyVideo(entry: Any?): VideoItem = (entry as HistoryEntity).let {
    VideoItem(id = it.videoId, title = it.title, thumbnailUrl = it.thumbnailUrl, uploaderName = it.uploaderName, uploaderUrl = null, viewCount = -1, duration = 0,
        watchProgress = if (it.durationMs > 0) it.progressMs.toFloat() / it.durationMs else null)
}

/** One video of a library list: opened by a tap; marked when its id is in [marked]; saved to a playlist; removed. */
@Composable
private fun LibraryVideoRow(entry: Any?, marked: Set<*>, onOpen: l61, onSave: l61, onRemove: l61) {
    val video = entryVideo(entry)
    EntryRow(video.title, video.uploaderName, { onOpen(entry) }) {
        if (video.id in marked) Icon(EmptyStateContent.emptyIcon, stringResource(R.string.downloaded))
        TextButton({ onSave(entry) }) { Text(stringResource(R.string.save)) }
        TextButton({ onRemove(entry) }) { Text(stringResource(R.string.remove)) }
    }
}

/** The watch history's rows (0): each opens its video, is saved to a playlist or removed. */
class HistoryListContent(
    private val entries: List<*>,
    private val onOpen: SuspendAction,
    private val marked: Set<*>,
    private val onRemove: SuspendAction,
    private val onSave: SuspendAction,
    kind: Int,
) : SuspendAction {
    override fun invoke(list: Any?): Any? {
        (list as nu1).scope.items(entries, key = { KtorMiscFunction(9).invoke(it) as String }) { entry -> LibraryVideoRow(entry, marked, onOpen, onSave, onRemove) }
        return pc4.a
    }
}

/** The section list's row at an index: its video opens, is saved (onSave) or removed (onRemove). */
class ItemListContent(private val entries: List<*>, private val onOpen: l61, private val onRemove: l61, private val marked: Set<*>, private val onSave: l61) : ComposeLambda4 {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        LibraryVideoRow(entries[index as Int], marked, onOpen, onSave, onRemove)
        pc4.a
    }
}

/** A block of videos in a row (kinds 0 and 1: the top and extra blocks), with its see-all. */
class ItemRowContent(
    private val onSeeAll: j61,
    private val entries: List<*>,
    private val onOpen: l61,
    private val marked: Set<*>,
    private val onSave: l61,
    private val onRemove: l61,
    kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        Column {
            TextButton({ onSeeAll() }, Modifier.padding(horizontal = 8.dp)) { Text("See all") }
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(entries) { entry -> Column(Modifier.width(240.dp)) { LibraryVideoRow(entry, marked, onOpen, onSave, onRemove) } }
            }
        }
        pc4.a
    }
}

/** Chips for two lists: the first's pick one way, the second's another. */
class ChipRowContent(private val first: List<*>, private val onFirst: l61, private val onFirstLong: l61, private val second: List<*>, private val onSecond: l61) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        LazyRow(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(first) { item -> AssistChip({ onFirst(item) }, { Text(item.toString()) }) }
            items(second) { item -> AssistChip({ onSecond(item) }, { Text(item.toString()) }) }
        }
        pc4.a
    }
}

/** The subscriptions' row of channels (1): each opens its channel. */
class GridItemsLambda(private val subscriptions: List<*>, private val onOpen: l61, kind: Int) : l61 {
    override fun invoke(list: Any?): Any? {
        (list as nu1).scope.items(subscriptions.filterIsInstance<SubscriptionEntity>(), key = { it.channelId }) { subscription ->
            Text(subscription.name, Modifier.clickable { onOpen(subscription.channelId) }.padding(8.dp))
        }
        return pc4.a
    }
}

/** The app language's options (21): the current one marked, a tap picks one. */
class ActionFallback(private val options: List<*>, private val onPick: l61, private val current: String, kind: Int) : l61 {
    override fun invoke(list: Any?): Any? {
        (list as nu1).scope.items(options) { option ->
            Row(Modifier.fillMaxWidth().clickable { onPick(option) }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(option.toString() == current, { onPick(option) })
                Text(option.toString())
            }
        }
        return pc4.a
    }
}

/** A playlist group's tap (0): it opens the group, or closes it when it is the one open. */
class SelectionLambda(private val kind: Int, private val key: String, private val selected: nu3, private val matches: Boolean) : j61 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (selected as MutableState<Any?>).value = if (matches) "" else key
        return pc4.a
    }
}

/** The search field's show (29). */
class StateToggleLambda(private val state: BooleanState, kind: Int) : j61 {
    override fun invoke(): Any? {
        state.value = !(state.value as Boolean)
        return pc4.a
    }
}

/** A callback with a fixed argument: 9 clears the query; 7 turns its flag on. */
class CallbackLambda(private val kind: Int, private val callback: l61) : j61 {
    override fun invoke(): Any? = callback(if (kind == 9) "" else true)
}

/** The library's row composables. */
object LibraryComposables {
    /** A playlist's downloads as one row: its title, their count; highlighted while open. */
    @JvmStatic
    fun playlistItem(title: String, count: Int, thumbnailUrl: String, selected: Boolean, onClick: j61, composer: z70, changed: Int) = composer.compose {
        EntryRow(title, "$count videos", { onClick() }) {
            if (selected) Text("Open", fontWeight = FontWeight.Bold)
        }
    }

    /** The counts of the history, the subscriptions and the favourites, each shown when there are any. */
    @JvmStatic
    fun statsRow(modifier: Modifier?, history: Int, subscriptions: Int, favourites: Int, composer: z70, changed: Int) = composer.compose {
        Row(modifier.real.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            if (history > 0) Text("${stringResource(R.string.history)} $history")
            if (subscriptions > 0) Text("${stringResource(R.string.subscriptions)} $subscriptions")
            if (favourites > 0) Text("Favourites $favourites")
        }
    }

    /** A section's icon and title, with its see-all when it has one. */
    @JvmStatic
    fun sectionHeader(title: String, icon: vf1, flag: Boolean, onSeeAll: j61?, modifier: Modifier?, composer: z70, changed: Int, defaults: Int) = composer.compose {
        Row(modifier.real.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon.vector, null)
            Text(title, Modifier.weight(1f).padding(horizontal = 8.dp), style = MaterialTheme.typography.titleMedium)
            if (onSeeAll != null) TextButton({ onSeeAll() }) { Text("See all") }
        }
    }
}

/** The section list's heading (EmptyStateContent.o) and its line when empty (p). */
@Composable
fun LibrarySectionHeading() = Text("Favourite videos", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)

@Composable
fun LibraryEmptyLine() = Text("No favourites yet", Modifier.padding(16.dp))


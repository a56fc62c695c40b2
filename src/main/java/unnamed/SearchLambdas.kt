/*
 * Connects the search screen's Kotlin composables and view-model calls to the Java-side function
 * types that SearchComposablesKt calls. fn1, fn0 and SingleArg wrap Kotlin lambdas so they can be
 * passed as l61, j61 or SingleArgFunction. Restart blocks rerun a composable with the composer
 * they are given, and reference classes forward calls to SearchViewModel, MainViewModel or the
 * library repository. The top bar (ig3) and the body (sg3) both read and write the value of a vd2
 * focus flag. Typing sets the flag, while a submitted search or a picked history entry clears it,
 * and the body reads it to choose between history and results. The body loads further pages by
 * watching the last visible index, and the history list (if0) adds suggestions first, then the
 * filtered history.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelsavan.playtube.MainViewModel
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.data.local.SearchHistoryEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.domain.model.PlaylistItem
import com.pelsavan.playtube.domain.model.SearchItem
import com.pelsavan.playtube.domain.model.SearchSort
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.search.SearchViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.viewModelScope

// The search screen's lambda classes under R8's names (SearchComposablesKt builds them), its
// missing row composables (SearchItemViews, PlaylistComposablesKt) and the names its rows use.

/** A Kotlin function as the Java's l61. */
fun fn1(f: (Any?) -> Any?): l61 = object : l61 {
    // Passes the single argument straight to f and returns whatever f returns.
    override fun invoke(p1: Any?) = f(p1)
}

/** A Kotlin function as the Java's j61. */
fun fn0(f: () -> Any?): j61 = object : j61 {
    // Same as fn1 for a function with no arguments.
    override fun invoke() = f()
}

/** Kotlin content as a Java composable lambda (composer, changed). */
abstract class SearchContent : (Any?, Any?) -> Any? {
    /**
     * Subclasses put their UI in Content. invoke composes Content through the composer it is given
     * and ignores changed.
     */
    @Composable
    abstract fun Content()

    /**
     * The composer argument is cast to z70, so any other type throws ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose { Content(); pc4.a }
}

// Restart blocks: each runs its composable again with the composer the scope hands it.

class ud3(private val changed: Int, case: Int) : z61 {
    /**
     * Sets the lowest bit of the saved changed flags before updateChangedFlags, as every restart
     * block here does. The second invoke argument is ignored.
     */
    override fun invoke(c: Any?, unused: Any?): Any? = pc4.a.also { SearchComposablesKt.DiscoverHeader(c as z70, updateChangedFlags(changed or 1)) }
}

/**
 * Keeps every argument of SearchContainer so that the same call can be replayed when the scope
 * restarts.
 */
class pg3(
    private val query: String, private val onQueryChange: l61, private val onSortChange: l61, private val isVisible: Boolean,
    private val onSearch: l61, private val onClose: j61, private val modifier: ta2, private val changed: Int,
) : z61 {
    override fun invoke(c: Any?, unused: Any?): Any? = pc4.a.also {
        SearchComposablesKt.SearchContainer(query, onQueryChange, onSortChange, isVisible, onSearch, onClose, modifier, c as z70, updateChangedFlags(changed or 1))
    }
}

/**
 * Holds forty positional arguments. Indexes 0 to 35 are SearchResults' parameters in order, and 36
 * to 39 are the four changed-flag words, of which only the first gets its low bit set. A wrong
 * type at any index fails with ClassCastException only when the block runs.
 */
class tg3(private vararg val args: Any?) : z61 {
    override fun invoke(c: Any?, unused: Any?): Any? = pc4.a.also {
        val a = args
        SearchComposablesKt.SearchResults(
            a[0] as String, a[1] as SearchSort, a[2] as SearchState, a[3] as List<*>, a[4] as List<*>, a[5] as Boolean, a[6] as Set<*>, a[7] as Set<*>,
            a[8] as Set<*>, a[9] as DownloadDialogState?, a[10] as Boolean, a[11] as Boolean, a[12] as UpdateState, a[13] as Boolean, a[14] as j61,
            a[15] as j61, a[16] as vn3, a[17] as l61, a[18] as l61, a[19] as j61, a[20] as l61, a[21] as j61, a[22] as l61, a[23] as j61, a[24] as l61,
            a[25] as l61, a[26] as d71, a[27] as j61, a[28] as l61, a[29] as l61, a[30] as l61, a[31] as l61, a[32] as l61, a[33] as l61, a[34] as j61,
            a[35] as j61, c as z70, updateChangedFlags(a[36] as Int or 1), updateChangedFlags(a[37] as Int), updateChangedFlags(a[38] as Int),
            updateChangedFlags(a[39] as Int),
        )
    }
}

/**
 * Indexes 0 to 10 are SearchItemRow's parameters and index 11 is the changed flags.
 */
class rg3(private vararg val args: Any?) : z61 {
    override fun invoke(c: Any?, unused: Any?): Any? = pc4.a.also {
        val a = args
        SearchComposablesKt.SearchItemRow(
            a[0] as SearchItem, a[1] as Boolean, a[2] as Set<*>, a[3] as Set<*>, a[4] as Set<*>, a[5] as l61, a[6] as l61, a[7] as l61,
            a[8] as l61, a[9] as l61, a[10] as l61, c as z70, updateChangedFlags(a[11] as Int or 1),
        )
    }
}

/**
 * Passes defaults through untouched, while changed gets its low bit set.
 */
class m6(private val text: String, private val icon: vf1, private val onIconClick: j61?, private val onClick: j61, private val changed: Int, private val defaults: Int) : z61 {
    override fun invoke(c: Any?, unused: Any?): Any? = pc4.a.also {
        SearchComposablesKt.SearchHeaderBar(text, icon, onIconClick, onClick, c as z70, updateChangedFlags(changed or 1), defaults)
    }
}

/**
 * Indexes 0 to 3 are the four view models, 4 to 11 the callbacks and 12 the changed flags.
 */
class mg3(private vararg val args: Any?) : z61 {
    override fun invoke(c: Any?, unused: Any?): Any? = pc4.a.also {
        val a = args
        SearchComposablesKt.SearchScreen(
            a[0] as SearchViewModel, a[1] as MainViewModel, a[2] as com.pelsavan.playtube.ui.screens.settings.UpdateViewModel,
            a[3] as com.pelsavan.playtube.ui.screens.library.LibraryViewModel, a[4] as l61, a[5] as l61, a[6] as l61, a[7] as l61, a[8] as l61,
            a[9] as j61, a[10] as j61, a[11] as j61, c as z70, updateChangedFlags(a[12] as Int or 1),
        )
    }
}

/**
 * Keeps SearchHistoryList's arguments for replay, in the same order as the call.
 */
class wo0(
    private val query: String, private val history: List<*>, private val suggestions: List<*>, private val onHistoryClick: l61,
    private val onDelete: l61, private val onClearAll: j61, private val changed: Int,
) : z61 {
    override fun invoke(c: Any?, unused: Any?): Any? = pc4.a.also {
        SearchComposablesKt.SearchHistoryList(query, history, suggestions, onHistoryClick, onDelete, onClearAll, c as z70, updateChangedFlags(changed or 1))
    }
}

// The result rows' callbacks: the row's video (rv2), uploader URL (sv2) or item (qg3) handed to the screen's.

class rv2(private val action: l61, private val video: VideoItem, case: Int) : j61 {
    /**
     * Returns the action's own result for the captured video.
     */
    override fun invoke(): Any? = action(video)
}

class sv2(private val action: l61, private val url: String) : j61 {
    override fun invoke(): Any? = action(url)
}

class qg3(private val action: l61, private val item: SearchItem, case: Int) : j61 {
    override fun invoke(): Any? = action(item)
}

/** A bound view-model reference as the Java casts it (zo1). */
interface zo1

/** The search view model's one-argument references (yy2): ViewModelEventDispatcher's cases under R8's name. */
class yy2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, case: Int) : l61, zo1 {
    /**
     * Every call is delegated to one ViewModelEventDispatcher, built once from all seven
     * constructor arguments.
     */
    private val dispatcher = ViewModelEventDispatcher(arity, receiver, owner, name, signature, flags, case)

    override fun invoke(p1: Any?): Any? = dispatcher.invoke(p1)
}

/** The search view model's no-argument references (jx2): 6 dismiss the download dialog, 7 grid or list, 8 next page, 9 clear the history. */
class jx2(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val case: Int) : j61, zo1 {
    /**
     * The receiver must be a SearchViewModel. Cases 6, 7 and 8 map to one call each, and any other
     * case value, 9 included, clears the search history.
     */
    override fun invoke(): Any? {
        val model = receiver as SearchViewModel
        when (case) {
            6 -> model.dismissDownloadDialog()
            7 -> model.toggleGridView()
            8 -> model.loadNextPage()
            else -> model.clearSearchHistory()
        }
        return pc4.a
    }
}

/** A six-argument function as the Java types the download callback. */
interface d71 : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>

/** The search view model's download reference (oz 4). */
class oz(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, case: Int) : d71, zo1 {
    /**
     * The six untyped arguments are cast in order to VideoItem, StreamBundle, three Strings (url,
     * quality, format) and Boolean. A mismatch throws before download is called.
     */
    override fun invoke(video: Any?, streams: Any?, url: Any?, quality: Any?, format: Any?, audioOnly: Any?): Any? {
        (receiver as SearchViewModel).download(
            video as VideoItem, streams as com.pelsavan.playtube.domain.model.StreamBundle, url as String, quality as String, format as String, audioOnly as Boolean,
        )
        return pc4.a
    }
}

/** A history row's remove (eb3 4): the row's query leaves the history. */
class eb3(case: Int, private val model: SearchViewModel) : l61 {
    /**
     * Only the entry's query string reaches deleteSearchQuery, so the argument must be a
     * SearchHistoryEntity.
     */
    override fun invoke(p1: Any?): Any? = pc4.a.also { model.deleteSearchQuery((p1 as SearchHistoryEntity).query) }
}

/** The top bar's incognito toggle (hb1 1). */
class hb1(private val model: MainViewModel, case: Int) : j61 {
    override fun invoke(): Any? = pc4.a.also { model.toggleIncognito() }
}

/** A channel result's subscribe (yg3): the channel's subscription toggled. */
class yg3(arity: Int, flags: Int, owner: Class<*>, private val receiver: Any?, name: String, signature: String) : l61, zo1 {
    /**
     * Builds a SubscriptionEntity from the channel's id, name, thumbnail URL and subscriber count,
     * then toggles it on the view model's scope. invoke therefore returns at once, and the
     * repository work is cancelled if the view model is cleared.
     */
    override fun invoke(p1: Any?): Any? {
        val model = receiver as SearchViewModel
        val channel = p1 as SearchItem.Channel
        model.viewModelScope.launch {
            model.libraryRepository.toggleSubscription(SubscriptionEntity(channel.id, channel.name, channel.thumbnailUrl, channel.subscriberCount))
        }
        return pc4.a
    }
}

/** The snackbar host (zy 6). */
class zy(private val host: lr3, case: Int) : SearchContent() {
    @Composable
    override fun Content() = SnackbarHost(host.state)
}

/** Shows the screen's notices in the snackbar while the screen shows (xy2 1). */
class xy2(private val owner: px1, private val messages: vn3, private val host: lr3, continuation: Any?, case: Int) : z61 {
    /**
     * Collects the messages flow for as long as the coroutine runs and shows each message by its
     * toString. showSnackbar suspends until the current snackbar is dismissed or times out, so
     * later messages wait their turn instead of replacing it.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = startSuspend(continuation) {
        (messages as kotlinx.coroutines.flow.Flow<*>).collect { host.state.showSnackbar(it.toString()) }
    }
}

/**
 * Starts block directly on the caller's continuation, with no dispatcher switch. The result is
 * either completion or COROUTINE_SUSPENDED, and the caller must return it unchanged.
 */
@Suppress("UNCHECKED_CAST")
private fun startSuspend(continuation: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

/** The search field's content (og3): the search icon, the query field, a clear button and the sort menu. */
class og3(
    private val onSearch: l61, private val isVisible: Boolean, private val onSortChange: l61, private val query: String,
    private val focusManager: l21, private val onQueryChange: l61, private val onClose: j61, private val haptics: tb1,
) : SearchContent() {
    @Composable
    override fun Content() {
        // Whether the sort menu is open. It is kept across recompositions by remember, but it is
        // not saved across configuration changes.
        var sortMenu by remember { mutableStateOf(false) }
        Row(Modifier.fillMaxSize().padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(ComposeUtils.getSearchIcon().vector, null)
            // Each keystroke goes to onQueryChange. The field shows only what query holds, so the
            // text changes only after the caller recomposes with the new value. The keyboard's
            // search action runs onSearch with the current query and then clears focus.
            TextField(
                query, { onQueryChange(it) }, Modifier.weight(1f).testTag("search_field"),
                placeholder = { Text("Search videos") }, singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch(query); focusManager.clearFocus() }),
                colors = TextFieldDefaults.colors(focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent),
            )
            // The clear button appears only while the query has text, and it calls onClose. In ig3
            // that closure empties the query and reopens the history.
            if (query.isNotEmpty()) IconButton({ onClose() }) { Icon(SearchIcons.close.vector, "Clear") }
            Box {
                TextButton({ sortMenu = true }) { Text("Sort") }
                DropdownMenu(sortMenu, { sortMenu = false }) {
                    // Every SearchSort entry is listed in declaration order. Picking one closes
                    // the menu before onSortChange is called.
                    for (sort in SearchSort.entries) DropdownMenuItem({ Text(sortLabel(sort)) }, { sortMenu = false; onSortChange(sort) })
                }
            }
        }
    }
}

/**
 * Any entry without a fixed label falls back to its enum name.
 */
private fun sortLabel(sort: SearchSort) = when (sort) {
    SearchSort.RELEVANCE -> "Relevance"
    SearchSort.UPLOAD_DATE -> "Upload date"
    SearchSort.VIEW_COUNT -> "View count"
    else -> sort.name
}

/** The search screen's top bar (ig3): the search field, the grid or list toggle and incognito. */
class ig3(
    private val focused: vd2, private val searchState: SearchState, private val query: String, private val onQueryChange: l61,
    private val onSearch: l61, private val focusManager: l21, private val onTopBarAction: j61, private val onMainToggle: j61,
    private val onUpdateClick: j61, private val mainToggle: Boolean, private val updateFlag: Boolean, private val updateState: UpdateState,
    private val onToggleGridView: j61, private val isGridView: Boolean, private val sort: SearchSort, private val onSortChange: l61,
) : SearchContent() {
    @Composable
    override fun Content() {
        // Typing opens the history and suggestions; submitting closes them.
        val typed = remember(onQueryChange) { fn1 { focused.value = true; onQueryChange(it) } }
        // A blank submission is ignored and leaves the focus flag as it was. Only non-blank text
        // clears the flag and starts the search.
        val submit = remember(onSearch) { fn1 { if ((it as String).isNotBlank()) { focused.value = false; onSearch(it) } else pc4.a } }
        // Clearing empties the query but keeps the history and suggestions open.
        val clear = remember(onQueryChange) { fn0 { focused.value = true; onQueryChange("") } }
        Row(Modifier.fillMaxWidth().statusBarsPadding(), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) {
                // SearchContainer treats the field as visible exactly while the focus flag holds
                // true, and it gets the wrapped typed, submit and clear callbacks instead of the
                // raw ones.
                withJavaComposer { c -> SearchComposablesKt.SearchContainer(query, typed, onSortChange, focused.value == true, submit, clear, qa2.a, c, 0) }
            }
            // The label names the layout a tap switches to, so List is shown while the grid is
            // shown.
            TextButton({ onToggleGridView() }) { Text(if (isGridView) "List" else "Grid") }
            // The label reflects mainToggle only. The tap goes to onMainToggle.
            TextButton({ onMainToggle() }) { Text(if (mainToggle) "Incognito on" else "Incognito off") }
        }
    }
}

/**
 * The search screen's body (sg3): while the field is being typed in or nothing is searched, the
 * history with the suggestions (or the discover header when both are empty); else the results in
 * a list or a grid, which load the next page near their end; or why none could load.
 */
class sg3(private vararg val a: Any?) : (Any?, Any?, Any?) -> Any? {
    /**
     * The padding argument is unwrapped with real and must be a PaddingValues. The composer is
     * cast to z70 as in SearchContent.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = (composer as z70).compose { Body(real(padding) as androidx.compose.foundation.layout.PaddingValues); pc4.a }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Body(padding: androidx.compose.foundation.layout.PaddingValues) {
        // Arguments are read by position, so the order in the caller's array must match these
        // indexes exactly.
        val query = a[0] as String
        val suggestions = a[1] as List<*>
        val state = a[6] as SearchState
        val onQueryChange = a[7] as l61
        val isGridView = a[8] as Boolean
        val onLoadNextPage = a[9] as j61
        // The three id sets travel together and reach every row in this order.
        val ids = Triple(a[10] as Set<*>, a[11] as Set<*>, a[12] as Set<*>)
        val onToggleFavorite = a[13] as l61
        val onPrepareDownload = a[14] as l61
        val onChannelClick = a[15] as l61
        val onVideoClick = a[16] as l61
        val onToggleSubscription = a[17] as l61
        val onPlaylistClick = a[18] as l61
        val listState = a[19] as wu1
        val onSearch = a[21] as l61
        val focused = a[22] as vd2
        val history = a[23] as List<*>
        val onHistoryItemAction = a[25] as l61
        val onClearHistory = a[26] as j61
        // Accepts either a history entry or a plain suggestion string: an entry's query is used,
        // and anything else is cast to String. It closes the history, then sets the query and
        // searches the same text, in that order.
        val pickHistory = remember(onSearch) {
            fn1 { picked ->
                val text = (picked as? SearchHistoryEntity)?.query ?: picked as String
                focused.value = false
                onQueryChange(text)
                onSearch(text)
            }
        }
        // A Channel value toggles its subscription. Any other value must be a String and is opened
        // as a Channel whose first field is that string and whose other fields are empty or null.
        val onUploader = remember(onChannelClick, onToggleSubscription) {
            fn1 { if (it is SearchItem.Channel) onToggleSubscription(it) else onChannelClick(SearchItem.Channel(it as String, "", null, null)) }
        }
        Box(Modifier.fillMaxSize().padding(padding)) {
            when {
                // Focus wins over results: while the flag is true the history shows even when
                // results are already loaded.
                focused.value == true || state is SearchResultsResult.Idle ->
                    if (query.isEmpty() && history.isEmpty()) {
                        // Reached only when the query is empty and there is no history.
                        Box(Modifier.fillMaxSize(), Alignment.Center) { withJavaComposer { c -> SearchComposablesKt.DiscoverHeader(c, 0) } }
                    } else {
                        // Suggestions are dropped while the query is empty, so only the history
                        // shows then.
                        withJavaComposer { c -> SearchComposablesKt.SearchHistoryList(query, history, if (query.isEmpty()) emptyList<Any>() else suggestions, pickHistory, onHistoryItemAction, onClearHistory, c, 0) }
                    }
                // The result items are cast to List<SearchItem> without any check on the elements.
                state is SearchResultsResult.Success<*> -> {
                    val items = state.items as List<SearchItem>
                    // One row lambda serves both layouts, so an item renders through the same
                    // SearchItemRow call in the grid and in the list.
                    val row: @Composable (SearchItem) -> Unit = { item ->
                        withJavaComposer { c ->
                            SearchComposablesKt.SearchItemRow(item, isGridView, ids.first, ids.second, ids.third, onVideoClick, onToggleFavorite, onUploader, onPrepareDownload, onChannelClick, onPlaylistClick, c, 0)
                        }
                    }
                    if (isGridView) {
                        // The grid's state is remembered inside this branch, not taken from
                        // listState. Its scroll position is therefore forgotten whenever the list
                        // layout replaces it.
                        val grid = androidx.compose.foundation.lazy.grid.rememberLazyGridState()
                        // The effect restarts when the item count changes, which re-arms the check
                        // after each new page. The collector asks for a page whenever the last
                        // visible index is within 3 of the end: with 20 items, index 17 or beyond
                        // triggers it. snapshotFlow emits only changed indexes. An empty list
                        // gives -1, which is at least -3, so it also asks for a page.
                        LaunchedEffect(grid, items.size) {
                            snapshotFlow { grid.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }.collect { if (it >= items.size - 3) onLoadNextPage() }
                        }
                        // The grid has two fixed columns. Keys and content types come from
                        // TypeConverterFunction cases 19 and 20, and keys must be Strings that are
                        // unique within the list, or the lazy grid throws.
                        LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize().testTag("search_grid"), grid) { items(items, key = { TypeConverterFunction(19).invoke(it) as String }, contentType = { TypeConverterFunction(20).invoke(it) }) { row(it) } }
                    } else {
                        // Applies the grid's paging rule to the passed listState, whose scroll
                        // position lives with its owner rather than in this branch.
                        LaunchedEffect(listState, items.size) {
                            snapshotFlow { listState.state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }.collect { if (it >= items.size - 3) onLoadNextPage() }
                        }
                        // Keys and content types come from TypeConverterFunction cases 17 and 18,
                        // under the same uniqueness rule as the grid.
                        LazyColumn(Modifier.fillMaxSize().testTag("search_list"), listState.state) { items(items, key = { TypeConverterFunction(17).invoke(it) as String }, contentType = { TypeConverterFunction(18).invoke(it) }) { row(it) } }
                    }
                }
                // The error is shown centred, by its toString. Any state that is neither Idle,
                // Success nor Error falls through the when and leaves the box empty.
                state is SearchResultsResult.Error -> Text(state.error.toString(), Modifier.align(Alignment.Center).padding(24.dp))
            }
        }
    }
}

/** The history list's items (if0 3): the suggestions, then the history matching the query with Clear all. */
class if0(
    private val query: String, private val history: List<*>, private val filtered: List<*>, private val suggestions: List<*>,
    private val onClearAll: j61, private val onDelete: l61, private val onHistoryClick: l61, case: Int,
) : l61 {
    /**
     * The argument must be a LazyListScope. Items are added in order: one header-bar row per
     * suggestion, then a Recent searches heading only when the filtered history is non-empty, then
     * one row per filtered entry.
     */
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        // pick and remove wrap the callbacks as SingleArgFunction, the type that
        // PlaylistRowLambda's rows take.
        val pick = SingleArg { onHistoryClick(it) }
        val remove = SingleArg { onDelete(it) }
        scope.items(suggestions.size) { index ->
            val text = suggestions[index] as String
            // A suggestion row has the search icon and no icon action. Tapping it passes the
            // suggestion text rather than an entry, so onHistoryClick must accept a plain String,
            // as sg3's pickHistory does.
            withJavaComposer { c -> SearchComposablesKt.SearchHeaderBar(text, ComposeUtils.getSearchIcon(), null, fn0 { pick(text) }, c, 0, 4) }
        }
        if (filtered.isNotEmpty()) {
            scope.item {
                Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    Text("Recent searches")
                    TextButton({ onClearAll() }) { Text("Clear all") }
                }
            }
        }
        // One PlaylistRowLambda with case 1 is built per invoke and shared by every filtered row.
        // Each call passes it that row's item scope and index.
        val rows = PlaylistRowLambda(filtered, remove, pick, 1)
        scope.items(filtered.size) { index -> withJavaComposer { c -> rows.invoke(ArticleListState(this), index, c, 0) } }
        return pc4.a
    }
}

// The row lambdas' names (PlaylistRowLambda).

interface FourArgFunction : Function4<Any?, Any?, Any?, Any?, Any?>

interface SingleArgFunction : (Any?) -> Any?

interface NoArgFunction : j61

/**
 * Works like fn1 but returns the SingleArgFunction type.
 */
fun SingleArg(f: (Any?) -> Any?): SingleArgFunction = object : SingleArgFunction {
    override fun invoke(p1: Any?) = f(p1)
}

/** kotlin.Unit as PlaylistRowLambda returns it. */
class UnitValue private constructor() {
    companion object {
        /**
         * The single instance. The private constructor prevents any other from being made.
         */
        @JvmField val INSTANCE = UnitValue()
    }
}

/** The composer's empty-slot marker under PlaylistRowLambda's names. */
interface EmptySentinel

object ComposerConstants {
    /**
     * Exposes ComposerEmptyValue.INSTANCE under the EmptySentinel type.
     */
    @JvmField val EMPTY: EmptySentinel = ComposerEmptyValue.INSTANCE
}

/** A playlist row's open (0) or delete (1): the row's playlist handed to the action. */
class PlaylistActionLambda(private val action: SingleArgFunction, private val playlist: LocalPlaylistEntity, case: Int) : NoArgFunction {
    /**
     * The result comes entirely from the action passed in, so whether this opens or deletes
     * depends on which action the row gave it.
     */
    override fun invoke(): Any? = action(playlist)
}

/** A history row's remove (0) or search (1): the row's entry handed to the action. */
class SearchHistoryActionLambda(private val action: SingleArgFunction, private val entry: SearchHistoryEntity, case: Int) : NoArgFunction {
    /**
     * Hands the whole entry, not just its query, to the action.
     */
    override fun invoke(): Any? = action(entry)
}

/** The app's icons the search rows draw: plain shapes (art the tree doesn't hold). */
object AppIcons {
    /**
     * A closed diamond through (12,3), (21,12), (12,21) and (3,12).
     */
    @JvmStatic fun searchHistoryIcon() = IconVector(solidIcon("History") { moveTo(12f, 3f); lineTo(21f, 12f); lineTo(12f, 21f); lineTo(3f, 12f); close() })
}

object SearchIcons {
    /**
     * One closed four-point shape that runs diagonally from near (5,5) to near (19,19).
     */
    @JvmField val close = vf1(solidIcon("Close") { moveTo(5f, 6f); lineTo(6f, 5f); lineTo(19f, 18f); lineTo(18f, 19f); close() })
}

/** The search results' rows: a video in a list, a channel, a playlist. */
object SearchItemViews {
    @JvmStatic
    fun VideoListItem(
        id: String, title: String, uploaderName: String, thumbnailUrl: String, duration: Long, a: Any?, b: Any?, c: Any?, progress: Any?,
        isDownloaded: Boolean, isFavorite: Boolean, isSaved: Boolean, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?, onClick: j61,
        onFavorite: j61, j: Any?, k: Any?, onUploader: j61?, selected: Boolean, onDownload: j61, l: Any?, m: Any?, n: Any?,
        composer: z70, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composer.compose {
        // A tap anywhere on the column runs onClick. The title is cut to two lines with an
        // ellipsis and sits above the uploader name.
        Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // The uploader name is clickable only when onUploader is non-null, and a tap on it
            // then runs onUploader instead of the row's onClick.
            Text(uploaderName, Modifier.clickable(onUploader != null) { onUploader?.invoke() })
        }
    }

    @JvmStatic
    fun ChannelItem(channel: SearchItem.Channel, onClick: j61, onSubscribe: j61, composer: z70, changed: Int) = composer.compose {
        // The Subscribe button runs onSubscribe, and a tap elsewhere on the row runs onClick.
        Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(channel.name)
                // A null subscriber count shows the word Channel instead of a count.
                Text(channel.subscriberCount?.let { "$it subscribers" } ?: "Channel")
            }
            TextButton({ onSubscribe() }) { Text("Subscribe") }
        }
    }

    @JvmStatic
    fun PlaylistItem(playlist: PlaylistItem, onClick: j61, composer: z70, changed: Int) = composer.compose {
        Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp)) {
            Text(playlist.title)
            // Joins the uploader name and stream count into one line after the Playlist label.
            Text("Playlist · ${playlist.uploaderName} · ${playlist.streamCount} videos")
        }
    }
}

/** A local playlist's row: its name opens it, the button deletes it. */
object PlaylistComposablesKt {
    @JvmStatic
    fun PlaylistRow(playlist: LocalPlaylistEntity, onClick: NoArgFunction, onDelete: NoArgFunction, composer: z70, changed: Int) = composer.compose {
        // The whole row opens the playlist, while a tap on the Delete button runs onDelete
        // instead.
        Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(playlist.name, Modifier.weight(1f))
            TextButton({ onDelete() }) { Text("Delete") }
        }
    }
}

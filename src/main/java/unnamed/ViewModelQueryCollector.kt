/*
 * Feeds a collector from one of two view models chosen by runtime type, with the query picking the
 * source; any other view model emits nothing and returns at once.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.pelsavan.playtube.ui.screens.search.SearchViewModel
import com.pelsavan.playtube.ui.screens.subscriptions.SubscriptionsFeedViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ViewModelQueryCollector(
    private val viewModel: ViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, query: Any?) {
        when (viewModel) {
            is SearchViewModel -> {
                // The cast throws if the query isn't a String; a blank query emits one empty list
                // without asking the view model.
                val search = query as String
                val source = if (search.isBlank()) {
                    flowOf(emptyList<Any>())
                } else {
                    flow { emitAll(viewModel.emitSearchSuggestions(search)) }
                }
                collector.emitAll(source)
            }
            is SubscriptionsFeedViewModel -> {
                val channelFlow = if (query == null) {
                    viewModel.feedState
                } else {
                    // A channel's flow is created on first request and kept in channelStates, so
                    // later queries for that channel share it; a null query uses feedState
                    // instead.
                    viewModel.channelStates.getOrPut(query as String) { MutableStateFlow(FlowState()) }
                }
                collector.emitAll(channelFlow)
            }
        }
    }
}

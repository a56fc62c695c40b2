package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/** The subscriptions feed's state under the name `ViewModelQueryCollector` gives it. */
typealias FlowState = FeedUiState

/** A flow's latest-value transform through `ViewModelQueryCollector`, the view models' merged lambda. */
@Suppress("UNCHECKED_CAST")
fun <T, R> Flow<T>.collectLatestQuery(viewModel: androidx.lifecycle.ViewModel): Flow<R> =
    transformLatest { query -> ViewModelQueryCollector(viewModel)(this as FlowCollector<Any?>, query) }

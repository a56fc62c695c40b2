package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/** R8's holder si4: a view model's viewModelScope (a). */
object si4 {
    @JvmStatic
    fun a(viewModel: ViewModel): CoroutineScope = ViewModelScopes.scopeOf(viewModel)
}

package unnamed

import androidx.compose.ui.Modifier
import com.pelsavan.playtube.ui.components.OfflineBanner

/** R8's merged holder of app composables and icons; Content(visible, ...) is the offline banner. */
object EmptyStateContent {
    @JvmStatic
    fun Content(visible: Boolean, modifier: Modifier?, composer: z70, changed: Int) =
        composer.compose { OfflineBanner(visible, modifier.real) }
}

/*
 * Exposes the update row as a static call that takes a composer: Content shows UpdateRow inside
 * composer.compose with the loading flag, the version name, the update view model and the modifier
 * after real.
 */
package unnamed

import androidx.compose.ui.Modifier
import com.pelsavan.playtube.MainViewModel
import com.pelsavan.playtube.ui.components.UpdateRow
import com.pelsavan.playtube.ui.screens.settings.UpdateViewModel

/** The shell's update row (MainScreenContent's), as the Java calls it. */
object UpdateBanner {
    @JvmStatic
    fun Content(
        loading: Boolean,
        versionName: String,
        navController: cg2?,
        mainViewModel: MainViewModel,
        updateViewModel: UpdateViewModel,
        modifier: Modifier?,
        composer: z70,
        changed: Int,
    ) = composer.compose { UpdateRow(loading, versionName, updateViewModel, modifier.real) }
}

/*
 * Provides two shell strips. One is an error-coloured offline notice that animates in and out with
 * visible. The other is an update row that starts UpdateViewModel.downloadUpdate on tap and shows
 * an indeterminate bar while loading is true.
 */
package com.pelsavan.playtube.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.harshguruji.play.R
import com.pelsavan.playtube.ui.screens.settings.UpdateViewModel

/** The shell's banner while the device is offline. */
@Composable
fun OfflineBanner(visible: Boolean, modifier: Modifier = Modifier) {
    // AnimatedVisibility removes the banner from layout when hidden, so content below moves up.
    AnimatedVisibility(visible, modifier) {
        // The errorContainer background pairs with the onErrorContainer text colour below.
        Surface(color = MaterialTheme.colorScheme.errorContainer) {
            Text(
                stringResource(R.string.no_internet),
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                color = MaterialTheme.colorScheme.onErrorContainer,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/** The shell's update row: the new version, which a tap downloads, and the download's progress. */
@Composable
fun UpdateRow(loading: Boolean, versionName: String, updateViewModel: UpdateViewModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Clicks are disabled while loading, so repeated taps cannot start a second download. The
    // context is captured during composition and passed to the view model on tap. fillMaxSize
    // makes the whole area given by the caller the tap target.
    Surface(modifier.fillMaxSize().clickable(enabled = !loading) { updateViewModel.downloadUpdate(context) }, color = MaterialTheme.colorScheme.secondaryContainer) {
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.Center) {
            Text(stringResource(R.string.update_available, versionName), style = MaterialTheme.typography.titleSmall)
            // The bar has no progress value, so it only shows that a download is under way.
            if (loading) {
                LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 8.dp))
            }
        }
    }
}

/*
 * Provides three preference rows over one private layout. That layout is an optional 24 dp icon,
 * then a title and an optional smaller summary that fill the remaining width. The switch row makes
 * the whole row toggleable. The item row takes clicks only when it has a handler.
 */
package com.pelsavan.playtube.ui.screens.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// The rows PlayerSettingsContent draws through PreferenceItems: a titled group, a switch, an item.

@Composable
fun PreferenceGroup(title: String, content: @Composable () -> Unit) = Column(Modifier.fillMaxWidth()) {
    // Reuses the settings screen's group heading, so groups look the same on both screens.
    Group(title)
    content()
}

@Composable
fun PreferenceSwitch(icon: ImageVector?, title: String, summary: String?, checked: Boolean, onChange: (Boolean) -> Unit) =
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) on the text column pushes the switch to the row's end.
        PreferenceText(icon, title, summary, Modifier.weight(1f))
        // A null onCheckedChange leaves taps to the row's toggleable, so each tap calls onChange
        // once with the flipped value.
        Switch(checked, null)
    }

/**
 * With a null onClick the row has no click handling, ripple included.
 */
@Composable
fun PreferenceItem(icon: ImageVector?, title: String, summary: String?, onClick: (() -> Unit)?) =
    Row(Modifier.fillMaxWidth().then(if (onClick == null) Modifier else Modifier.clickable(onClick = onClick)).padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
        PreferenceText(icon, title, summary, Modifier.weight(1f))
    }

@Composable
private fun PreferenceText(icon: ImageVector?, title: String, summary: String?, modifier: Modifier) {
    // Without an icon the text starts at the row padding, so rows with and without icons do not
    // line up.
    icon?.let { Icon(it, null, Modifier.padding(end = 16.dp).size(24.dp)) }
    Column(modifier) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        summary?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}

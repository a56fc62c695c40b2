/*
 * Provides two full-screen fillers. One is a centred message state with an icon, title, message
 * and action button. The other is a loading skeleton of three grey card outlines tinted with
 * surfaceVariant.
 */
package com.pelsavan.playtube.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A full-screen error or empty state: icon, title, message and one action. It scrolls, so a pull
 * to refresh around it (home's) reloads from it too.
 */
@Composable
fun MessageState(
    painter: Painter,
    title: String,
    message: String,
    actionLabel: String,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) = BoxWithConstraints(modifier.fillMaxSize()) {
    // heightIn(min = maxHeight) makes the column at least as tall as the viewport.
    // CenterVertically therefore still centres the content inside a scrolling column, which would
    // otherwise size to its content.
    Column(
        Modifier.verticalScroll(rememberScrollState()).fillMaxWidth().heightIn(min = maxHeight).padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description, so screen readers skip it and read the title and
        // message.
        Icon(painter, null, Modifier.size(64.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Text(message, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        Button(onAction) { Text(actionLabel) }
    }
}

/** The feed's placeholder while its first page loads: plain card shapes. */
@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    val shade = MaterialTheme.colorScheme.surfaceVariant
    Column(modifier.fillMaxSize()) {
        // Three cards are drawn regardless of screen height. Extra space stays blank and overflow
        // is clipped, since this column does not scroll.
        repeat(3) {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The 16:9 box matches a video thumbnail at the full card width.
                Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(shade, RoundedCornerShape(16.dp)))
                // The two bars stand in for a title line at 80% width and a shorter detail line at
                // half width.
                Box(Modifier.fillMaxWidth(0.8f).height(16.dp).background(shade, RoundedCornerShape(4.dp)))
                Box(Modifier.fillMaxWidth(0.5f).height(12.dp).background(shade, RoundedCornerShape(4.dp)))
            }
        }
    }
}

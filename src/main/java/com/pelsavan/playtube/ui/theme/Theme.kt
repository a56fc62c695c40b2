package com.pelsavan.playtube.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * The app's own colours beside Material's scheme, as the screens read them: fields holding the
 * packed colour (Color.value, as Compose passes a colour in compiled code), for the Java screens.
 */
class AppColors(accent: Color, onAccent: Color, primaryText: Color, secondaryText: Color, dividerColor: Color, outlineColor: Color) {
    @JvmField val accent = accent.value.toLong()
    @JvmField val onAccent = onAccent.value.toLong()
    @JvmField val primaryText = primaryText.value.toLong()
    @JvmField val secondaryText = secondaryText.value.toLong()
    @JvmField val dividerColor = dividerColor.value.toLong()
    @JvmField val outlineColor = outlineColor.value.toLong()
}

// Taken from the colour scheme, so that Material You colours the app's own colours too.
private fun ColorScheme.appColors() =
    AppColors(primary, onPrimary, onBackground, onSurfaceVariant, outlineVariant, outline)

val LocalAppColors = staticCompositionLocalOf { lightColorScheme().appColors() }

private val red = Color(0xFFD32F2F)

/**
 * The app's theme: Material's colours and typography, from the wallpaper (Material You, Android 12
 * and later) when [dynamicColor] is set, and the app colour set that goes with them.
 */
@Composable
fun AppTheme(dynamicColor: Boolean, darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val context = LocalContext.current
    val scheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        darkTheme -> darkColorScheme(primary = red, onPrimary = Color.White)
        else -> lightColorScheme(primary = red, onPrimary = Color.White)
    }
    CompositionLocalProvider(LocalAppColors provides scheme.appColors()) {
        MaterialTheme(colorScheme = scheme, typography = Typography(), content = content)
    }
}

object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
}

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * R8's merged holder of library composables and app ones: f HorizontalDivider, g LaunchedEffect,
 * c and d DisposableEffect with one and two keys, N padding.
 */
object sx {
    /** HorizontalDivider(modifier, thickness, color); defaults bit 0 modifier, 1 thickness, 2 color. */
    @JvmStatic
    fun f(modifier: Modifier?, thickness: Float, color: Long, composer: z70, changed: Int, defaults: Int) =
        composer.compose {
            HorizontalDivider(
                modifier.real,
                if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }

    /** LaunchedEffect(key) running a Java suspend lambda. */
    @JvmStatic
    fun g(composer: z70, block: z61, key: Any?) =
        composer.compose { LaunchedEffect(real(key)) { runJava(block) } }

    /** DisposableEffect(key) with a Java effect body. */
    @JvmStatic
    fun c(key: Any?, effect: l61, composer: z70) =
        composer.compose { DisposableEffect(real(key)) { javaResult(effect(this)) } }

    /** DisposableEffect(key1, key2) with a Java effect body. */
    @JvmStatic
    fun d(key1: Any?, key2: Any?, effect: l61, composer: z70) =
        composer.compose { DisposableEffect(real(key1), real(key2)) { javaResult(effect(this)) } }

    /** Modifier.padding(start, top, end, bottom); the Java passes 0 for the defaulted sides. */
    @JvmStatic
    fun N(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.real.padding(start.dp, top.dp, end.dp, bottom.dp).ref()
}

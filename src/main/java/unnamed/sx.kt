package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.harshguruji.play.R

/**
 * R8's merged holder of library composables and app ones: f HorizontalDivider, g LaunchedEffect,
 * c and d DisposableEffect with one and two keys, N padding.
 */
object sx {
    // The player's: P the brightness icon once built, q its 16:9 box, J padding on all sides, m the seek
    // status badge, h the controls' auto-hide effect (PlayerBodyLambdas.kt).
    @JvmField var P: vf1? = null
    @JvmStatic fun q(modifier: Modifier) = modifier.real.aspectRatio(16f / 9f).ref()
    @JvmStatic fun J(modifier: Modifier, all: Float) = modifier.real.padding(all.dp).ref()
    @JvmStatic fun m(visible: Boolean, seconds: Int, forward: Boolean, modifier: Modifier?, composer: z70, changed: Int) =
        composer.compose { SeekStatus(visible, seconds, forward, modifier.real) }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(key1: Any?, key2: Any?, block: Any, composer: z70) = composer.compose {
        LaunchedEffect(real(key1), real(key2)) { if (block is z61) runJava(block) else (block as suspend (kotlinx.coroutines.CoroutineScope) -> Unit)(this) }
    }

    // padding(horizontal, vertical) (K), padding(start, top, end, bottom) (M), PaddingValues(bottom) (k), for the search screen.
    @JvmStatic fun K(modifier: Modifier, horizontal: Float, vertical: Float) = paddingModifier(modifier, horizontal, vertical)
    @JvmStatic fun M(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = paddingModifier(modifier, start, top, end, bottom)
    @JvmStatic fun k(start: Float, bottom: Float, defaults: Int) = dq2(androidx.compose.foundation.layout.PaddingValues(bottom = bottom.dp))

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

    // The root's dialog parts (R8's ComposableSingletons): k, l, m the offline dialog's icon, title
    // and text; p the new-playlist dialog's title, n its create button's label; w the update
    // dialog's icon. The icons are plain placeholder shapes.
    @JvmField val k = singleton(-1) { DialogIcon(MaterialTheme.colorScheme.error) }

    @JvmField val l = singleton(-2) { Text(stringResource(R.string.no_internet)) }

    @JvmField val m = singleton(-3) { Text("You can still watch your downloads.") }

    @JvmField val p = singleton(-4) { Text("New playlist") }

    @JvmField val n = singletonLambda(-5, rowContent { Text("Create") })

    @JvmField val w = singleton(-6) { DialogIcon(MaterialTheme.colorScheme.primary) }

    private fun singleton(key: Int, content: @Composable () -> Unit) = singletonLambda(key, content)

    private fun rowContent(content: @Composable RowScope.() -> Unit) = content

    @Composable
    private fun DialogIcon(color: Color) = Box(Modifier.size(24.dp).background(color, CircleShape))

    /** padding(PaddingValues) (I): the Scaffold content's insets. */
    @JvmStatic
    fun I(modifier: Modifier, values: bq2) = modifier.real.padding(values.values).ref()

}

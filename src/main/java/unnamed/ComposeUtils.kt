package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.MotionEvent
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class ComposeUtils {
    abstract fun onInvalidate()

    companion object {
        @JvmField
        var sharedIcon: vf1? = null

        const val ZERO = 0

        @JvmField
        var auxiliaryIcon: vf1? = null

        @JvmField
        var cachedSearchIcon: vf1? = null

        @JvmField
        var additionalIcon: vf1? = null

        @JvmField
        var cachedSpeedIcon: vf1? = null

        @JvmField
        var cachedSubscriptionsIcon: vf1? = null

        @JvmStatic
        fun getSearchIcon(): vf1 {
            // Built on first call from a 24 by 24 viewport and kept in cachedSearchIcon; once
            // cached, the same instance is returned.
            val cached = cachedSearchIcon
            if (cached != null) {
                return cached
            }
            val builder = uf1("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val pathDefault = mf4.a
            val fill = ss3(w20.b)
            val path = pr2()
            path.i(15.5f, 14.0f)
            path.f(-0.79f)
            path.h(-0.28f, -0.27f)
            path.c(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            path.c(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            path.j(3.0f, 5.91f, 3.0f, 9.5f)
            path.j(5.91f, 16.0f, 9.5f, 16.0f)
            path.d(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            path.h(0.27f, 0.28f)
            path.n(0.79f)
            path.h(5.0f, 4.99f)
            path.g(20.49f, 19.0f)
            path.h(-4.99f, -5.0f)
            path.b()
            path.i(9.5f, 14.0f)
            path.c(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            path.j(7.01f, 5.0f, 9.5f, 5.0f)
            path.j(14.0f, 7.01f, 14.0f, 9.5f)
            path.j(11.99f, 14.0f, 9.5f, 14.0f)
            path.b()
            uf1.a(builder, path.a, 0, fill)
            val icon = builder.b()
            cachedSearchIcon = icon
            return icon
        }

        @JvmStatic
        fun getSpeedIcon(): vf1 {
            // Built on first call and kept in cachedSpeedIcon; once cached, the same instance is
            // returned.
            val cached = cachedSpeedIcon
            if (cached != null) {
                return cached
            }
            val builder = uf1("Filled.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val pathDefault = mf4.a
            val fill = ss3(w20.b)
            val path = pr2()
            path.i(20.38f, 8.57f)
            path.h(-1.23f, 1.85f)
            path.a(8.0f, 8.0f, false, true, -0.22f, 7.58f)
            path.g(5.07f, 18.0f)
            val arc = rr2(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f)
            val nodes = path.a
            nodes.add(arc)
            path.h(1.85f, -1.23f)
            nodes.add(rr2(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f))
            path.a(2.0f, 2.0f, false, false, 1.72f, 1.0f)
            path.f(13.85f)
            path.a(2.0f, 2.0f, false, false, 1.74f, -1.0f)
            path.a(10.0f, 10.0f, false, false, -0.27f, -10.44f)
            path.b()
            path.i(10.59f, 15.41f)
            path.a(2.0f, 2.0f, false, false, 2.83f, 0.0f)
            path.h(5.66f, -8.49f)
            path.h(-8.49f, 5.66f)
            path.a(2.0f, 2.0f, false, false, 0.0f, 2.83f)
            path.b()
            uf1.a(builder, nodes, 0, fill)
            val icon = builder.b()
            cachedSpeedIcon = icon
            return icon
        }

        @JvmStatic
        fun getSubscriptionsIcon(): vf1 {
            // Built on first call and kept in cachedSubscriptionsIcon; once cached, the same
            // instance is returned.
            val cached = cachedSubscriptionsIcon
            if (cached != null) {
                return cached
            }
            val builder = uf1("Filled.Subscriptions", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val pathDefault = mf4.a
            val fill = ss3(w20.b)
            val path = pr2()
            path.i(20.0f, 8.0f)
            path.g(4.0f, 8.0f)
            path.g(4.0f, 6.0f)
            path.f(16.0f)
            path.n(2.0f)
            path.b()
            path.i(18.0f, 2.0f)
            path.g(6.0f, 2.0f)
            path.n(2.0f)
            path.f(12.0f)
            path.g(18.0f, 2.0f)
            path.b()
            path.i(22.0f, 12.0f)
            path.n(8.0f)
            path.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            path.g(4.0f, 22.0f)
            path.d(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.n(-8.0f)
            path.d(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            path.f(16.0f)
            path.d(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            path.b()
            path.i(16.0f, 16.0f)
            path.h(-6.0f, -3.27f)
            path.n(6.53f)
            path.g(16.0f, 16.0f)
            path.b()
            uf1.a(builder, path.a, 0, fill)
            val icon = builder.b()
            cachedSubscriptionsIcon = icon
            return icon
        }


        // Members the UI's Java calls under these names.

        /** The app logo: foundation's Image with the app's name as its description (AppLogo, in the library part). */
        @JvmStatic
        fun RenderHeaderSection(painter: Painter, modifier: ta2?, alignment: Any?, contentScale: Any?, alpha: Float, composer: z70, changed: Int) =
            composer.compose { Image(painter, "GuruTube", modifier.real) }

        @JvmStatic
        fun colorScheme(composer: z70) = (composer as w71).j(f30.a) as d30

        @JvmStatic
        fun typography(composer: z70) = (composer as w71).j(nb4.a) as lb4

        @JvmStatic
        fun favoriteIcon(): androidx.compose.ui.graphics.vector.ImageVector = (solidIcon("Filled.Favorite") { moveTo(12f, 21f); lineTo(2f, 9f); lineTo(7f, 3f); lineTo(12f, 7f); lineTo(17f, 3f); lineTo(22f, 9f); close() })
    }
}

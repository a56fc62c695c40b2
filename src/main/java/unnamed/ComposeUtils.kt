/*
 * Supplies Compose helpers for the UI: lazily built vector icons, accessors for values read from
 * the composer, an image header and a chapter-aware progress bar. The icon getters share the
 * cached* companion fields. Each getter checks its field, and otherwise builds the icon with a uf1
 * builder and a pr2 path and stores it, so later calls return the same instance.
 * ChapterProgressBar derives chapter segments and the current chapter title from its arguments and
 * keeps them across calls through the composer's M and i0 calls. It then hands them, with fixed
 * colours, to a bv2 content lambda. Subclasses implement onInvalidate.
 */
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

        // cachedSearchIcon, cachedSpeedIcon and cachedSubscriptionsIcon stay null until the
        // matching getter first runs; assigning null to one forces a rebuild on the next call.
        @JvmField
        var cachedSearchIcon: vf1? = null

        @JvmField
        var additionalIcon: vf1? = null

        @JvmField
        var cachedSpeedIcon: vf1? = null

        @JvmField
        var cachedSubscriptionsIcon: vf1? = null

        // Built on the first call as a 24 by 24 icon whose single path is filled with ss3(w20.b).
        @JvmStatic
        fun getSearchIcon(): vf1 {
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
            // The second subpath starts here; both subpaths end with b() and reach uf1.a together
            // as the single node list path.a.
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
            val cached = cachedSpeedIcon
            if (cached != null) {
                return cached
            }
            // Unlike the other getters, this one passes nodes to uf1.a; nodes is the same list
            // object as path.a.
            val builder = uf1("Filled.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val pathDefault = mf4.a
            val fill = ss3(w20.b)
            val path = pr2()
            path.i(20.38f, 8.57f)
            path.h(-1.23f, 1.85f)
            path.a(8.0f, 8.0f, false, true, -0.22f, 7.58f)
            path.g(5.07f, 18.0f)
            // Both rr2 arcs go straight into that shared list, so their position relative to what
            // the surrounding path calls contribute depends on this exact order of statements.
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
            val cached = cachedSubscriptionsIcon
            if (cached != null) {
                return cached
            }
            // Same caching as getSearchIcon; its path has four subpaths, each ended by b().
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

        // The casts require the composer to be a w71 and j to return a d30 here and an lb4 in
        // typography; anything else throws ClassCastException.
        @JvmStatic
        fun colorScheme(composer: z70) = (composer as w71).j(f30.a) as d30

        @JvmStatic
        fun typography(composer: z70) = (composer as w71).j(nb4.a) as lb4

        // The outline runs in straight lines from (12, 21) through (2, 9), (7, 3), (12, 7), (17,
        // 3) and (22, 9), then closes back to the start.
        @JvmStatic
        fun favoriteIcon(): androidx.compose.ui.graphics.vector.ImageVector = (solidIcon("Filled.Favorite") { moveTo(12f, 21f); lineTo(2f, 9f); lineTo(7f, 3f); lineTo(12f, 7f); lineTo(17f, 3f); lineTo(22f, 9f); close() })

        // Draws a progress bar split into chapter segments and passes the current chapter title to
        // bv2. When expanded, it also installs two ev2 pointer handlers built from onSeek.
        // Segments and title are recomputed only when the relevant dirty bits are set or when M
        // returns y70.a.
        @JvmStatic
        fun ChapterProgressBar(
            progress: j61,
            secondaryProgress: j61,
            expanded: Boolean,
            onSeek: l61,
            modifier: ta2,
            chapters: List<*>,
            durationMs: Long,
            playedColor: Long,
            bufferedColor: Long,
            trackColor: Long,
            composer: z70,
            changed: Int
        ) {
            val composerImpl = composer as w71
            composerImpl.Z(-699306744)
            // Each argument adds the higher of its two bits when its check returns true, for
            // example 131072 rather than 65536 for chapters. The three colour parameters are never
            // checked, and 0x36c00000 is always ORed in.
            val dirty = changed or (if (composerImpl.h(progress)) 4 else 2) or (if (composerImpl.h(secondaryProgress)) 32 else 16) or
                (if (composerImpl.g(expanded)) 256 else 128) or (if (composerImpl.h(onSeek)) 2048 else 1024) or
                (if (composerImpl.f(modifier)) 16384 else 8192) or (if (composerImpl.f(chapters)) 131072 else 65536) or
                (if (composerImpl.e(durationMs)) 1048576 else 524288) or 0x36c00000
            val resolvedTrackColor: Long
            val resolvedBufferedColor: Long
            val resolvedPlayedColor: Long
            // When P returns true, the colour arguments are ignored. Played becomes w20.d, while
            // buffered and track come from w20.b applied to w20.c with 0.3f and 0.15f, and these
            // values are what cv2 receives. When the body is skipped, the passed colours go to cv2
            // unchanged.
            if (composerImpl.P(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                val activeColor = w20.d
                val baseColor = w20.c
                val dimmedColor = w20.b(baseColor, 0.3f)
                val faintColor = w20.b(baseColor, 0.15f)
                // The height target is 6.0f when expanded and 2.0f otherwise, handed to we.a with
                // the label ProgressBarHeight.
                val barHeight = we.a(if (expanded) 6.0f else 2.0f, null, "ProgressBarHeight", composerImpl, 384, 10)
                val compositionLocal = composerImpl.j(p80.l) as tb1
                // Fewer than two chapters, or a zero or negative duration, yields one segment from
                // 0 to 1 and a null title.
                val hasChapters = chapters.size >= 2 && durationMs > 0L
                val chaptersChanged = 0x70000 and dirty
                val durationChanged = dirty and 0x380000
                // These compare against the bits the dirty step sets when f(chapters) or
                // e(durationMs) return true, so segments are rebuilt when either input changed.
                val segmentsInvalid = (if (chaptersChanged != 131072) 0 else 1) or (if (durationChanged == 1048576) 1 else 0)
                var segments = composerImpl.M()
                val empty = y70.a
                if (segmentsInvalid != 0 || segments === empty) {
                    if (!hasChapters) {
                        segments = kb4.S(jq2(0.0f, 1.0f))
                    } else {
                        val ranges = ArrayList<Any>()
                        segments = ranges
                        val size = chapters.size
                        for (index in 0 until size) {
                            // Each segment runs from this chapter's start to the next chapter's
                            // start as fractions of durationMs, passed through tw0.t with bounds 0
                            // and 1; the last segment ends at 1. With durationMs 100000 and starts
                            // 0, 30000 and 60000, the fractions are 0 to 0.3, 0.3 to 0.6 and 0.6
                            // to 1.
                            val startPosition = (chapters[index] as Chapter).startMs.toFloat()
                            val duration = durationMs.toFloat()
                            val start = tw0.t(startPosition / duration, 0.0f, 1.0f)
                            val end: Float
                            if (index < chapters.size - 1) {
                                end = tw0.t((chapters[index + 1] as Chapter).startMs.toFloat() / duration, 0.0f, 1.0f)
                            } else {
                                end = 1.0f
                            }
                            // A segment whose end is not above its start, as with two chapters
                            // sharing a start, is dropped; if none remain, the single full-range
                            // segment is used.
                            if (end > start) {
                                ranges.add(jq2(start, end))
                            }
                        }
                        if (ranges.isEmpty()) {
                            segments = kb4.S(jq2(0.0f, 1.0f))
                        }
                    }
                    composerImpl.i0(segments)
                }
                val segmentList = segments as List<*>
                // Besides chapter or duration changes, the title is also recomputed when c reports
                // the progress value as changed.
                val titleInvalid = (durationChanged == 1048576) or
                    ((chaptersChanged == 131072) or composerImpl.c((progress.invoke() as Number).toFloat()))
                var currentTitle = composerImpl.M()
                if (titleInvalid || currentTitle === empty) {
                    var title: String? = null
                    if (hasChapters) {
                        // For example, progress 0.5 with durationMs 100000 gives position 50000.
                        // Scanning back from the end over starts 60000 and then 30000 stops at
                        // 30000, so that chapter supplies the title. A position before every start
                        // leaves the title null.
                        val position = ((progress.invoke() as Number).toFloat() * durationMs).toLong()
                        // Finds the last chapter starting at or before the current position.
                        val iterator = chapters.listIterator(chapters.size)
                        var candidate: Any?
                        do {
                            if (!iterator.hasPrevious()) {
                                candidate = null
                                break
                            }
                            candidate = iterator.previous()
                        } while (position < (candidate as Chapter).startMs)
                        val chapter = candidate
                        if (chapter != null) {
                            title = chapter.title
                        }
                    }
                    currentTitle = title
                    composerImpl.i0(currentTitle)
                }
                val chapterTitle = currentTitle as String?
                val sizedModifier = wp3.e(wp3.d(modifier, 1.0f), if (expanded) 56.0f else (barHeight.value as gp0).e)
                var pointerModifier: ta2 = qa2.a
                // Only the expanded bar gets pointer handlers: ev2 with third argument 0, then 1.
                // Each is rebuilt when h(compositionLocal) is true or onSeek's bits equal 2048,
                // and both are chained on key pc4.a. When collapsed, pointerModifier stays qa2.a.
                if (expanded) {
                    composerImpl.Y(1841011818)
                    val localChanged = composerImpl.h(compositionLocal)
                    val onSeekChanged = dirty and 0x1c00
                    val tapInvalid = localChanged or (onSeekChanged == 2048)
                    var tapHandler = composerImpl.M()
                    if (tapInvalid || tapHandler === empty) {
                        tapHandler = ev2(compositionLocal, onSeek, 0)
                        composerImpl.i0(tapHandler)
                    }
                    val handler = tapHandler as PointerInputEventHandler
                    val unit = pc4.a
                    val tapModifier = xy3.a(pointerModifier, unit, handler)
                    val dragInvalid = (onSeekChanged == 2048) or composerImpl.h(compositionLocal)
                    var dragHandler = composerImpl.M()
                    if (dragInvalid || dragHandler === empty) {
                        dragHandler = ev2(compositionLocal, onSeek, 1)
                        composerImpl.i0(dragHandler)
                    }
                    pointerModifier = xy3.a(tapModifier, unit, dragHandler as PointerInputEventHandler)
                    composerImpl.p(false)
                } else {
                    // Each branch opens with its own Y key and closes with one p(false); keep them
                    // paired when editing either branch.
                    composerImpl.Y(-2018798000)
                    composerImpl.p(false)
                }
                resolvedTrackColor = faintColor
                resolvedBufferedColor = dimmedColor
                resolvedPlayedColor = activeColor
                // g62.a receives the sized and pointer modifiers, ys0.m, and a content lambda from
                // ra4.O that captures bv2 with the segments, the title and the resolved colours.
                g62.a(
                    sizedModifier.then(pointerModifier),
                    ys0.m,
                    false,
                    ra4.O(
                        -1262249634,
                        bv2(expanded, chapterTitle, barHeight, hasChapters, progress, secondaryProgress, segmentList, resolvedTrackColor, resolvedBufferedColor, resolvedPlayedColor),
                        composerImpl
                    ),
                    composerImpl,
                    3120,
                    4
                )
            } else {
                composerImpl.S()
                resolvedPlayedColor = playedColor
                resolvedBufferedColor = bufferedColor
                resolvedTrackColor = trackColor
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // cv2 receives the original changed rather than dirty, together with the resolved
                // colours.
                scope.d = cv2(progress, secondaryProgress, expanded, onSeek, modifier, chapters, durationMs, resolvedPlayedColor, resolvedBufferedColor, resolvedTrackColor, changed)
            }
        }
    }
}

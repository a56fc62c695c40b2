// ComposeUtils.ChapterProgressBar: the player's seek bar with chapter segments. Verbatim; joins back
// into src/main/java/unnamed/ComposeUtils.kt when the player UI brings its lambdas (ev2, bv2, cv2).
package unnamed

abstract class ComposeUtils {
    companion object {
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
            // Each parameter has its own bit group in dirty. 0x36c00000 marks the three color
            // parameters as fixed, so they never force work.
            val dirty = changed or (if (composerImpl.h(progress)) 4 else 2) or (if (composerImpl.h(secondaryProgress)) 32 else 16) or
                (if (composerImpl.g(expanded)) 256 else 128) or (if (composerImpl.h(onSeek)) 2048 else 1024) or
                (if (composerImpl.f(modifier)) 16384 else 8192) or (if (composerImpl.f(chapters)) 131072 else 65536) or
                (if (composerImpl.e(durationMs)) 1048576 else 524288) or 0x36c00000
            val resolvedTrackColor: Long
            val resolvedBufferedColor: Long
            val resolvedPlayedColor: Long
            if (composerImpl.P(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                val activeColor = w20.d
                val baseColor = w20.c
                val dimmedColor = w20.b(baseColor, 0.3f)
                val faintColor = w20.b(baseColor, 0.15f)
                // Bar height animates between 6 when expanded and 2 when collapsed.
                val barHeight = we.a(if (expanded) 6.0f else 2.0f, null, "ProgressBarHeight", composerImpl, 384, 10)
                val compositionLocal = composerImpl.j(p80.l) as tb1
                // Segments and titles need at least two chapters and a positive duration, so the
                // divisions below never see a zero duration. Otherwise there is one 0–1 segment
                // and the title stays null.
                val hasChapters = chapters.size >= 2 && durationMs > 0L
                val chaptersChanged = 0x70000 and dirty
                val durationChanged = dirty and 0x380000
                // Segments are rebuilt only when the chapters or duration slot is marked changed
                // in dirty. Progress changes alone do not rebuild them.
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
                            val startPosition = (chapters[index] as Chapter).startMs.toFloat()
                            val duration = durationMs.toFloat()
                            // Chapter starts become fractions of durationMs clamped to [0, 1].
                            // With durationMs 100000 and starts 0, 30000 and 120000, the ranges
                            // are 0–0.3, 0.3–1.0 and 1.0–1.0; the last is dropped below because
                            // its end is not greater than its start.
                            val start = tw0.t(startPosition / duration, 0.0f, 1.0f)
                            val end: Float
                            if (index < chapters.size - 1) {
                                end = tw0.t((chapters[index + 1] as Chapter).startMs.toFloat() / duration, 0.0f, 1.0f)
                            } else {
                                end = 1.0f
                            }
                            // Empty or reversed ranges, from chapters out of order or past the
                            // end, are skipped rather than drawn.
                            if (end > start) {
                                ranges.add(jq2(start, end))
                            }
                        }
                        // If every range was dropped, the bar uses the single 0–1 segment it uses
                        // when there are no chapters.
                        if (ranges.isEmpty()) {
                            segments = kb4.S(jq2(0.0f, 1.0f))
                        }
                    }
                    composerImpl.i0(segments)
                }
                val segmentList = segments as List<*>
                // The title is recomputed when the chapters or duration slot is marked changed, or
                // when the progress value differs from the one remembered.
                val titleInvalid = (durationChanged == 1048576) or
                    ((chaptersChanged == 131072) or composerImpl.c((progress.invoke() as Number).toFloat()))
                var currentTitle = composerImpl.M()
                if (titleInvalid || currentTitle === empty) {
                    var title: String? = null
                    if (hasChapters) {
                        // The fraction becomes a position in ms. In the example above, 0.5 of
                        // 100000 gives 50000, which picks the chapter starting at 30000. A
                        // position before every chapter start leaves the title null.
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
                        val chapter = candidate as Chapter?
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
                // Seek input exists only when expanded. Tap and drag handlers are built from the
                // same onSeek as variants 0 and 1, and each is rebuilt when onSeek or the
                // composition local changes.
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
                    composerImpl.Y(-2018798000)
                    composerImpl.p(false)
                }
                // The color parameters are not read in this branch. The defaults above are drawn
                // and also handed to the restart lambda.
                resolvedTrackColor = faintColor
                resolvedBufferedColor = dimmedColor
                resolvedPlayedColor = activeColor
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
                scope.d = cv2(progress, secondaryProgress, expanded, onSeek, modifier, chapters, durationMs, resolvedPlayedColor, resolvedBufferedColor, resolvedTrackColor, changed)
            }
        }

    }
}

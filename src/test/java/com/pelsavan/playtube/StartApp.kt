package com.pelsavan.playtube

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Path
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// The app's start (README): serves the sample data (stubs/data) from the stand-in server, launches
// MainActivity in Robolectric (on the link -Dstart.link gives, if any), lets it settle, prints the
// screen's Compose semantics text, taps in turn each label -Dstart.taps lists (';' between them),
// printing the screen after each, and saves a screenshot. Not part of the test run.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    init {
        startStandIn(Path.of(System.getProperty("stand-in.data")))
    }

    // The activity's root, then any dialog over it (the update dialog when the server offers one).
    // The main looper's clock moves only when told: it is moved on with real time, 100 ms at a
    // time, so that delays and work off the main thread (settings, the stand-in's answers) land. The
    // screen is printed once it has stayed the same for three seconds, or after thirty.
    private fun show(title: String) {
        val screen = { rule.waitForIdle(); rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE) }
        var last = screen()
        var same = 0
        val deadline = System.currentTimeMillis() + 30_000
        while (same < 30 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val now = screen()
            same = if (now == last) same + 1 else 0
            last = now
        }
        println("=== $title\n$last")
    }

    @Test
    fun start() {
        // The native graphics' JNI constants load once, in the first thread that needs them; from
        // an image loader's thread they can't find java.nio's classes and the JVM aborts.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val link = System.getProperty("start.link").orEmpty()
        val intent = if (link.isEmpty()) Intent(context, MainActivity::class.java)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link), context, MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            show("Screen")
            for (label in System.getProperty("start.taps").orEmpty().split(';').filter { it.isNotBlank() }) {
                // What can be tapped first: a topic chip, say, rather than a heading of the same text.
                val labelled = hasText(label) or hasContentDescription(label)
                val nodes = rule.onAllNodes(labelled and hasClickAction()).takeIf { it.fetchSemanticsNodes().isNotEmpty() }
                    ?: rule.onAllNodes(labelled)
                if (nodes.fetchSemanticsNodes().isEmpty()) {
                    println("=== Nothing labelled $label on the screen")
                    break
                }
                nodes.onFirst().performClick()
                show("After tapping $label")
            }
            lateinit var view: View
            scenario.onActivity { view = it.window.decorView }
            val png = File(System.getProperty("start.screenshot", "target/start/screen.png"))
            try {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(android.graphics.Canvas(bitmap))
                png.parentFile.mkdirs()
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("=== Screenshot: ${png.absolutePath}")
            } catch (e: Throwable) {
                println("=== No screenshot (native graphics unavailable here): $e")
            }
        }
    }
}

package com.pelsavan.playtube

import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import java.io.File
import java.nio.file.Path
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The app's start (README): serves the sample data (stubs/data) from the stand-in server, launches
// MainActivity in Robolectric, lets it settle, prints the screen's Compose semantics text and saves
// a screenshot. Not part of the test run.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    init {
        startStandIn(Path.of(System.getProperty("stand-in.data")))
    }

    @Test
    fun start() {
        rule.waitForIdle()
        // The activity's root, then any dialog over it (the update dialog when the server offers one).
        println("=== Screen\n" + rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
        val view = rule.activity.window.decorView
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

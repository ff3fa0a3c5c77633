package com.evnovik.bsoftagri

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): runs the manifest's launcher activity against the web-API stand-in,
 * prints what its first screen shows and saves a screenshot to target/start-screen.png.
 * Not a test of its own: surefire runs it only when asked for with -Dtest=StartApp.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Fails here if the manifest declares no launcher activity, so the run stops before
        // anything is drawn.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val cls = Class.forName(launcher.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = launch(cls, Intent(launcher))
        // Waits for the first request so the printout and screenshot show the loaded screen rather
        // than its empty first frame.
        waitUntil("the first screen's requests") { server.requests.isNotEmpty() }
        val root = activity.window.decorView
        println("Web-API stand-in at ${server.baseUrl}; the app asked: ${server.requests.map { it.first }}")
        println("${cls.simpleName} shows:")
        texts(root).forEach { println("  $it") }
        // Bitmap.createBitmap throws if the decor view has not been laid out and is 0 wide or
        // high.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Real pixels come out only because of the NATIVE graphics mode on the class.
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and opening the stream fails if target/
        // does not exist there. PNG is lossless, so the quality 100 has no effect.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
    }
}

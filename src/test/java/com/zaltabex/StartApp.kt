/*
 * Turns ad_switch off, starts MainActivity and waits for the login prompt, then gives background
 * work one second and runs what it posted. It then prints the text of every semantics node and
 * saves a full-window PNG of the decor view.
 */
package com.zaltabex

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import com.zaltabex.module_host.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the app as the manifest starts it (MyApplication, then the launcher),
 * against the backend stand-in; prints what the screen shows and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        switch("ad_switch", false)
        val activity = launch(MainActivity::class.java).get()
        compose.waitForText("登录/注册")
        Thread.sleep(1000)
        idleUntil { true }
        compose.onRoot().fetchSemanticsNode().let { root ->
            fun texts(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
                node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)
            println("The screen shows: " + texts(root).joinToString(" | "))
        }
        val view = activity.window.decorView
        // The bitmap is sized to the decor view's laid-out width and height. Drawing gives real
        // pixels only under the NATIVE graphics mode set on the class.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory. FileOutputStream throws if the target
        // directory does not exist.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
    }
}

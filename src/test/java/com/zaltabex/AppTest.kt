package com.zaltabex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.moduledev.MyApplication
import com.zaltabex.stubs.pay.PayStandIn
import com.zaltabex.stubs.server.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/** The app as the manifest starts it, with its backend stand-in on this machine. */
abstract class AppTest {
    lateinit var backend: BackendStandIn
    val app: MyApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() {
        backend = BackendStandIn.start()
        // Both base URLs point at the local backend, so debug and release settings alike reach it.
        AppConfigInfo.BASE_RELEASE_URL = backend.url
        AppConfigInfo.BASE_DEBUG_URL = backend.url
        // This is reset before each test, so a paid answer set earlier does not carry over.
        PayStandIn.answerPaid = false
    }

    private val screens = mutableListOf<ActivityController<*>>()

    /** Starts a screen; every screen a test starts is closed after it. */
    fun <T : Activity> launch(screen: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(screen, intent).setup().also { screens += it }

    @After
    fun stopBackend() {
        // Robolectric keeps a destroyed screen's window attached, and Compose's test waits on every
        // attached root: take each window away.
        screens.asReversed().forEach { screen ->
            runCatching { screen.pause().stop().destroy() }
            // runCatching keeps one failing screen from stopping cleanup of the rest, and screens
            // close newest first.
            runCatching { screen.get().windowManager.removeViewImmediate(screen.get().window.decorView) }
        }
        // Compose's main dispatcher outlives the test: let it run what it has posted, or the
        // looper's reset drops that and wedges it for the tests after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        backend.stop()
    }

    /** Sets a switch at the backend and lets the app take the switches. */
    fun switch(name: String, value: Boolean) {
        backend.data.getAsJsonObject("switches").addProperty(name, value)
        // runBlocking holds the test until the switches are taken, so the next launch sees them.
        runBlocking { SwitchKeyUtils.refresh() }
    }

    /** Runs the main looper until [done] holds (background work posts back to it). */
    fun idleUntil(done: () -> Boolean) {
        // Polling gives up after 10 seconds by throwing IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // The 10 ms pause lets background threads post back between looper runs.
            Thread.sleep(10)
        }
    }

    /** Runs the main looper until a node with [text] (or containing it) shows. */
    fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = idleUntil {
        // An empty match list is not an error here, so the check can be polled.
        onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    /** The screen [from] started last. */
    fun startedBy(from: Activity): Intent = shadowOf(from).nextStartedActivity

    fun logs(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }
}

/*
 * Tests of MainActivity's start-up against the backend's switches, version data and user data.
 * Calls made at start are checked through the messages logged under fixed tags. Dialogs are
 * checked through Robolectric's list of shown dialogs. That list keeps growing across several
 * launches in one test until ShadowDialog.reset() clears it.
 */
package com.zaltabex

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.dialog.OperationDialog
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.libbasecoreui.user.UserEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_host.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {

    /**
     * Each call builds and sets up a new MainActivity. Tests call it twice to see a second start
     * after the backend data has changed.
     */
    private fun start() = launch(MainActivity::class.java).get()

    private fun dialogs() = ShadowDialog.getShownDialogs()

    @Test
    fun startUpCallsRunWhileInOperation() {
        switch("in_operation", true)
        start()
        // Order matters: the ad calls must come in exactly this sequence, and the upload tag must
        // log a single "open".
        assertEquals(listOf("preloadAds", "showSplashEye"), logs("AdSwitchManger"))
        assertEquals(listOf("open"), logs("OppoUpload"))
        assertTrue(dialogs().none { it is OperationDialog })
    }

    @Test
    fun outOfOperationShowsOnlyTheOperationDialog() {
        switch("in_operation", false)
        val activity = start()
        assertTrue(logs("AdSwitchManger").isEmpty())
        assertTrue(logs("OppoUpload").isEmpty())
        // single() fails if there is no OperationDialog or more than one.
        val dialog = dialogs().single { it is OperationDialog }
        val text = dialog.findViewById<TextView>(R.id.tvContent)!!
        val content = text.text as Spanned
        assertTrue(content.toString().contains("【联系客服】"))
        // The span is invoked directly, as a tap on "【联系客服】" would do. It must start
        // CustomerServiceActivity.
        content.getSpans(0, content.length, ClickableSpan::class.java).single().onClick(text)
        assertEquals(CustomerServiceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        dialog.findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlyANewerVersionIsOffered() {
        start()
        // The sleep lets the background version check finish. idleUntil { true } then runs once
        // whatever it posted to the main looper.
        Thread.sleep(300)
        idleUntil { true }
        assertTrue(dialogs().none { it is AlertDialog })

        // Once the backend reports version_code 3, a new start must show an AlertDialog. The wait
        // fails after 10 s otherwise.
        backend.data.getAsJsonObject("version").addProperty("version_code", 3)
        start()
        idleUntil { dialogs().any { it is AlertDialog } }
    }

    @Test
    fun refundTipShowsOnceForARefundedUser() {
        UserInfoUtils.getInstance().saveUser(UserEntity(id = 2, phone = "13800000002", name = "飞行员2号"))
        start()
        idleUntil { dialogs().any { it is AlertDialog && it.isShowing } }
        val tip = dialogs().filterIsInstance<AlertDialog>().single()
        assertTrue(tip.findViewById<TextView>(android.R.id.message)!!.text.contains("O20250101"))

        // Clearing the list means the second start is judged only on its own dialogs. No tip on
        // that start means it shows once.
        ShadowDialog.reset()
        start()
        Thread.sleep(300)
        idleUntil { true }
        assertTrue(dialogs().none { it is AlertDialog })
    }

    @Test
    fun adPlaceholderOnlyWhileTheAdSwitchIsOn() {
        switch("ad_switch", true)
        start()
        assertEquals("广告", adText().text)

        ShadowDialog.reset()
        switch("ad_switch", false)
        start()
        assertTrue(dialogs().isEmpty())
    }

    private fun adText(): TextView =
        dialogs().single().window!!.decorView.findViewWithTag("NewInteractionAdTag")
}

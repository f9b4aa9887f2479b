/*
 * Tests of the Mine tab, hosted as the only fragment in MainActivity, and of MineScreen hosted
 * alone in a plain ComponentActivity. They cover the header and VIP card under pay_switch, where
 * each row leads, cache clearing behind a confirmation and a loading dialog, the login event, the
 * feedback dot and the report screen. Rows are found by their text and scrolled into view before
 * each click. Destinations are read from the intents that were started. The cache tests use a
 * marker file in the cache directory and check that it is gone.
 */
package com.zaltabex

import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.sy.module_permission_center_hmy.PrivacySettingActivity
import com.sy.module_permission_center_hmy.ThirdManifestActivity
import com.sy.module_permission_center_hmy.collectlist.PersonInfoCollectionListActivity
import com.zaltabex.libbasecoreui.constants.EventBusConstants
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity
import com.zaltabex.libbasecoreui.ui.AboutUsActivity
import com.zaltabex.libbasecoreui.user.UserEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog
import com.zaltabex.module_host.MainActivity
import com.zaltabex.module_user.mine.ComposeMineFragment
import com.zaltabex.module_user.mine.MineScreen
import com.zaltabex.module_user.mine.UserMineViewModel
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import com.zaltabex.module_user.ui.helpcenter.ProblemGuidanceActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The VIP card is the one clickable node with no text of its own. onNode fails unless exactly
     * one node matches, so other clickable untitled nodes would break this matcher.
     */
    private val vipCard = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)

    private fun start(): MainActivity = launch(MainActivity::class.java).get()

    /**
     * Assumes MainActivity holds exactly one fragment and that it is the Mine fragment. single()
     * and the cast throw otherwise.
     */
    private fun MainActivity.mine() = supportFragmentManager.fragments.single() as ComposeMineFragment

    @Test
    fun headerAndVipCardShowOnlyWithThePaySwitchOn() {
        switch("pay_switch", true)
        val first = launch(MainActivity::class.java)
        compose.onNodeWithText("登录/注册").assertExists()
        compose.onNode(vipCard).assertExists()
        first.pause().stop().destroy()

        // After the first screen is taken down, a new MainActivity started with pay_switch off
        // must show neither the login header nor the card.
        switch("pay_switch", false)
        start()
        compose.onNodeWithText("登录/注册").assertDoesNotExist()
        compose.onNode(vipCard).assertDoesNotExist()
    }

    @Test
    fun eachFeatureReachesItsDestination() {
        val activity = start()
        val destinations = listOf(
            "反馈与投诉" to HelpCenterActivity::class.java,
            "关于我们" to AboutUsActivity::class.java,
            "联系客服" to ProblemGuidanceActivity::class.java,
            "举报反馈" to ReportFeedbackActivity::class.java,
            "个人信息收集清单" to PersonInfoCollectionListActivity::class.java,
            "第三方共享清单" to ThirdManifestActivity::class.java,
        )
        for ((title, screen) in destinations) {
            compose.onNodeWithText(title).performScrollTo().performClick()
            // The row title is the assertion message, so a failure names the row whose destination
            // was wrong.
            assertEquals(title, screen.name, startedBy(activity).component!!.className)
        }
        compose.onNodeWithText("给个好评").performScrollTo().performClick()
        val market = startedBy(activity)
        assertEquals(Intent.ACTION_VIEW, market.action)
        // "给个好评" opens the store page with ACTION_VIEW and this exact market URI.
        assertEquals("market://details?id=com.sdjqowdsa.sdmnus", market.dataString)
        compose.onNodeWithText("隐私设置").performScrollTo().performClick()
        // This start is recorded on the Application, not on the activity, so it is read through
        // shadowOf(app).
        assertEquals(PrivacySettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        compose.onNodeWithText("清理缓存").performScrollTo().performClick()
        // Clicking the cache row only opens the confirmation dialog. Nothing is cleared yet.
        assertTrue(ShadowDialog.getLatestDialog() is CommonTipsDialog)
    }

    @Test
    fun clearCacheAsksThenClearsAndHidesTheLoading() {
        val cached = app.cacheDir.resolve("image.tmp").apply { writeText("x") }
        start()
        compose.onNodeWithText("清理缓存").performScrollTo().performClick()
        // Cancelling closes the dialog and leaves the marker file in place.
        tipButton("取消").performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(cached.exists())

        compose.onNodeWithText("清理缓存").performScrollTo().performClick()
        tipButton("确定").performClick()
        // Confirming shows exactly one loading dialog. Once that dialog hides, the marker file
        // must already be deleted.
        val loading = loadingsShown().single()
        idleUntil { !loading.isShowing }
        assertFalse(cached.exists())
    }

    private fun tipButton(text: String): Button {
        val dialog = ShadowDialog.getLatestDialog() as CommonTipsDialog
        assertTrue(dialog.isShowing)
        // The button is picked from the dialog's touchable views by exact text. single() fails if
        // none or two have that text.
        return dialog.window!!.decorView.touchables.filterIsInstance<Button>().single { it.text == text }
    }

    @Test
    fun loginSuccessEventRefreshesTheHeader() {
        switch("pay_switch", true)
        start()
        compose.onNodeWithText("登录/注册").assertExists()
        // The user is saved before the event is posted, so the header re-reads a logged-in user.
        // The name is waited for because the update may arrive through the main looper.
        UserInfoUtils.getInstance().saveUser(UserEntity(id = 1, phone = "13800000001", name = "飞行员1号"))
        EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS))
        compose.waitForText("飞行员1号")
    }

    @Test
    fun feedbackDotShowsUntilFeedbackIsOpened() {
        val mine = start().mine()
        assertTrue(mine.viewModel.userUiState.value.mDot)
        compose.onNodeWithText("反馈与投诉").performScrollTo().performClick()
        assertFalse(mine.viewModel.userUiState.value.mDot)
        // A new MainActivity's view model also starts with the dot off, so opening feedback once
        // is remembered beyond this screen.
        assertFalse(start().mine().viewModel.userUiState.value.mDot)
    }

    @Test
    fun reportRefusesAnEmptyTextAndSendsAFilledOne() {
        launch(ReportFeedbackActivity::class.java)
        compose.onNodeWithText("发送").performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        compose.onNode(hasSetTextAction()).performTextInput("内容违规")
        compose.onNodeWithText("发送").performClick()
        compose.waitForText("举报已提交", substring = true)
        // The empty send only gives the toast. The filled one must land as the first entry of the
        // backend's reports array.
        assertEquals("内容违规", backend.data.getAsJsonArray("reports")[0].asJsonObject.get("content").asString)
    }

    /**
     * Counts every loading dialog shown so far in the test, because the shown-dialog list is not
     * reset here.
     */
    private fun loadingsShown() = ShadowDialog.getShownDialogs().filterIsInstance<CustomProgressDialog>()

    @Test
    fun mineScreenOnItsOwnClearsTheCacheBehindItsLoadingOnlyWhileStarted() {
        val cached = app.cacheDir.resolve("image.tmp").apply { writeText("x") }
        val screen = launch(ComponentActivity::class.java)
        screen.get().setContent { MineScreen() }
        shadowOf(Looper.getMainLooper()).idle()
        // Two full stop and restart cycles come first. The screen is then left stopped, so the
        // next loading is started while it is not visible.
        repeat(2) { screen.pause().stop().restart().start().resume() }
        screen.pause().stop()
        // ViewModelProvider on the activity returns its activity-scoped UserMineViewModel. The
        // test relies on this being the same instance MineScreen uses.
        ViewModelProvider(screen.get())[UserMineViewModel::class.java].fakeLoading()
        idleUntil { !cached.exists() }
        // While stopped, the cache is still cleared, but no loading dialog has been shown.
        assertTrue(loadingsShown().isEmpty())

        cached.writeText("x")
        screen.restart().start().resume()
        compose.onNodeWithText("清理缓存").performScrollTo().performClick()
        tipButton("确定").performClick()
        // After restarting, a clear started from the screen shows exactly one loading dialog
        // again, and that dialog hides when clearing is done.
        idleUntil { !loadingsShown().single().isShowing }
        assertFalse(cached.exists())
    }
}

/*
 * Robolectric tests of the help screens, run against the local backend that AppTest starts for
 * each test. Tests that depend on pay_switch set it through switch() before launching a screen, so
 * the screen starts with that value. Navigation is mostly checked by reading the intent a click
 * started, not by running the target screen. Only the content test launches its target, with the
 * intent the guidance row built.
 */
package com.zaltabex

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity
import com.zaltabex.module_user.ui.helpcenter.ProblemGuidanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HelpTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Goes through launch(), so AppTest closes this screen and removes its window after the test.
     */
    private fun guidance() = launch(ProblemGuidanceActivity::class.java).get()

    @Test
    fun membershipRefundRowOnlyWhileThePaySwitchIsOn() {
        // With pay_switch off, the membership-refund row is gone, but the other three rows still
        // show.
        switch("pay_switch", false)
        guidance()
        compose.onNodeWithText("会员退款").assertDoesNotExist()
        listOf("广告退款", "常见问题", "人工客服").forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test
    fun eachRowOpensItsDestinationAndBackCloses() {
        switch("pay_switch", true)
        val activity = guidance()
        for ((row, category, title) in listOf(
            Triple("会员退款", "会员问题", "如何申请退款？"),
            Triple("广告退款", "广告问题", "在广告页面内被扣费？")
        )) {
            compose.onNodeWithText(row).performClick()
            // startedBy pops the oldest started intent from Robolectric's queue, so each click's
            // intent is read right after that click. Reading late would return an earlier row's
            // intent.
            val intent = startedBy(activity)
            assertEquals(HelpContentActivity::class.java.name, intent.component!!.className)
            assertEquals(category, intent.getStringExtra("category"))
            assertEquals(title, (intent.getSerializableExtra("data") as HelpCenterData).title)
        }
        compose.onNodeWithText("常见问题").performClick()
        assertEquals(HelpCenterActivity::class.java.name, startedBy(activity).component!!.className)
        compose.onNodeWithText("人工客服").performClick()
        assertEquals(CustomerServiceActivity::class.java.name, startedBy(activity).component!!.className)
        // The back arrow is found by its content description, since it has no text. Clicking it
        // finishes the guidance screen.
        compose.onNodeWithContentDescription("返回").performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun contentFindsTheAnswerTheBackendHolds() {
        switch("pay_switch", true)
        val guidance = guidance()
        compose.onNodeWithText("会员退款").performClick()
        guidance.finish()
        // Launching with the intent the membership row started gives the content screen that row's
        // category and HelpCenterData extras.
        launch(HelpContentActivity::class.java, startedBy(guidance))
        // A substring match is used because the answer text shown is longer than this phrase. The
        // loop polls the main looper for up to 10 s until the backend's reply is on screen.
        compose.waitForText("客服核实后将在3个工作日内原路退回", substring = true)
    }

    @Test
    fun helpCenterListsTheCategoriesAndOpensAQuestion() {
        // No switch is set here, so the help center starts with the backend's default switches.
        val activity = launch(HelpCenterActivity::class.java).get()
        listOf("功能异常", "会员问题", "广告问题", "使用教程").forEach { compose.onNodeWithText(it).assertExists() }
        for (question in listOf("功能闪退怎么办？", "如何取消订阅？", "在广告页面内被扣费？", "如何开始专注？")) {
            // Questions appear only after the backend's list arrives, so each one is waited for.
            // It is then scrolled into view before the click.
            compose.waitForText(question)
            compose.onNodeWithText(question).performScrollTo().performClick()
            val data = startedBy(activity).getSerializableExtra("data") as HelpCenterData
            assertEquals(question, data.title)
            assertTrue(data.content.isNotEmpty())
        }
    }

    @Test
    fun customerServiceRefusesAnEmptyMessageAndSendsAFilledOne() {
        launch(CustomerServiceActivity::class.java)
        compose.onNodeWithText("发送").performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertEquals(0, backend.data.getAsJsonArray("messages").size())

        // onNode fails unless exactly one node accepts text input, so this relies on the screen
        // having a single input field.
        compose.onNode(hasSetTextAction()).performTextInput("会员没到账")
        compose.onNodeWithText("发送").performClick()
        // The reply counts messages, so the first one sent gives 1. The backend's messages array
        // then holds this content at index 0.
        compose.waitForText("已收到您的第1条留言", substring = true)
        assertEquals("会员没到账", backend.data.getAsJsonArray("messages")[0].asJsonObject.get("content").asString)
    }
}

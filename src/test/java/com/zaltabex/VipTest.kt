/*
 * Tests of VipTemplateActivity, always reached by clicking the Mine tab's card with the backend's
 * template_type set to 1 or 2. Template 1 shows the backend's goods, the agreement link and a pay
 * flow. Paying is rejected until a good is chosen and, when the subscription agreement is shown,
 * until its box is ticked. The payment result follows PayStandIn.answerPaid, which AppTest resets
 * to false before each test. Template 2 offers a pay dialog on back. The @After puts
 * isShowSubscribeAgreement back to false, because one test sets that static.
 */
package com.zaltabex

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.user.UserEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_host.MainActivity
import com.zaltabex.module_user.dialog.VipPayDialog
import com.zaltabex.module_user.vip.AgreementActivity
import com.zaltabex.module_user.vip.VipTemplateActivity
import com.zaltabex.stubs.pay.PayStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A clickable node with neither text nor content description. On the Mine tab this is the VIP
     * card, and on the VIP screen it is the agreement tick box. onNode needs exactly one match.
     */
    private val noText = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)

    /** Opens the VIP screen from the Mine screen's card. */
    private fun openFromMine(templateType: Int): ActivityController<VipTemplateActivity> {
        // The template type is written before the switches are refreshed and the screens launched.
        backend.data.getAsJsonObject("template").addProperty("template_type", templateType)
        switch("pay_switch", true)
        switch("ad_switch", false)
        val mine = launch(MainActivity::class.java)
        compose.onNode(noText).performClick()
        // The card's start is recorded on the Application. The VIP screen is then launched with
        // that intent, so it gets the card's extras.
        val intent = shadowOf(app).nextStartedActivity
        mine.pause().stop().destroy()
        val vip = launch(VipTemplateActivity::class.java, intent)
        // The screen is ready once "永久会员" shows, which the wait polls for up to 10 s.
        compose.waitForText("永久会员")
        return vip
    }

    @After
    fun hideTheSubscriptionAgreement() {
        AppConfigInfo.isShowSubscribeAgreement = false
    }

    @Test
    fun templateOneShowsTheBackendsGoodsAndItsAgreement() {
        openFromMine(1)
        listOf("会员中心", "会员套餐", "年度会员", "月度会员", "¥68.0", "原价：198.0", "限时", "支付宝", "微信", "确认支付")
            .forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("《会员服务协议》").performScrollTo().performClick()
        val agreement = shadowOf(app).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, agreement.component!!.className)
        // The agreement link starts AgreementActivity with type BUY_PROTOCOL.
        assertEquals("BUY_PROTOCOL", agreement.getStringExtra("type"))
    }

    @Test
    fun choicesChangeThePayAreaAndPayingNeedsGoodsAndTick() {
        AppConfigInfo.isShowSubscribeAgreement = true
        UserInfoUtils.getInstance().saveUser(UserEntity(id = 1, phone = "13800000001", name = "飞行员1号"))
        val vip = openFromMine(1).get()
        // With no good chosen yet, paying only gives the choose-a-package toast.
        compose.onNodeWithText("确认支付").performClick()
        assertEquals("请选择会员套餐", ShadowToast.getTextOfLatestToast())

        compose.onNodeWithText("年度会员").performClick()
        assertEquals(2, vip.viewModel.currentGood.value!!.id)
        compose.onNodeWithText("微信").performScrollTo().performClick()
        assertEquals(AppConfigInfo.PAY_CHANNEL_WECHAT, vip.viewModel.buttonUiState.value.payChannel)
        compose.onNodeWithText("确认支付").performClick()
        assertEquals("请先阅读并同意会员服务协议和订阅协议", ShadowToast.getTextOfLatestToast())
        // Without the tick, paying is refused and the backend records no order.
        assertEquals(0, backend.data.getAsJsonArray("orders").size())

        compose.onNode(noText).performScrollTo().performClick()
        assertTrue(vip.viewModel.buttonUiState.value.isCheck)
        compose.onNodeWithText("确认支付").performClick()
        // answerPaid is still false, so the pay attempt ends with "支付未完成" and the backend user
        // stays non-VIP.
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        assertFalse(backend.data.getAsJsonArray("users")[0].asJsonObject.get("vip").asBoolean)

        PayStandIn.answerPaid = true
        compose.onNodeWithText("确认支付").performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付成功" }
        assertTrue(backend.data.getAsJsonArray("users")[0].asJsonObject.get("vip").asBoolean)
        assertTrue(UserInfoUtils.getInstance().isVip)
        // A paid answer makes the backend user VIP and the local user VIP, and it logs "pay 38.0"
        // under HuaweiUpload.
        assertTrue(logs("HuaweiUpload").contains("pay 38.0"))
    }

    @Test
    fun templateTwoOffersThePayDialogOnceOnBack() {
        val screen = openFromMine(2)
        val vip = screen.get()
        listOf("年度会员", "¥0.1/天", "小鹿", "专注的时候很安静，会员功能很实用。").forEach { compose.onNodeWithText(it).assertExists() }
        vip.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as VipPayDialog
        assertTrue(dialog.isShowing)
        // The back press on template 2 offers the dialog for good id 1, and cancelling that dialog
        // finishes the screen.
        assertEquals(1, dialog.entity.id)
        dialog.cancel()
        idleUntil { vip.isFinishing }
        // The first VIP screen is torn down before the second one opens.
        screen.pause().stop().destroy()

        val again = openFromMine(2).get()
        again.onBackPressed()
        ShadowDialog.getLatestDialog().dismiss()
        // Dismissing the offered dialog keeps the screen open. The next back press finishes it
        // with no second offer.
        assertFalse(again.isFinishing)
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }
}

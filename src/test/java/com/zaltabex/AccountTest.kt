/*
 * Robolectric tests that drive the Mine screen of MainActivity through sign-in, registration,
 * sign-out and phone binding against the backend data from AppTest. Robolectric records started
 * activities instead of running them, so each test reads the next started intent, checks its
 * target, stops Mine and launches the target itself, then, once that screen finishes, restarts
 * Mine as on a return.
 */
package com.zaltabex

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.zaltabex.libbasecoreui.user.UserEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_host.MainActivity
import com.zaltabex.module_user.account.BindPhoneActivity
import com.zaltabex.module_user.account.LoginActivity
import com.zaltabex.module_user.account.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun mine(): ActivityController<MainActivity> {
        // Set before launching, so the screen is created with these switch values.
        switch("pay_switch", true)
        switch("ad_switch", false)
        return launch(MainActivity::class.java)
    }

    /** Taps the header and opens the screen its route starts. */
    private fun <T : android.app.Activity> tapHeader(header: String, mine: ActivityController<MainActivity>, screen: Class<T>): ActivityController<T> {
        compose.onNodeWithText(header).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // Mine is paused and stopped, as it would be when covered by the new screen.
        mine.pause().stop()
        return launch(screen, intent)
    }

    private fun fill(vararg values: String) {
        // The i-th value goes into the i-th text field in node order; fields after the given
        // values keep their text.
        values.forEachIndexed { i, value -> compose.onAllNodes(hasSetTextAction())[i].performTextReplacement(value) }
    }

    private fun submit(button: String, toast: String? = null) {
        compose.onNodeWithText(button).performClick()
        // Without an expected toast, submit returns straight after the click.
        if (toast != null) idleUntil { ShadowToast.getTextOfLatestToast() == toast }
    }

    private fun back(mine: ActivityController<MainActivity>, screen: ActivityController<*>) {
        // Waits for the screen to finish itself, then destroys it and brings Mine back through
        // restart and resume before the header is checked.
        idleUntil { screen.get().isFinishing }
        screen.pause().stop().destroy()
        mine.restart().resume()
    }

    @Test
    fun signInIsCheckedAndAKnownAccountShowsInTheHeader() {
        val mine = mine()
        val login = tapHeader("登录/注册", mine, LoginActivity::class.java)
        // The checks run in order: no phone, phone without password, wrong password, then a
        // correct one, which finishes the screen.
        submit("登录", "请输入手机号")
        fill("13800000001")
        submit("登录", "请输入密码")
        fill("13800000001", "wrong")
        submit("登录", "密码错误")
        fill("13800000001", "123456")
        submit("登录")
        back(mine, login)
        compose.waitForText("飞行员1号")
    }

    @Test
    fun anUnknownPhoneRegistersAndSignOutBringsBackSignIn() {
        val mine = mine()
        val login = tapHeader("登录/注册", mine, LoginActivity::class.java)
        fill("13900000009", "abc123")
        submit("登录")
        back(mine, login)
        // A new phone number creates an account: the upload log records a register event and the
        // backend's users grow to 4.
        assertTrue(logs("VivoUpload").contains("register"))
        assertEquals(4, backend.data.getAsJsonArray("users").size())

        val page = tapHeader("用户0009", mine, UserInfoActivity::class.java)
        compose.onNodeWithText("会员状态：未开通").assertExists()
        submit("退出登录")
        back(mine, page)
        compose.waitForText("登录/注册")
    }

    @Test
    fun aUserWithoutAPhoneIsSentToBindingUntilOneIsBound() {
        // A saved user with id 3 and no phone makes Mine start BindPhoneActivity on launch,
        // without any tap.
        UserInfoUtils.getInstance().saveUser(UserEntity(id = 3, name = "微信用户"))
        val mine = mine()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BindPhoneActivity::class.java.name, intent.component!!.className)
        mine.pause().stop()
        val bind = launch(BindPhoneActivity::class.java, intent)
        submit("绑定", "请输入手机号")
        fill("13700000003")
        submit("绑定")
        back(mine, bind)
        mine.pause().stop().destroy()
        assertEquals("13700000003", UserInfoUtils.getInstance().user!!.phone)

        launch(MainActivity::class.java)
        // Once the phone is stored, a fresh launch starts no other activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

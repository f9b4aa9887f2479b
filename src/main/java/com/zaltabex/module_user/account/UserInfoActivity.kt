/*
 * Shows the kept user at once, then refreshes it from the backend and shows the result; a failed
 * refresh leaves the kept copy on screen. With no user it offers a button to the login route; with
 * one it shows name, id and VIP state and a sign-out button that forgets the user, sets LOGIN_OUT,
 * posts the LOGIN_OUT event and closes.
 */
package com.zaltabex.module_user.account

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.constants.EventBusConstants
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_user.ui.theme.ModuleDevTheme
import com.zaltabex.module_user.ui.widget.UserTopBarWidget
import org.greenrobot.eventbus.EventBus

/** The user's page: name, id and VIP state from the backend, and sign-out; signed out, it offers sign-in. */
class UserInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Starts from the stored user, so the page draws at once, before any reply.
            var user by remember { mutableStateOf(UserInfoUtils.getInstance().user) }
            // Keyed on Unit, the effect runs once when the content first composes, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                runCatching { UserInfoUtils.getInstance().refresh() }
                // Read again after refresh, which returns nothing and may leave the stored user
                // unchanged, or null if a sign-out happened meanwhile.
                user = UserInfoUtils.getInstance().user
            }
            ModuleDevTheme {
                Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.secondary)) {
                    UserTopBarWidget(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.onPrimary, "个人信息", 0.dp, ::finish)
                    // Copied to a local val so the null check smart-casts; a delegated var cannot
                    // be smart-cast.
                    val shown = user
                    if (shown == null) {
                        // Opens the login route, then closes this page, so returning from login
                        // does not come back here.
                        Button(modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = {
                            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
                            finish()
                        }) { Text("登录/注册") }
                    } else {
                        Text("昵称：" + shown.name, modifier = Modifier.padding(16.dp))
                        Text("用户ID：" + shown.id, modifier = Modifier.padding(horizontal = 16.dp))
                        Text("会员状态：" + if (shown.vip) "VIP会员" else "未开通", modifier = Modifier.padding(16.dp))
                        // The stored user is cleared before the event is posted, so listeners that
                        // read UserInfoUtils already see no user.
                        Button(modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = {
                            UserInfoUtils.getInstance().saveUser(null)
                            MmkvUtils.save("LOGIN_OUT", true)
                            EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_OUT))
                            finish()
                        }) { Text("退出登录") }
                    }
                }
            }
        }
    }
}

/*
 * Posts the phone and password from a two-field form to login and reads a reply object holding the
 * user and a registered flag. On success it stores the user, clears the LOGIN_OUT flag, then for a
 * new account fires the application's onRegister hook and REGISTER_SUCCESS, otherwise
 * LOGIN_SUCCESS, and closes; on failure a toast shows the error message.
 */
package com.zaltabex.module_user.account

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.constants.EventBusConstants
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.network.Api
import com.zaltabex.libbasecoreui.user.UserEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/** Sign-in by phone and password; a phone the backend does not know yet is registered. */
class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // AccountForm calls back only when both fields are non-blank, so phone and password
            // are never blank here.
            AccountForm("登录/注册", listOf("手机号", "密码"), "登录", ::finish) { (phone, password) ->
                lifecycleScope.launch {
                    runCatching { Api.post("login", "phone" to phone, "password" to password).asJsonObject }
                        .onSuccess { answer ->
                            UserInfoUtils.getInstance().saveUser(Api.gson.fromJson(answer.get("user"), UserEntity::class.java))
                            // LOGIN_OUT is set back to false here and set to true on sign-out in
                            // UserInfoActivity.
                            MmkvUtils.save("LOGIN_OUT", false)
                            if (answer.get("registered").asBoolean) {
                                BaseApplication.getApplication().onRegister()
                                EventBus.getDefault().post(EventEntity(EventBusConstants.REGISTER_SUCCESS))
                            } else {
                                EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS))
                            }
                            finish()
                        }
                        .onFailure { Toast.makeText(this@LoginActivity, it.message, Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }
}

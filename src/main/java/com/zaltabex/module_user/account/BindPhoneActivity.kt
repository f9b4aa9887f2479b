/*
 * Shows a one-field form for a phone number and posts it with the kept user's id to
 * user/bind_phone. A successful reply is parsed as the whole user, stored as the signed-in user,
 * announced with an UPDATE_USER_INFO event, and the screen closes; any failure shows its message
 * as a toast and the form stays.
 */
package com.zaltabex.module_user.account

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zaltabex.libbasecoreui.constants.EventBusConstants
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.network.Api
import com.zaltabex.libbasecoreui.user.UserEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/** Binds a phone to the signed-in user. */
class BindPhoneActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AccountForm("绑定手机号", listOf("手机号"), "绑定", ::finish) { (phone) ->
                lifecycleScope.launch {
                    runCatching {
                        // With no user kept, !! throws here inside runCatching, so it ends in the
                        // failure toast.
                        val userId = UserInfoUtils.getInstance().user!!.id
                        Api.post("user/bind_phone", "user_id" to userId, "phone" to phone)
                    }.onSuccess {
                        UserInfoUtils.getInstance().saveUser(Api.gson.fromJson(it, UserEntity::class.java))
                        EventBus.getDefault().post(EventEntity(EventBusConstants.UPDATE_USER_INFO))
                        finish()
                    }.onFailure { Toast.makeText(this@BindPhoneActivity, it.message, Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }
}

package com.zaltabex.libbasecoreui.user

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.network.Api
import com.zaltabex.libbasecoreui.utils.MmkvUtils

/** The user as the backend keeps them. */
data class UserEntity(
    val id: Int = 0,
    val phone: String = "",
    val name: String = "",
    val head_icon: String = "",
    val vip: Boolean = false,
)

/** The signed-in user that the app keeps. */
class UserInfoUtils private constructor() {

    /**
     * Parsed from storage on every read. No stored user means signed out.
     */
    val user: UserEntity?
        get() = MmkvUtils.get(KEY, null)?.let { Api.gson.fromJson(it, UserEntity::class.java) }

    val isLogin: Boolean
        get() = user != null

    val isVip: Boolean
        get() = user?.vip == true

    /** Keeps the signed-in user, or forgets them with null. */
    fun saveUser(user: UserEntity?) {
        MmkvUtils.save(KEY, user?.let { Api.gson.toJson(it) })
    }

    /** Re-reads the signed-in user from the backend; a user who signed out meanwhile stays out. */
    suspend fun refresh() {
        // Signed out, no request is made.
        val kept = user ?: return
        val fresh = Api.gson.fromJson(Api.get("user", "user_id" to kept.id), UserEntity::class.java)
        // Checked again after the request: if the user signed out or another signed in meanwhile,
        // the answer is dropped.
        if (user?.id == kept.id) saveUser(fresh)
    }

    /** Sends a signed-in user who has no phone to the phone-binding screen. */
    fun checkOrBindPhone() {
        // A signed-out user (null) is not sent on; only an empty phone is.
        if (user?.phone?.isEmpty() == true) {
            ARouter.getInstance().build("/usermodule/route/USER_BIND_PHONE").navigation()
        }
    }

    companion object {
        private const val KEY = "USER_INFO"
        private val instance = UserInfoUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}

/*
 * Application base that, on creation, records itself for static lookup, then runs initNormalSdk
 * (key-value store, router logging and set-up, night mode) before initThirdSdk. Subclasses
 * override the open hooks; here onOpen, onRegister and onPay do nothing, and the getters return
 * false, empty strings or follow-system night mode.
 */
package com.zaltabex.libbasecoreui

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.utils.MmkvUtils

/**
 * The app's base: onCreate runs the base set-up, then the third-party set-up; the app overrides
 * the hooks below.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before the two init hooks, so getApplication() already works inside them.
        application = this
        initNormalSdk()
        initThirdSdk()
    }

    open fun initNormalSdk() {
        MmkvUtils.init(this)
        if (appIsDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        AppCompatDelegate.setDefaultNightMode(getDayNightMode())
    }

    open fun initThirdSdk() {}

    open fun onOpen() {}

    open fun onRegister() {}

    open fun onPay(money: Double) {}

    open fun appIsDebug(): Boolean = false

    open fun getChannel(): String = ""

    open fun getHttpHost(): String = ""

    open fun getDayNightMode(): Int = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM

    companion object {
        private lateinit var application: BaseApplication

        @JvmStatic
        fun getApplication(): BaseApplication = application
    }
}

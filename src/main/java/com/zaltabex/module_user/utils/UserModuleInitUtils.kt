/*
 * Registers the user module's screens with ARouter: init adds one route group mapping each path in
 * routes to its activity, so navigation by path, such as BaseVipActivity's jump to the login
 * route, finds its target.
 */
package com.zaltabex.module_user.utils

import android.app.Application
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_user.account.BindPhoneActivity
import com.zaltabex.module_user.account.LoginActivity
import com.zaltabex.module_user.account.UserInfoActivity
import com.zaltabex.module_user.vip.VipTemplateActivity

/** The user module's start-up: its routes. */
object UserModuleInitUtils {
    private val routes = mapOf(
        "/usermodule/route/USER_LOGIN" to LoginActivity::class.java,
        "/usermodule/route/USER_INFO_ACTIVITY" to UserInfoActivity::class.java,
        "/usermodule/route/USER_BIND_PHONE" to BindPhoneActivity::class.java,
        "/usermodule/route/USER_OPEN_VIP_ACTIVITY" to VipTemplateActivity::class.java,
    )

    @JvmStatic
    fun init(application: Application) {
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            routes.forEach { (path, activity) ->
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, activity, path, "usermodule", null, -1, Int.MIN_VALUE)
            }
        })
    }
}

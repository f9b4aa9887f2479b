/*
 * Starts an activity by its class with a plain explicit intent, with no flags or extras;
 * goAboutUsActivity does so for AboutUsActivity.
 */
package com.zaltabex.libbasecoreui.utils

import android.content.Context
import android.content.Intent
import com.zaltabex.libbasecoreui.ui.AboutUsActivity

object JumpActivityUtils {
    @JvmStatic
    fun goAboutUsActivity(context: Context) {
        goNormalActivity(context, AboutUsActivity::class.java)
    }

    @JvmStatic
    fun goNormalActivity(context: Context, cls: Class<*>) {
        context.startActivity(Intent(context, cls))
    }
}

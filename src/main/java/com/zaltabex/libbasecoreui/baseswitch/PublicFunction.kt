package com.zaltabex.libbasecoreui.baseswitch

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.zaltabex.libbasecoreui.constants.AppConfigInfo

object PublicFunction {
    /** Opens the app's page in the phone's app market. */
    @JvmStatic
    fun goComment(context: Context?) {
        context ?: return
        // NEW_TASK lets a non-activity context, such as the application, start the market.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppConfigInfo.APPLICATION_ID))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show()
        }
    }
}

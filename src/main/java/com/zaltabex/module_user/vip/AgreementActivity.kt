/*
 * Shows the membership or the subscription agreement as plain text in a scroll view, built at
 * creation from the app's name, ids, company and VIP description in PrivacyConstantsUtils.
 */
package com.zaltabex.module_user.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils.ProtocolType

/** An agreement's text, built from PrivacyConstantsUtils. */
class AgreementActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only BUY_PROTOCOL gets the membership title; any other type, or no extra, gets the
        // subscription title.
        val title = if (intent.getStringExtra(TYPE) == ProtocolType.BUY_PROTOCOL.name) "会员服务协议" else "订阅协议"
        val text = "《" + title + "》\n\n" + PrivacyConstantsUtils.appName + "（应用ID " + PrivacyConstantsUtils.applicationId +
            "，渠道 " + PrivacyConstantsUtils.channelId + "）由" + PrivacyConstantsUtils.companyName + "提供。\n\n" +
            PrivacyConstantsUtils.vipDesc + "\n" + PrivacyConstantsUtils.vipContent
        setContentView(ScrollView(this).apply {
            addView(TextView(context).apply {
                // View padding is given in pixels, not dp.
                setPadding(32, 32, 32, 32)
                this.text = text
            })
        })
    }

    companion object {
        private const val TYPE = "type"

        fun start(context: Context, type: ProtocolType) {
            context.startActivity(
                Intent(context, AgreementActivity::class.java).putExtra(TYPE, type.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}

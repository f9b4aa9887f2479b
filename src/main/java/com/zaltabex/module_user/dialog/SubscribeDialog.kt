/*
 * Shows a subscription notice built from PrivacyConstantsUtils.vipDesc and a button that dismisses
 * it.
 */
package com.zaltabex.module_user.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils

/** The subscription notice. */
class SubscribeDialog(activity: Activity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            // vipDesc is read in onCreate, so changes made after this dialog first shows do not
            // reach it.
            addView(TextView(context).apply { text = "订阅须知\n\n" + PrivacyConstantsUtils.vipDesc })
            addView(Button(context).apply {
                text = "我知道了"
                setOnClickListener { dismiss() }
            })
        })
    }
}

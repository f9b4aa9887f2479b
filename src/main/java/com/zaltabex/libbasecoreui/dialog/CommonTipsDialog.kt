/*
 * Shows the given text above two buttons whose clicks run the cancel and confirm listeners. Both
 * listeners default to doing nothing and can be replaced at any time before a click, since each
 * click reads the current one; neither button closes the dialog, so a listener has to dismiss it.
 */
package com.zaltabex.libbasecoreui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** A tip with cancel and confirm. */
class CommonTipsDialog(context: Context, private val text: String) : Dialog(context) {
    private var onCancel: () -> Unit = {}
    private var onConfirm: () -> Unit = {}

    fun setCancelListener(listener: () -> Unit) {
        onCancel = listener
    }

    fun setConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Padding is in raw pixels, not dp, so it looks smaller on denser screens.
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = this@CommonTipsDialog.text })
            addView(LinearLayout(context).apply {
                addView(Button(context).apply {
                    text = "取消"
                    setOnClickListener { onCancel() }
                })
                addView(Button(context).apply {
                    text = "确定"
                    setOnClickListener { onConfirm() }
                })
            })
        })
    }
}

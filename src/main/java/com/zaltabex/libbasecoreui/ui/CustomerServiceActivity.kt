/*
 * Hosts MessageScreen, posting messages to service/message and showing the reply's reply field,
 * with back finishing the activity. start() launches it from the given context.
 */
package com.zaltabex.libbasecoreui.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

/** Customer service: a message to the backend, and its answer. */
class CustomerServiceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MessageScreen("人工客服", "工作日9:00-18:00（非工作时间请留言）", "service/message", "reply", ::finish)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No NEW_TASK flag is added, so the context should be an activity.
            context.startActivity(Intent(context, CustomerServiceActivity::class.java))
        }
    }
}

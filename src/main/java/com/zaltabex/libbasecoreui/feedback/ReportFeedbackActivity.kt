package com.zaltabex.libbasecoreui.feedback

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.libbasecoreui.ui.MessageScreen

/** Report: its text goes to the backend, which keeps it. */
class ReportFeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The backend's answer is read from its "msg" field, and the back arrow finishes this
            // screen.
            MessageScreen("举报反馈", "请描述您要举报的内容", "report", "msg", ::finish)
        }
    }
}

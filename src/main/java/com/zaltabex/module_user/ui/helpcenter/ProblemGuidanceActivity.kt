/*
 * Hosts the problem guidance screen as Compose content, passing finish so ProblemGuidance can
 * close the activity.
 */
package com.zaltabex.module_user.ui.helpcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class ProblemGuidanceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ProblemGuidance(::finish)
        }
    }

    companion object {
        /**
         * Lets Java callers write ProblemGuidanceActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, so the screen takes no input.
            val intent = Intent(context, ProblemGuidanceActivity::class.java)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows one centered text of the app name, version code and company from AppConfigInfo, one per
 * line; e.g. a version code of 12 shows as the plain number 12.
 */
package com.zaltabex.libbasecoreui.ui

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.libbasecoreui.constants.AppConfigInfo

/** About us: the app's name, version and company. */
class AboutUsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = AppConfigInfo.APP_NAME + "\n版本 " + AppConfigInfo.VERSION_CODE + "\n" + AppConfigInfo.APP_COMPANY
        })
    }
}

package com.zaltabex.libbasecoreui.mvp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.dialog.OperationDialog
import com.zaltabex.libbasecoreui.network.Api
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import kotlinx.coroutines.launch

/** The app's base screen. */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the switches fresh for the next check.
        lifecycleScope.launch { runCatching { SwitchKeyUtils.refresh() } }
    }

    /**
     * True while the switches say the app is out of operation; the operation dialog then shows,
     * its confirm closing this screen.
     */
    fun checkAppOperationStatus(): Boolean {
        // Reads the stored switches, which the refresh in onCreate may not have updated yet. The
        // defaults say in operation.
        if (SwitchKeyUtils.switches().in_operation) return false
        OperationDialog(this)
            .setOnConfirmClickListener { finish() }
            .setOnCustomerServiceClickListener { CustomerServiceActivity.start(this) }
            .show()
        return true
    }

    /** Offers the backend's newest version when it is newer than this one. */
    fun checkAppUpdate() {
        lifecycleScope.launch {
            // A failed request or an answer that is not an object quietly skips the check.
            val version = runCatching { Api.get("version").asJsonObject }.getOrNull() ?: return@launch
            // Only a strictly greater code offers the update: backend 12 with this build at 12
            // shows nothing, while 13 shows the dialog.
            if (version.get("version_code").asInt <= AppConfigInfo.VERSION_CODE) return@launch
            // Runs in lifecycleScope, so no dialog shows once this screen is destroyed.
            AlertDialog.Builder(this@BaseActivity)
                .setTitle("发现新版本 " + version.get("version_name").asString)
                .setPositiveButton("立即更新") { _, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.get("download_url").asString)))
                }
                .setNegativeButton("以后再说", null)
                .show()
        }
    }
}

/*
 * Gives fragments one lazily built, non-cancelable loading dialog that is reused across calls;
 * hiding keeps it for reuse.
 */
package com.zaltabex.libbasecoreui.mvp

import androidx.fragment.app.Fragment
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog

/** The app's base fragment, with a loading dialog. */
open class BaseFragment : Fragment() {
    private var loadingDialog: CustomProgressDialog? = null

    fun showLoadingDialog() {
        // requireContext() throws if the fragment is not attached, so call this only while
        // attached.
        val dialog = loadingDialog ?: CustomProgressDialog(requireContext()).also { loadingDialog = it }
        dialog.setCancelable(false)
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }
}

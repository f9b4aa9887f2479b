/*
 * Shows the user profile screen as Compose content. The fragment takes the viewModel and
 * navigation handlers it gets from BaseMineFragment and passes them to MineWidget as function
 * references.
 */
package com.zaltabex.module_user.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

class ComposeMineFragment : BaseMineFragment() {

    /**
     * Builds the view in code rather than from a layout. requireContext() is valid here because
     * onCreateView runs while the fragment is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Each handler is a bound reference to this fragment's method, so MineWidget can call
            // it without knowing the fragment type.
            setContent {
                // The fragment's eleven handlers, in MineWidget's parameter order.
                MineWidget(
                    viewModel,
                    ::toComment,
                    ::toUserFeedBack,
                    ::toClearCache,
                    ::toAboutUs,
                    ::toContactServer,
                    ::toAllAgreement,
                    ::toReportFeedBack,
                    ::toInfoCollectList,
                    ::toThirdSdkList,
                    ::toUserInfoContainer,
                    ::toVipContainer
                )
            }
        }
    }
}

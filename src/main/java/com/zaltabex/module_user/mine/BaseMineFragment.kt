/*
 * Ties the fragment's view to a fragment-scoped UserMineViewModel. It shows or hides the loading
 * dialog from the model's loading flow. It refreshes user info on each resume and on five account
 * EventBus codes, and it offers navigation methods for the page's entries. EventBus registration
 * is tied to the view: it is made in onViewCreated and undone in onDestroyView, so the two calls
 * must stay paired. The clear-cache entry goes through a confirmation dialog before it starts the
 * model's loading.
 */
package com.zaltabex.module_user.mine

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.constants.EventBusConstants
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity
import com.zaltabex.libbasecoreui.mvp.BaseFragment
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import com.zaltabex.module_user.ui.helpcenter.ProblemGuidanceActivity
import com.sy.module_permission_center_hmy.ThirdManifestActivity
import com.sy.module_permission_center_hmy.collectlist.PersonInfoCollectionListActivity

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseMineFragment : BaseFragment() {

    val viewModel: UserMineViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so this depends on onDestroyView
        // having unregistered the previous view.
        EventBus.getDefault().register(this)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.run {
                // With collectLatest, a new loading value cancels handling of the previous one.
                // With flowWithLifecycle at CREATED, collection stops once the view's lifecycle
                // falls below CREATED, that is when the view is destroyed.
                isLoading()
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                    .collectLatest {
                        if (it) showLoadingDialog() else hideLoadingDialog()
                    }
            }
        }
    }

    fun toUserInfoContainer() {
        // The login page opens only when the user is not logged in and the stored LOGIN_OUT flag
        // is true. The flag defaults to false, so a logged-out user without the flag reaches the
        // user info page instead.
        if (!UserInfoUtils.getInstance().isLogin && MmkvUtils.get("LOGIN_OUT",false)) {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY")
                .navigation()
        }
    }

    fun toVipContainer() {
        ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation()
    }

    fun toComment() {
        PublicFunction.goComment(context)
    }

    fun toUserFeedBack() {
        // The dot state is saved before the help center opens.
        viewModel.saveDot()
        HelpCenterActivity.start(requireContext())
    }

    fun toClearCache(){
        // Clearing does not run here; it waits for the user to confirm in the dialog.
        showCommTipDialog()
    }

    //关于我们
    fun toAboutUs(){
        JumpActivityUtils.goAboutUsActivity(requireContext())
    }

    fun toContactServer(){
        ProblemGuidanceActivity.start(requireContext())
    }

    //所有的协议
    fun toAllAgreement(){
        ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()
    }

    fun toReportFeedBack(){
        JumpActivityUtils.goNormalActivity(requireContext(), ReportFeedbackActivity::class.java)
    }

    fun toInfoCollectList(){
        PersonInfoCollectionListActivity.start(requireContext())
    }

    fun toThirdSdkList(){
        ThirdManifestActivity.start(requireContext())
    }

    /**
     * Holds the latest confirmation dialog. It is dismissed but never set back to null, so it can
     * still refer to a closed dialog.
     */
    private var commonTipsDialog: CommonTipsDialog? = null

    private fun showCommTipDialog(){
        // Dismissing any earlier dialog first keeps at most one confirmation on screen.
        hideCommTipDialog()
        commonTipsDialog = CommonTipsDialog(requireContext(), "你确定要清除缓存吗？")
        commonTipsDialog?.run {
            setCancelListener { hideCommTipDialog() }
            setConfirmListener{
                hideCommTipDialog()
                // The collector in onViewCreated hides this loading dialog once isLoading() emits
                // false.
                showLoadingDialog()
                viewModel.fakeLoading()
            }
            show()
        }
    }

    private fun hideCommTipDialog() {
        commonTipsDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up changes made on pages that this fragment opened.
        viewModel.refreshInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events are delivered on the main thread. Each of the five codes below triggers the same
     * refresh, and any other code does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        if (eventBusEntity.code == EventBusConstants.REGISTER_SUCCESS) {
            viewModel.refreshInfo()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_SUCCESS) {
            viewModel.refreshInfo()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_OUT) {
            viewModel.refreshInfo()
        }
        if (eventBusEntity.code == EventBusConstants.DELETE_USER){
            viewModel.refreshInfo()
        }
        if (eventBusEntity.code == EventBusConstants.UPDATE_USER_INFO){
            viewModel.refreshInfo()
        }
    }

}

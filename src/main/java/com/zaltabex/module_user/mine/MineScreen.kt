/*
 * Builds the user's personal-center screen in Compose. MineScreen connects a UserMineViewModel to
 * lifecycle effects, an EventBus listener and two remembered dialogs, then passes MineWidget one
 * callback per menu row. MineWidget reads the view model's userUiState and templateResult flows to
 * draw the profile header, the membership card, the feature rows and the ICP line. Clearing the
 * cache is a round trip: the confirm dialog calls fakeLoading, and the cleanState collector in
 * MineScreen shows or dismisses the shared progress dialog. A resume, or an EventBus post with one
 * of five account-related codes, calls refreshInfo.
 */
package com.zaltabex.module_user.mine

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import coil.compose.AsyncImage

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.constants.EventBusConstants
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog
import com.zaltabex.module_user.R
import com.zaltabex.module_user.network.result.TemplateResult
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import com.zaltabex.module_user.ui.helpcenter.ProblemGuidanceActivity
import com.zaltabex.module_user.ui.theme.ModuleDevTheme
import com.sy.module_permission_center_hmy.ThirdManifestActivity
import com.sy.module_permission_center_hmy.collectlist.PersonInfoCollectionListActivity

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Both dialogs are created once with remember, so the same instances survive recomposition. They
 * are shared between the cache-clearing callback and the cleanState collector. The view model
 * defaults to the one scoped to the current ViewModelStoreOwner.
 */
@Composable
fun MineScreen(model: UserMineViewModel = viewModel()) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loadingDialog = remember { CustomProgressDialog(context) }
    val dialog = remember {
        CommonTipsDialog(
            context, "你确定要清除缓存吗？"
        )
    }

    // Collection runs only between onStart and onStop. The job is launched in the composition
    // scope, not in the effect, so it must be cancelled in onStopOrDispose. Without that, each
    // restart would add another collector driving the same progress dialog.
    LifecycleStartEffect(Unit) {
        val job = scope.launch {
            model.cleanState.collect { cleanState ->
                if (cleanState == UserMineViewModel.CleanState.STOP) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                } else if (cleanState == UserMineViewModel.CleanState.START) {
                    showLoadingDialog(loadingDialog)
                }
            }
        }
        onStopOrDispose { job.cancel() }
    }

    // Runs on every resume, including the first, so coming back from the login, profile or VIP
    // pages opened below reloads the header. Nothing needs undoing on pause.
    LifecycleResumeEffect(Unit) {
        model.refreshInfo()
        onPauseOrDispose { }
    }

    // All five codes lead to the same refresh, and an event with any other code is ignored. The
    // listener stays registered for as long as this composable is in composition, not only while
    // the screen is resumed.
    EventBusListener(EventEntity::class.java) { event ->
        if (event.code == EventBusConstants.REGISTER_SUCCESS) model.refreshInfo()
        if (event.code == EventBusConstants.LOGIN_SUCCESS) model.refreshInfo()
        if (event.code == EventBusConstants.LOGIN_OUT) model.refreshInfo()
        if (event.code == EventBusConstants.DELETE_USER) model.refreshInfo()
        if (event.code == EventBusConstants.UPDATE_USER_INFO) model.refreshInfo()
    }

    // Each lambda closes over the context, model and dialogs above, so MineWidget needs no Context
    // of its own.
    MineWidget(
        model = model,
        onComment = { toComment(context) },
        onFeedback = { toUserFeedBack(model = model, context = context) },
        onClearCache = { toClearCache(dialog = dialog, model = model, loadingDialog = loadingDialog) },
        onAboutUs = { toAboutUs(context) },
        onContactServer = { toContactServer(context) },
        onPrivacy = { toAllAgreement() },
        onReport = { toReportFeedBack(context) },
        onInfoCollect = { toInfoCollectList(context) },
        onThirdSdk = { toThirdSdkList(context) },
        onUserInfo = { toUserInfoContainer() },
        onVip = { toVipContainer() },
    )
}

/**
 * Login opens only when the user is not logged in and the LOGIN_OUT flag in MMKV is true; the flag
 * reads false when absent. For example, a logged-out user whose flag was never set goes to the
 * user-info page instead.
 */
private fun toUserInfoContainer() {
    // User未登录 并且 上次状态为已登出 才进入登录
    if (!UserInfoUtils.getInstance().isLogin && MmkvUtils.get(
            "LOGIN_OUT", false
        )
    ) {
        // 登录页面
        ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
    } else {
        // 用户信息页面
        ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation()
    }
}

private fun toVipContainer() {
    ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation()
}

private fun toComment(context: Context) {
    PublicFunction.goComment(context)
}

private fun toUserFeedBack(model: UserMineViewModel, context: Context) {
    model.saveDot()
    HelpCenterActivity.start(context)
}

/**
 * The dialog is made non-cancelable, so the user cannot dismiss it while clearing runs; here, only
 * the STOP branch of the cleanState collector closes it. The isShowing check lets both the confirm
 * listener and the START branch call this without a second show.
 */
private fun showLoadingDialog(dialog: CustomProgressDialog) {
    dialog.setCancelable(false)
    if (!dialog.isShowing) dialog.show()
}

/**
 * Listeners are set again on every tap, replacing the earlier ones on the single remembered
 * dialog. Confirming dismisses the question, shows the progress dialog at once and calls
 * fakeLoading. Closing the progress dialog is left to the STOP branch of the collector in
 * MineScreen.
 */
private fun toClearCache(dialog: CommonTipsDialog, model: UserMineViewModel, loadingDialog: CustomProgressDialog) {
    dialog.setCancelListener { dialog.dismiss() }
    dialog.setConfirmListener {
        dialog.dismiss()
        showLoadingDialog(loadingDialog)
        model.fakeLoading()
    }
    if (!dialog.isShowing) dialog.show()
}

private fun toAboutUs(context: Context) {
    JumpActivityUtils.goAboutUsActivity(context)
}

private fun toContactServer(context: Context) {
    ProblemGuidanceActivity.start(context)
}

private fun toAllAgreement() {
    ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()
}

private fun toReportFeedBack(context: Context) {
    JumpActivityUtils.goNormalActivity(context, ReportFeedbackActivity::class.java)
}

private fun toInfoCollectList(context: Context) {
    PersonInfoCollectionListActivity.start(context)
}

private fun toThirdSdkList(context: Context) {
    ThirdManifestActivity.start(context)
}

/**
 * Apart from the two flows read from the model, the layout keeps no state of its own. All click
 * handling is passed in.
 */
@Composable internal fun MineWidget(
        model: UserMineViewModel,
        onComment: () -> Unit,
        onFeedback: () -> Unit,
        onClearCache: () -> Unit,
        onAboutUs: () -> Unit,
        onContactServer: () -> Unit,
        onPrivacy: () -> Unit,
        onReport: () -> Unit,
        onInfoCollect: () -> Unit,
        onThirdSdk: () -> Unit,
        onUserInfo: () -> Unit,
        onVip: () -> Unit,
) {
    // The nine rows, in this fixed order, are built once when MineWidget enters composition. The
    // callbacks they hold are the ones passed on that first composition.
    val mineFeatures = remember {
        listOf(
            MineFeature(title = "给个好评", onClick = onComment),
            MineFeature(
                title = "反馈与投诉",
                onClick = onFeedback,
            ),
            MineFeature(title = "清理缓存", onClick = onClearCache),
            MineFeature(title = "关于我们", onClick = onAboutUs),
            MineFeature(title = "联系客服", onClick = onContactServer),
            MineFeature(title = "隐私设置", onClick = onPrivacy),
            MineFeature(
                title = "举报反馈",
                onClick = onReport,
            ),
            MineFeature(title = "个人信息收集清单", onClick = onInfoCollect),
            MineFeature(title = "第三方共享清单", onClick = onThirdSdk),
        )
    }

    val userUiState by model.userUiState.collectAsStateWithLifecycle()
    // Until the flow emits, templateResult is Default, so the card falls back to the bundled
    // images. Unlike userUiState, it is collected without lifecycle awareness.
    val templateResult by model.templateResult.collectAsState(TemplateResult.Default())

    ModuleDevTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                // When payStatus is false, the avatar, name and card are replaced by a fixed 200dp
                // gap, and the feature rows follow it directly.
                if (userUiState.payStatus) {
                    // 用户基础信息
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp, bottom = 20.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null, // 禁用点击波纹
                                onClick = onUserInfo,
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // When isLocalHead is true, the bundled default avatar resource is shown.
                        // Otherwise headIcon is handed to Coil as the image model.
                        AsyncImage(
                            model = if (userUiState.isLocalHead()) R.mipmap.icon_default_avatar else userUiState.headIcon,
                            contentDescription = null,
                        )
                        // Logged-out users see the login/register prompt instead of
                        // model.userName.
                        val userName = if (userUiState.isLogin) model.userName else "登录/注册"
                        Text(text = userName!!)
                    }

                    // Vip 信息
                    val userPicMemberOpened = when (templateResult) {
                        is TemplateResult.Success -> {
                            // On Success, the server template supplies the card image, opened or
                            // not opened depending on isVip. Any other result uses local card 02
                            // for VIP users and card 01 for everyone else.
                            if (userUiState.isVip()) {
                                (templateResult as TemplateResult.Success).data.images.user_pic_member_opened
                            } else {
                                (templateResult as TemplateResult.Success).data.images.user_pic_member_notopened
                            }
                        }

                        else -> {
                            if (userUiState.isVip()) {
                                R.mipmap.user_mine_membershipcard_02
                            } else {
                                R.mipmap.user_mine_membershipcard_01
                            }
                        }
                    }
                    // The whole card is tappable and opens the VIP route, with the ripple turned
                    // off as in the header.
                    AsyncImage(
                        model = userPicMemberOpened,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null, // 禁用点击波纹
                                onClick = onVip,
                            ),
                    )
                } else {
                    Spacer(Modifier.height(200.dp))
                }
                // 功能列表
                mineFeatures.forEach {
                    // Only the item titled "反馈与投诉" is given the mDot flag; every other item uses
                    // the default false.
                    if (it.title == "反馈与投诉") {
                        MineFeatureWidget(it, userUiState.mDot)
                    } else {
                        MineFeatureWidget(it)
                    }
                }

                // ICP 备案
                if (userUiState.icp.isNotBlank()) {
                    // Shown only when icp contains non-whitespace text, as centered gray text
                    // under the last row.
                    Text(
                        text = userUiState.icp, modifier = Modifier
                            .fillMaxWidth(),
                        color = Color.Gray,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

}

/**
 * Each row is clickable across its full padded width. newMessage defaults to false, so only a
 * caller passing true gets the 4dp red dot after the title. The dot is a Spacer whose
 * RoundedCornerShape(50) background, at 50 percent, makes it a circle.
 */
@Composable private fun MineFeatureWidget(feature: MineFeature, newMessage: Boolean = false) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null, // 禁用点击波纹
                onClick = feature.onClick
            ),
    ) {
        // 玩法图标
        AsyncImage(model = feature.icon, contentDescription = null)
        // 玩法名称
        Text(text = feature.title)
        // 是否有新消息
        if (newMessage) {
            Spacer(
                modifier = Modifier
                    .size(4.dp)
                    .background(Color.Red, RoundedCornerShape(50))
            )
        }
    }
}

@Composable
private fun <T> EventBusListener(
        eventClass: Class<T>,
        onEvent: (T) -> Unit
) {
    // The effect is keyed on eventClass, so the subscriber registers once per class and is
    // unregistered in onDispose. The onEvent it calls is the one captured when the effect started
    // for that key.
    DisposableEffect(eventClass) {
        // EventBus needs an object with a method marked @Subscribe. The parameter is declared as
        // Any so the method can accept posted events of any type, and the isInstance check then
        // drops everything that is not eventClass.
        val subscriber = object {
            // 只转发指定类型的事件
            @Subscribe
            fun onReceive(event: Any) {
                if (eventClass.isInstance(event)) {
                    onEvent(eventClass.cast(event))
                }
            }
        }
        EventBus.getDefault().register(subscriber)
        onDispose {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}

/*
 * Shows the VIP purchase page for the template the view model loads and, on some templates, keeps
 * a retention pay dialog ready for the first back press. The compose content collects four
 * view-model flows, draws a full-screen background image and picks one of two screens by template
 * type, wiring their callbacks to activity and view-model methods. A dialog built inside a
 * launched effect is stored in a field that onBackPressed later shows. Cancelling that dialog
 * closes the activity while goods exist and the user is still not VIP.
 */
package com.zaltabex.module_user.vip

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.LaunchedEffect
import coil.compose.AsyncImage
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_user.dialog.SubscribeDialog
import com.zaltabex.module_user.dialog.VipPayDialog
import com.zaltabex.module_user.network.result.TemplateResult

class VipTemplateActivity : BaseVipActivity() {

    /**
     * Null until the effect below builds it, which happens only for template types 2 and 5; it is
     * built there but not shown.
     */
    var dialog: VipPayDialog? = null

    /**
     * Limits the dialog to one appearance: the first back press shows it, and later presses fall
     * through to normal back behaviour.
     */
    private var isFirstLoadDialog by mutableStateOf(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Starts from Default, so nothing is drawn until the view model emits a Success.
            val templateResult by viewModel.templateResult.collectAsState(TemplateResult.Default())
            val goodList by viewModel.goodsList.collectAsState()
            val currentGood by viewModel.currentGood.collectAsState()
            val buttonUiState by viewModel.buttonUiState.collectAsState()

            // Copied to a local because a delegated property cannot be smart cast, and the
            // is-check below needs that cast to reach result.data.
            val result = templateResult
            if (result is TemplateResult.Success) {
                // Example: template type 5 with three goods and a non-VIP user gives true, while
                // type 4, an empty list or a VIP user gives false.
                val showDialog by rememberUpdatedState(
                    (result.data.template_type == 2 || result.data.template_type == 5) && goodList.isNotEmpty() && !UserInfoUtils.getInstance().isVip
                )
                // Keyed on the flag, so the effect reruns only when it flips; a flip to true
                // builds a fresh dialog, and a flip to false leaves any earlier dialog in the
                // field.
                LaunchedEffect(key1 = showDialog) {
                    if (showDialog) {
                        dialog = VipPayDialog(
                            this@VipTemplateActivity, result.data,
                            goodList
                        ).apply {
                            setOnCancelListener {
                                // The goods list is the one captured when the dialog was built,
                                // but VIP status is read at cancel time, so a user who has just
                                // become VIP stays on the page.
                                if ((goodList.isNotEmpty()) && !UserInfoUtils.getInstance().isVip) {
                                    finish()
                                }
                            }
                        }
                    }
                }
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    AsyncImage(
                        model = result.data.images.user_bg_background,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    // Each callback is remembered against its owner so that recompositions pass
                    // the same function instance to the screen instead of a new one.
                    val onPayClick = remember(this@VipTemplateActivity) {
                        this@VipTemplateActivity::payClick
                    }
                    val onSubscribeClick = remember(this@VipTemplateActivity) {
                        {
                            SubscribeDialog(this@VipTemplateActivity).show()
                        }
                    }
                    val onSelectGood = remember(this@VipTemplateActivity) {
                        this@VipTemplateActivity::selectGood
                    }
                    val onAgree = remember(viewModel) {
                        viewModel::agree
                    }
                    val onChannel = remember(viewModel) {
                        viewModel::channel
                    }
                    val onCheck = remember(viewModel) {
                        viewModel::check
                    }
                    val onBuy = remember(this@VipTemplateActivity) {
                        this@VipTemplateActivity::buy
                    }
                    // Template types other than 1, 2, 4 and 5 draw only the background image.
                    when (result.data.template_type) {
                        1, 4 -> {
                            CommonTemplateScreen(
                                uiData = result.data,
                                entity = currentGood,
                                goodsList = goodList,
                                isSubscribed = buttonUiState.subscribe,
                                showAlipay = buttonUiState.aliPay,
                                showWechat = buttonUiState.wechatPay,
                                isAgreed = buttonUiState.isCheck,
                                payChannel = buttonUiState.payChannel,
                                onPay = onPayClick,
                                onNotice = onSubscribeClick,
                                onPriceClick = onSelectGood,
                                onAgreement = onAgree,
                                checkPay = onChannel,
                                checkSubscribe = onCheck,
                                onBackClick = onBuy
                            )
                        }
                        2, 5 -> {
                            CustomTemplateScreen(
                                uiData = result.data,
                                entity = currentGood,
                                goodsList = goodList,
                                isVip = buttonUiState.subscribe,
                                showAlipay = buttonUiState.aliPay,
                                showWechat = buttonUiState.wechatPay,
                                isAgreed = buttonUiState.isCheck,
                                payChannel = buttonUiState.payChannel,
                                onPay = onPayClick,
                                onNotice = onSubscribeClick,
                                onPriceClick = onSelectGood,
                                onAgreement = onAgree,
                                checkPay = onChannel,
                                checkSubscribe = onCheck,
                                onBackClick = onBuy
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initUpload() {
        val currentGood = viewModel.currentGood.value
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Example: on template type 2, the first back press sets the current good to the dialog's
        // entity and shows the dialog; the next press, or any press when no dialog was built, goes
        // back normally.
        if (dialog != null && isFirstLoadDialog) {
            dialog?.run {
                viewModel.setCurrentGood(entity)
                show()
                isFirstLoadDialog = false
            }
        } else {
            super.onBackPressed()
        }
    }
}

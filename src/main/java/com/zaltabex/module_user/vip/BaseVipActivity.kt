/*
 * Drives the VIP purchase: VipViewModel loads the goods and the template when created and holds
 * the chosen goods, pay channel and agreement tick, while BaseVipActivity checks these in payClick
 * and then runs pay. pay creates an order at the backend, pays it through PayStandIn with the
 * chosen channel and asks the backend whether the order is paid. A confirmed payment refreshes the
 * user, reports the price through the application's onPay and calls the subclass's initUpload.
 */
package com.zaltabex.module_user.vip

import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.libbasecoreui.network.Api
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_user.network.result.TemplateResult
import com.zaltabex.stubs.pay.PayStandIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The pay area's state: [subscribe] shows the subscription agreement and its tick. */
data class ButtonUiState(
    val subscribe: Boolean = AppConfigInfo.isShowSubscribeAgreement,
    val aliPay: Boolean = true,
    val wechatPay: Boolean = true,
    val isCheck: Boolean = false,
    val payChannel: String = AppConfigInfo.PAY_CHANNEL_ZFB,
)

class VipViewModel : ViewModel() {
    private val _templateResult = MutableStateFlow<TemplateResult>(TemplateResult.Default())
    val templateResult: Flow<TemplateResult> = _templateResult
    private val _goodsList = MutableStateFlow<List<GoodsEntity>>(emptyList())
    val goodsList: StateFlow<List<GoodsEntity>> = _goodsList
    private val _currentGood = MutableStateFlow<GoodsEntity?>(null)
    val currentGood: StateFlow<GoodsEntity?> = _currentGood
    private val _buttonUiState = MutableStateFlow(ButtonUiState())
    val buttonUiState: StateFlow<ButtonUiState> = _buttonUiState

    init {
        // Goods load first, the template after; a failed goods request leaves an empty list, and
        // the template load falls back to Default by itself.
        viewModelScope.launch {
            _goodsList.value = runCatching {
                Api.gson.fromJson<List<GoodsEntity>>(Api.get("goods"), object : TypeToken<List<GoodsEntity>>() {}.type)
            }.getOrDefault(emptyList())
            _templateResult.value = TemplateResult.load()
        }
    }

    /** Opens the agreement's text. */
    fun agree(type: PrivacyConstantsUtils.ProtocolType) {
        AgreementActivity.start(BaseApplication.getApplication(), type)
    }

    fun channel(channel: String) {
        _buttonUiState.update { it.copy(payChannel = channel) }
    }

    fun check() {
        // Each call flips the tick, so two calls leave it as it was.
        _buttonUiState.update { it.copy(isCheck = !it.isCheck) }
    }

    fun setCurrentGood(goods: GoodsEntity) {
        _currentGood.value = goods
    }
}

/** The VIP purchase screen's base: the goods, the pay channel, the agreement, the payment. */
abstract class BaseVipActivity : BaseActivity() {

    /**
     * viewModels ties the model to this activity, so the selection and the tick survive a
     * configuration change.
     */
    val viewModel: VipViewModel by viewModels()

    /** Reports a payment the backend confirmed. */
    abstract fun initUpload()

    fun selectGood(goods: GoodsEntity) {
        viewModel.setCurrentGood(goods)
    }

    /** The screen's back arrow: the back action. */
    @Suppress("DEPRECATION")
    fun buy() {
        onBackPressed()
    }

    fun payClick() {
        // Without chosen goods it stops with a toast; toast returns Unit, which lets it serve as
        // the return value.
        val goods = viewModel.currentGood.value ?: return toast("请选择会员套餐")
        val state = viewModel.buttonUiState.value
        // The tick is required only when the subscription agreement is shown; with subscribe
        // false, payment goes on unticked.
        if (state.subscribe && !state.isCheck) return toast("请先阅读并同意会员服务协议和订阅协议")
        pay(goods)
    }

    /** Orders [goods] from the backend and pays it through the chosen channel. */
    fun pay(goods: GoodsEntity) {
        val user = UserInfoUtils.getInstance().user
        if (user == null) {
            // Without a signed-in user nothing is ordered; the login route registered by
            // UserModuleInitUtils opens instead.
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
            return
        }
        // Read before the coroutine starts, so a channel change during payment does not affect
        // this order.
        val channel = viewModel.buttonUiState.value.payChannel
        lifecycleScope.launch {
            // Any exception in the three requests, including a missing field in a reply, ends in
            // the failure toast with its message.
            runCatching {
                val orderId = Api.post("order", "user_id" to user.id, "goods_id" to goods.id, "channel" to channel)
                    .asJsonObject.get("order_id").asString
                PayStandIn.pay(channel, orderId)
                Api.get("order", "order_id" to orderId).asJsonObject.get("paid").asBoolean
            }.onSuccess { paid ->
                if (paid) {
                    UserInfoUtils.getInstance().refresh()
                    BaseApplication.getApplication().onPay(goods.goods_price)
                    initUpload()
                    toast("支付成功")
                } else {
                    toast("支付未完成")
                }
            }.onFailure { toast("支付失败：" + it.message) }
        }
    }

    private fun toast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}

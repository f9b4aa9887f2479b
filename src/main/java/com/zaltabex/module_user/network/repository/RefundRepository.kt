/*
 * Asks the backend about the signed-in user's refund and shows a dialog, once per order, when an
 * order was refunded.
 */
package com.zaltabex.module_user.network.repository

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zaltabex.libbasecoreui.network.Api
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import kotlinx.coroutines.launch

/** The signed-in user's refunds, from the backend. */
object RefundRepository {
    private const val SHOWN_KEY = "REFUND_TIP_SHOWN"

    /** Shows, once, the tip of a refund that went through. */
    @JvmStatic
    fun showRefundTipDialog(activity: AppCompatActivity) {
        val user = UserInfoUtils.getInstance().user ?: return
        activity.lifecycleScope.launch {
            // A failed request or a reply that is not an object ends quietly, with nothing shown.
            val refund = runCatching { Api.get("refund", "user_id" to user.id).asJsonObject }.getOrNull() ?: return@launch
            if (!refund.get("refunded").asBoolean) return@launch
            val orderId = refund.get("order_id").asString
            // Only the last shown order id is kept: the same refunded order never shows twice,
            // while a different order id shows again. The id is saved before the dialog, so it
            // counts as shown even if the dialog is never seen.
            if (MmkvUtils.get(SHOWN_KEY, "") == orderId) return@launch
            MmkvUtils.save(SHOWN_KEY, orderId)
            AlertDialog.Builder(activity)
                .setTitle("退款提示")
                .setMessage("您的订单" + orderId + "已退款¥" + refund.get("amount").asString + "，会员权益已同步取消。")
                .setPositiveButton("我知道了", null)
                .show()
        }
    }
}

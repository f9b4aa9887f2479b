// Stand-in for the billing services (Alipay, WeChat Pay), which are not rebuilt here. It answers
// unpaid; only a test's own call may set it to answer paid, and then, as the real services do, it
// reports the paid order to the app's backend.
package com.zaltabex.stubs.pay

import android.util.Log
import com.zaltabex.libbasecoreui.network.Api

object PayStandIn {
    @JvmField
    var answerPaid = false

    /** Pays [orderId] through [channel]; true when paid. */
    suspend fun pay(channel: String, orderId: String): Boolean {
        Log.i("PayStandIn", "pay $orderId by $channel: " + if (answerPaid) "paid" else "unpaid")
        if (answerPaid) Api.post("pay/notify", "order_id" to orderId, "channel" to channel)
        return answerPaid
    }
}

/*
 * Offers the first goods in a dialog with its price and original price; the buy button closes the
 * dialog and starts payment through the VIP activity's pay, and the decline button cancels it.
 */
package com.zaltabex.module_user.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.network.model.template.NetworkTemplate
import com.zaltabex.module_user.vip.BaseVipActivity

/** The one-time offer on leaving the VIP screen: the first goods, paid the same way as the screen. */
class VipPayDialog(
    private val activity: BaseVipActivity,
    private val template: NetworkTemplate,
    goods: List<GoodsEntity>,
) : Dialog(activity) {

    /**
     * goods must not be empty: first() throws NoSuchElementException, here at construction.
     */
    val entity: GoodsEntity = goods.first()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply {
                // Doubles print as Kotlin renders them, e.g. price 19.9 and original 30.0 show as
                // ¥19.9 and ¥30.0.
                text = "限时优惠\n" + entity.goods_name + " ¥" + entity.goods_price + "（原价¥" + entity.original_price + "）"
            })
            addView(Button(context).apply {
                text = "立即开通"
                setTextColor(android.graphics.Color.WHITE)
                // theme_colors must be a string Color.parseColor accepts, such as #RRGGBB, or this
                // throws IllegalArgumentException.
                setBackgroundColor(android.graphics.Color.parseColor(template.theme_color.theme_colors))
                setOnClickListener {
                    dismiss()
                    activity.pay(entity)
                }
            })
            addView(Button(context).apply {
                text = "放弃优惠"
                // cancel() also runs any OnCancelListener before dismissing, unlike the buy
                // button's dismiss(), so that listener fires only when the offer is turned down.
                setOnClickListener { cancel() }
            })
        })
    }
}

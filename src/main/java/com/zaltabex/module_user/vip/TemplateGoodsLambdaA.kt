package com.zaltabex.module_user.vip

import androidx.compose.runtime.Composer
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.network.model.template.NetworkTemplate

/**
 * Captures every argument of CommonTemplateScreen so it can be called again as a (Composer, Int)
 * lambda; changed and default are Compose's change and default bit masks and are passed back
 * unchanged apart from the low bit.
 */
class TemplateGoodsLambdaA(private val template: NetworkTemplate, private val entity: GoodsEntity, val items: List<GoodsEntity>, private val context: Boolean, private val currentPayType: Boolean, val currentSkip: Boolean, private val isVIP: Boolean,
                           private val entity1: String, private val onRealPayClick: () -> Unit, private val onVipRuleClick: () -> Unit, private val onPriceClick: (GoodsEntity) -> Unit,
                           private val onClientNameClick: () -> Unit, private val onWXPayClick: (GoodsEntity) -> Unit,
                           private val onAlipayClick: (GoodsEntity) -> Unit, private val onVipPrivilegeClick: () -> Unit,
                           private val changed: Int, private val default: Int




): (Composer, Int) -> Unit
{
    // Restarts the screen with the captured arguments when it recomposes
    override fun invoke(composer: Composer, ignored: Int) {
        // OR-ing 1 into changed sets the force bit, so the screen is redrawn in full rather than
        // skipping on unchanged inputs; for example a mask of 6 becomes 7.
        CommonTemplateScreen(template, entity, items, context, currentPayType, currentSkip, isVIP, entity1, onRealPayClick, onVipRuleClick, onPriceClick, onClientNameClick, onWXPayClick, onAlipayClick, onVipPrivilegeClick, composer, changed or 1, default)
    }

}

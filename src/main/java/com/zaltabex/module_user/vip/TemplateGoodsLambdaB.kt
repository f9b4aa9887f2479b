package com.zaltabex.module_user.vip

import androidx.compose.runtime.Composer
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.network.model.template.NetworkTemplate

/**
 * Same shape as TemplateGoodsLambdaA but restarts CustomTemplateScreen; the parameter order must
 * match that function's exactly, since the arguments are passed by position.
 */
class TemplateGoodsLambdaB(private val template: NetworkTemplate, private val entity: GoodsEntity,private val items: List<GoodsEntity>, private val context: Boolean, private val currentPayType: Boolean,private val currentSkip: Boolean,private val isVIP: Boolean,
                           private val entity1: String, private val onRealPayClick: () -> Unit,private val onVipRuleClick: () -> Unit,private val onPriceClick: (GoodsEntity) -> Unit,
                           private val onClientNameClick: () -> Unit,private val onWXPayClick: (GoodsEntity) -> Unit,
                           private val onAlipayClick: (GoodsEntity) -> Unit,private val onVipPrivilegeClick: () -> Unit,
                           private val changed: Int, private val default: Int




): (Composer, Int) -> Unit
{
    // Restarts the screen with the captured arguments when it recomposes
    override fun invoke(composer: Composer, ignored: Int) {
        // changed or 1 forces recomposition on restart, so stored change bits cannot let the
        // custom screen skip; default keeps marking the parameters left at their default values.
        CustomTemplateScreen(template, entity,items,  context, currentPayType, currentSkip, isVIP,entity1, onRealPayClick, onVipRuleClick, onPriceClick, onClientNameClick, onWXPayClick, onAlipayClick, onVipPrivilegeClick, composer, changed or 1, default)
    }

}

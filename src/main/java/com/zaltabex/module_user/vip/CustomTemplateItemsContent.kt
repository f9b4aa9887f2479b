/*
 * Renders one goods row of a lazy list for the custom design template; it takes the same inputs as
 * the common template and differs only in drawing the row with CustomTemplateGoodsWidget.
 */
package com.zaltabex.module_user.vip

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.network.model.template.NetworkTemplate

//自定义设计模板
/**
 * @param items 商品信息
 * @param currentGoods 当前选择商品
 * @param uiData 模板数据
 */
class CustomTemplateItemsContent(
    private val items: List<GoodsEntity>,
    private val currentGoods: GoodsEntity?,
    private val uiData: NetworkTemplate,
    private val onPriceClick: (GoodsEntity) -> Unit
){
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be below items.size, otherwise lookup
        // throws.
        val item = items[index]
        // Only the row whose id matches a non-null currentGoods gets isSelected true.
        CustomTemplateGoodsWidget(
            isSelected = currentGoods != null
                    && item.id == currentGoods.id,
            entity = item,
            userImgPermanentmember = uiData.images.user_img_permanentmember,
            userImgMonthlymembership = uiData.images.user_img_monthlymembership,
            userIconLimit = uiData.images.user_icon_limit,
            templateType = uiData.template_type,
            onClick = onPriceClick
        )
    }
}

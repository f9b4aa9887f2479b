/*
 * Renders one goods row of a lazy list for the common design template by passing the goods at the
 * given index, its selected flag, the template images and type, and the price click callback to
 * CommonTemplateGoodsWidget.
 */
package com.zaltabex.module_user.vip

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.network.model.template.NetworkTemplate

//普通设计模板
/**
 * @param items 商品信息
 * @param currentGoods 当前选择商品
 * @param uiData 模板数据
 */
class CommonTemplateItemsContent(
    private val items: List<GoodsEntity>,
    private val currentGoods: GoodsEntity?,
    private val uiData: NetworkTemplate,
    private val onPriceClick: (GoodsEntity) -> Unit
){
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Plain list indexing, so index must be within 0 until items.size or this throws.
        val item = items[index]
        // Selection compares ids, not instances; a null currentGoods leaves every row unselected.
        CommonTemplateGoodsWidget(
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

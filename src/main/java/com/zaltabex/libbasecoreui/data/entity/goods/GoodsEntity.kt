package com.zaltabex.libbasecoreui.data.entity.goods

/** A VIP goods as the backend sends it; [goods_duration] is in days. */
data class GoodsEntity(
    val id: Int = 0,
    val goods_name: String = "",
    val goods_price: Double = 0.0,
    val original_price: Double = 0.0,
    val goods_badge: String = "",
    val goods_duration: Int = 0,
    val vip_type: Int = 0,
)

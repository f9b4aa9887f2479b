package com.zaltabex.module_user.mine

/** An entry of the Mine screen. */
data class MineFeature(
    val title: String,
    val icon: Int? = null,
    val onClick: () -> Unit,
)

package com.zaltabex.module_user.network.model.helpcenter

import java.io.Serializable

/** A help question as the backend sends it; [content] is its answer. */
data class HelpCenterData(
    val content: String,
    val id: Int,
    val image: String?,
    val category_id: Int,
    val created_at: String?,
    val title: String,
    val sort: Int,
    val status: Int,
) : Serializable

/*
 * Gson shape of the backend's VIP template, parsed by TemplateResult.load: a type number, a theme
 * colour holder, a set of image URLs and a list of user comments. Every constructor parameter has
 * a default, so Kotlin generates a no-argument constructor and fields missing from the JSON keep
 * those defaults.
 */
package com.zaltabex.module_user.network.model.template

/** The VIP screen's template as the backend sends it. */
data class NetworkTemplate(
    val template_type: Int = 0,
    val theme_color: ThemeColor = ThemeColor(),
    val images: TemplateImages = TemplateImages(),
    val user_comments: List<UserComment> = emptyList(),
)

data class ThemeColor(val theme_colors: String = "#FF8A00")

data class TemplateImages(
    val user_pic_member_opened: String = "",
    val user_pic_member_notopened: String = "",
    val user_bg_background: String = "",
    val user_pic_membershipcard: String = "",
    val user_pic_membershipcards: List<String> = emptyList(),
    val user_pic_memberbenefits: String = "",
    val user_icon_function: List<String> = emptyList(),
    val user_pic_userreviews: String = "",
    val user_bg_evaluation: String = "",
    val user_bg_price: String = "",
    val user_img_permanentmember: String = "",
    val user_img_monthlymembership: String = "",
    val user_icon_limit: String = "",
)

data class UserComment(
    val avatar_url: String = "",
    val user_name: String = "",
    val market_type: String = "",
    val comment: String = "",
)

/*
 * Turns a color string into a Compose Color using Android's parser.
 */
package com.zaltabex.module_user.vip

import androidx.compose.ui.graphics.Color

// 色值字符串转Color
fun String.parseColor():Color{
    // Unparseable strings throw IllegalArgumentException; the parsed ARGB int feeds Color
    // directly.
    return Color(android.graphics.Color.parseColor(this))
}

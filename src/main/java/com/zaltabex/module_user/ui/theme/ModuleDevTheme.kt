/*
 * Colour constants named by their hex values, and a Material 3 theme filling five slots of
 * lightColorScheme; the module's screens take the top bar colours from primary and onPrimary and
 * the page background from secondary.
 */
package com.zaltabex.module_user.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val color333333 = Color(0xFF333333)
val color666666 = Color(0xFF666666)
val color787878 = Color(0xFF787878)
val color909090 = Color(0xFF909090)
val color0091FF = Color(0xFF0091FF)
val colorA7A7A7 = Color(0xFFA7A7A7)
val colorCECECE = Color(0xFFCECECE)

/** The user module's theme: top bar on primary, page on secondary, rows on tertiary. */
@Composable
fun ModuleDevTheme(content: @Composable () -> Unit) {
    // Slots not set here keep lightColorScheme's defaults.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = Color.White,
            onPrimary = color333333,
            secondary = Color(0xFFF5F6F8),
            onSecondary = color909090,
            tertiary = Color.White,
        ),
        content = content
    )
}

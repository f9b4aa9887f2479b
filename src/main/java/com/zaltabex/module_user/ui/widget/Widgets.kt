/*
 * Shared Compose pieces: a click modifier without ripple and the top bar with a back arrow and a
 * centred title, used by the help screens.
 */
package com.zaltabex.module_user.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A click without ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)

/** The module's top bar: a back arrow and a centred title, [topPadding] below the screen's top. */
@Composable
fun UserTopBarWidget(
    topBackground: Color,
    textColor: Color,
    title: String,
    topPadding: Dp = 0.dp,
    clickBack: () -> Unit,
) {
    // Modifier order matters: the background comes before the top padding, so it also fills the
    // padding, and the 48dp height applies inside it; with topPadding 24dp the bar is 72dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(topBackground)
            .padding(top = topPadding)
            .height(48.dp)
    ) {
        // The click is added after the start padding, so only the arrow itself, not the 12dp gap,
        // reacts to taps.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回",
            tint = textColor,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 12.dp)
                .noRippleClickable(clickBack)
        )
        Text(text = title, color = textColor, fontSize = 17.sp, modifier = Modifier.align(Alignment.Center))
    }
}

/*
 * Draws one payment choice as a horizontal row and keeps no state: the caller passes selected and
 * must change it in onClick for the check mark to switch. The defaults fill in one option's icon
 * and label, so other options pass their own imageRes and text.
 */
package com.zaltabex.module_user.vip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zaltabex.module_user.R
import com.zaltabex.module_user.ui.theme.color333333
import com.zaltabex.module_user.ui.widget.noRippleClickable

// A selectable payment option row: icon, label and a check mark showing the selection state.
@Composable
fun TemplateChoosePayWidget(
    modifier: Modifier = Modifier,
    imageRes: Int = R.mipmap.user_icon_alipaypayment,
    text: String = "支付宝支付",
    selected: Boolean,
    onClick: () -> Unit
) {
    // Padding comes before the click modifier, so the 16dp side margins sit outside the tappable
    // area.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .noRippleClickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No size is set, so the icon lays out at its own image size, unlike the 18dp check mark.
        AsyncImage(
            model = imageRes, // 本地图片
            contentDescription = null,
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
        )
        Text(
            text = text,
            color = color333333,
            fontSize = 14.sp,
        )

        // Weight 1 takes all leftover width, which pushes the check mark to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        AsyncImage(
            model = if (selected) R.mipmap.user_icon_choose else R.mipmap.user_icon_futurechoice, // 本地图片
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
        )
    }
}

/*
 * Renders one selectable goods card in Jetpack Compose from a GoodsEntity and three image URLs,
 * stacking the background image, a centered text column and an optional badge inside one
 * fixed-height Box. The card keeps no state of its own beyond a remembered formatter, and the
 * caller decides selection. A tap only hands the entity back through onClick, so isSelected must
 * change on the caller's side before the colors and background switch.
 */
package com.zaltabex.module_user.vip

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.ui.theme.color333333
import com.zaltabex.module_user.ui.theme.colorA7A7A7
import com.zaltabex.module_user.ui.widget.noRippleClickable
import java.text.DecimalFormat

// Goods card: background image, name, price, per-day price and an optional badge.
@Composable
fun CustomTemplateGoodsWidget(
        isSelected: Boolean,
        entity: GoodsEntity,
        userImgPermanentmember: String,
        userImgMonthlymembership: String,
        userIconLimit: String,
        templateType: Int,
        onClick: (item: GoodsEntity) -> Unit){

    // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 1.5 prints as
    // "1.5" and 2.0 as "2". remember reuses one formatter across recompositions.
    val decimalFormat = remember { DecimalFormat("#.##") }
    // Price spread over the duration: a price of 30 over a duration of 30 gives 1, which is
    // formatted as "1".
    val price = (entity.goods_price /entity.goods_duration)
    // Per-day price, never shown below 0.01
    val perDayPrice =  rememberUpdatedState(decimalFormat.format(if (price < 0.01) 0.01 else price))
    // Template type 5 cards are 10dp narrower than all others. The height is fixed for every type.
    Box(modifier = Modifier
            .size(
                width = when (templateType) {
                    5 -> {
                        110.dp
                    }
                    else -> {
                        120.dp
                    }
                },
                height = 150.dp
            )
            .noRippleClickable {
                onClick(entity)
            }, contentAlignment = Alignment.TopStart) {
        // Selected cards show userImgPermanentmember as the background and unselected cards show
        // userImgMonthlymembership. FillBounds stretches the image to the card without keeping its
        // aspect ratio.
        AsyncImage(
                model = if (isSelected) userImgPermanentmember else userImgMonthlymembership,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
        )
        // Declared after the image, so Box draws this column on top of it. Full width lets each
        // line center horizontally.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                    text = entity.goods_name ,
                    modifier = Modifier.padding(
                        top = 20.dp,
                        bottom = 25.dp
                    ),
                    color = if (isSelected) Color.White else color333333,
                    fontSize = 16.sp
            )
            // Bottom alignment sets the 16sp currency sign on the baseline area of the 26sp price,
            // and its 2dp padding lifts it slightly.
            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                Text(
                        text = "¥",
                        modifier = Modifier.padding(
                            bottom = 2.dp
                        ),
                        color = if (isSelected) Color.Black else colorA7A7A7,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                )
                // Uses the field's plain toString rather than decimalFormat, so the full price is
                // not rounded the way the per-day price is.
                Text(
                        text = entity.goods_price.toString(),
                        color = if (isSelected) Color.Black else colorA7A7A7,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold
                )
            }
            // The spacer takes the height left over in the card, which pushes the per-day line
            // toward the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            // When vip_type is 1, "0.01" is shown regardless of the computed value. Otherwise the
            // formatted per-day price is used.
            Text(
                text = "¥" + (if (entity.vip_type == 1) "0.01" else perDayPrice.value) + "/天",
                modifier = Modifier.padding(
                    bottom = 20.dp
                ),
                color = if (isSelected) Color.Black else colorA7A7A7,
                fontSize = 12.sp
            )
        }
        // TextUtils.isEmpty is true for both null and "", so the badge is drawn only for non-empty
        // text.
        if (!TextUtils.isEmpty(entity.goods_badge)) {
            // Declared last, so it draws above the text column, pinned to the card's top-right
            // corner.
            Box(modifier = Modifier.align(alignment = Alignment.TopEnd), contentAlignment = Alignment.TopStart) {
                AsyncImage(
                        model = userIconLimit,
                        contentDescription = null,
                        modifier = Modifier.size(width = 58.dp, height = 26.dp),
                        contentScale = ContentScale.FillBounds
                )
                // Centered over the 58x26dp badge image.
                Text(
                        text = entity.goods_badge,
                        modifier = Modifier.align(alignment = Alignment.Center),
                        color = Color.White,
                        fontSize = 9.sp
                )
            }
        }

    }
}

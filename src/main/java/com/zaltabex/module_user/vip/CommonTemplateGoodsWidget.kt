/*
 * Draws one tappable goods card for a VIP purchase screen from a GoodsEntity and image URLs passed
 * in by the caller. The isSelected flag only swaps the background image and the text colours; the
 * caller owns the selection state and learns of taps through onClick, which receives the same
 * entity. Layers stack in declaration order inside the outer Box: background image, then text
 * column, then the optional badge on top.
 */
package com.zaltabex.module_user.vip

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.ui.theme.color333333
import com.zaltabex.module_user.ui.theme.color787878
import com.zaltabex.module_user.ui.theme.color909090
import com.zaltabex.module_user.ui.widget.noRippleClickable

// Goods card of the VIP template screen: a member background image, the goods
// name and prices, and an optional badge.
@Composable
fun CommonTemplateGoodsWidget(
    isSelected: Boolean,
    entity: GoodsEntity,
    userImgPermanentmember:String,
    userImgMonthlymembership:String,
    userIconLimit:String,
    templateType: Int,
    onClick: (entity: GoodsEntity) -> Unit
) {
    // Template type 4 draws 110 dp wide cards and every other type 120 dp; all cards are 150 dp tall.
    Box(
        modifier = Modifier
            .size(if (templateType == 4) 110.dp else 120.dp, 150.dp)
            .noRippleClickable { onClick(entity) }
    ) {
        // Stretched with FillBounds to the card's fixed size, so the image's aspect ratio is
        // ignored; matchParentSize keeps it from changing the card's size.
        AsyncImage(
            model = if (isSelected) userImgPermanentmember else userImgMonthlymembership,
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .matchParentSize()
        )
        // Not given a height, so its vertical room comes from the card's 150 dp bound.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 31 dp top padding leaves room above the name, and 10 dp separates it from the
            // price.
            Text(
                text = entity.goods_name,
                modifier = Modifier.padding(top = 31.dp, bottom = 10.dp),
                color = color333333,
                fontSize = 16.sp
            )
            // The selected card shows the current price in black and the original price in white;
            // other cards use grey for both.
            Text(
                text = "¥" + entity.goods_price,
                modifier = Modifier,
                color = if (isSelected) Color.Black else color787878,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            )
            // The weighted spacer takes the height left over, pushing the original price toward
            // the card's bottom edge.
            Spacer(Modifier.weight(1f))
            // Struck through with the fixed prefix; 18 dp of bottom padding keeps it off the edge.
            Text(
                text = "原价：" + entity.original_price,
                modifier = Modifier.padding(bottom = 18.dp),
                color = if (isSelected) Color.White else color909090,
                fontSize = 12.sp,
                textDecoration = TextDecoration.LineThrough
            )
        }
        // TextUtils.isEmpty is true for both null and "", so only a non-empty badge is drawn; the
        // badge Box has no alignment and sits at the card's top-start corner.
        if (!TextUtils.isEmpty(
                entity.goods_badge
            )
        ) Box(
        ) {
            // Having no modifier, the icon's own size sets the badge area.
            AsyncImage(
                model = userIconLimit,
                contentDescription = null
            )
            // Drawn after the icon, so it sits over its bottom-end corner.
            Text(
                text = entity.goods_badge,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        bottom = 1.dp, end = 10.dp
                    ),
                color = Color.White,
                fontSize = 12.sp
            )
        }
    }
}

/*
 * Renders a membership purchase screen from a server-supplied template: a header card image under
 * a transparent top bar, a scrolling middle with benefit images, function icons, a horizontal row
 * of packages, a subscription widget and payment choices, and a confirm button fixed below. The
 * composable keeps no state of its own. The chosen package, pay channel, agreement and
 * subscription flags all arrive as parameters, and every tap goes back through a callback. The
 * caller must therefore update those parameters before any selection shows on screen.
 */
package com.zaltabex.module_user.vip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.R
import com.zaltabex.module_user.network.model.template.NetworkTemplate
import com.zaltabex.module_user.ui.theme.color333333
import com.zaltabex.module_user.ui.widget.UserTopBarWidget
import com.zaltabex.module_user.ui.widget.noRippleClickable

/**
 * entity is the currently chosen package and may be null; showAlipay and showWechat decide which
 * payment rows exist, while payChannel only decides which of them is highlighted.
 */
@Composable
fun CommonTemplateScreen(
    uiData: NetworkTemplate,
    entity: GoodsEntity?,
    goodsList: List<GoodsEntity>,
    isSubscribed: Boolean,
    showAlipay: Boolean,
    showWechat: Boolean,
    isAgreed: Boolean,
    payChannel: String,
    onPay: () -> Unit,
    onNotice: () -> Unit,
    onAgreement: (PrivacyConstantsUtils.ProtocolType) -> Unit,
    checkSubscribe:() -> Unit,
    checkPay:(String) -> Unit,
    onPriceClick: (GoodsEntity) -> Unit,
    onBackClick: () -> Unit
) {

    // The middle column takes weight(1f), so it fills whatever height the header and button leave,
    // and the button stays pinned at the bottom however long the content grows.
    Column(modifier = Modifier.fillMaxSize()) {
        // TopStart stacks the top bar over the upper edge of the card image, and the bar's
        // transparent background lets the image show through behind the title.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            AsyncImage(
                model = uiData.images.user_pic_membershipcard,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            UserTopBarWidget(
                topBackground = Color.Transparent,
                textColor = color333333,
                "会员中心",
                clickBack = onBackClick
            )
        }

        // 内容区（可滚动）
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // 会员权益
            AsyncImage(
                model = uiData.images.user_pic_memberbenefits,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            // 功能图标
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 3.dp, end = 0.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Each icon URL becomes one image, spaced evenly; an empty list still leaves the
                // row's 13dp of vertical padding.
                uiData.images.user_icon_function.forEach { icon ->
                    AsyncImage(model = icon, contentDescription = null)
                }
            }

            Text(
                text = "会员套餐",
                modifier = Modifier.padding(start = 16.dp),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // 套餐区
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 6.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // CommonTemplateItemsContent receives entity and decides itself how the chosen
                // package looks; an empty goodsList renders an empty row.
                items(goodsList.size) {
                    // CommonTemplateItemsContent returns a function of the item scope and the
                    // index, so it is invoked with the LazyRow item scope and the position in
                    // goodsList; taps on a package are reported through onPriceClick.
                    CommonTemplateItemsContent(goodsList, entity, uiData, onPriceClick).invoke(this, it)
                }
            }
            // Subscription toggles go to checkSubscribe, and notice and agreement links go to
            // onNotice and to onAgreement with a protocol type.
            SubscribeWidget(isSubscribed, isAgreed,checkSubscribe, onNotice, onAgreement)

            Text(
                text = "支付方式",
                modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 0.dp, bottom = 16.dp),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // A row is highlighted only when payChannel equals its channel constant, so a
            // payChannel matching neither constant leaves both rows unselected, and with both
            // flags false no payment rows appear at all.
            if (showAlipay) {
                TemplateChoosePayWidget(
                    modifier = Modifier.fillMaxWidth(),
                    imageRes = R.mipmap.user_icon_alipaypayment,
                    text = "支付宝",
                    selected = payChannel == AppConfigInfo.PAY_CHANNEL_ZFB
                ) {
                    // The tap only reports the channel; the highlight moves when the caller passes
                    // the new payChannel back in.
                    checkPay.invoke(AppConfigInfo.PAY_CHANNEL_ZFB)
                }
                // The spacer follows every shown row, including the last one, so the scroll
                // content ends with 27dp of space.
                Spacer(Modifier.height(27.dp))
            }
            if (showWechat) {
                TemplateChoosePayWidget(
                    modifier = Modifier.fillMaxWidth(),
                    imageRes = R.mipmap.user_icon_wechatpay,
                    text = "微信",
                    selected = payChannel == AppConfigInfo.PAY_CHANNEL_WECHAT
                ) {
                    checkPay.invoke(AppConfigInfo.PAY_CHANNEL_WECHAT)
                }
                Spacer(Modifier.height(27.dp))
            }
        }

        // The button sits outside the scrolling column, so it never scrolls away with the content.
        Box() {
            // 支付按钮
            // The first padding (16dp sides, 29dp bottom) comes before background and click, so it
            // is an untappable margin. The inner 17dp comes after them, so the coloured, tappable
            // area is the text height plus 34dp.
            Text(
                text = "确认支付",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 29.dp)
                    .background(
                        uiData.theme_color.theme_colors.parseColor(),
                        RoundedCornerShape(25.dp)
                    )
                    .noRippleClickable {
                        // onPay carries no package or channel; the caller has to act on the state
                        // it already collected from onPriceClick and checkPay.
                        onPay()
                    }
                    .padding(vertical = 17.dp),
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

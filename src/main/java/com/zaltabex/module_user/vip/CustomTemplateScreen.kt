/*
 * Builds the membership purchase screen as a stateless Compose layout that draws everything from
 * its parameters. A top bar sits above a scrolling middle column of remote images: the card
 * banner, the benefits picture, a grid of function icons, a reviews header and one widget per user
 * comment. Below it is a fixed bottom panel that stays out of the scroll. The panel holds the
 * goods in a horizontal list, the subscription widget, a pulsing pay button and the payment
 * channel choices. Nothing is stored here: every tap goes to a callback, and the caller must pass
 * back new values for entity, payChannel or isAgreed for the screen to show a change.
 */
package com.zaltabex.module_user.vip

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape

import coil.compose.AsyncImage

import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.R
import com.zaltabex.module_user.network.model.template.NetworkTemplate
import com.zaltabex.module_user.ui.theme.color333333
import com.zaltabex.module_user.ui.widget.UserTopBarWidget
import com.zaltabex.module_user.ui.widget.noRippleClickable

// 纯 UI 内容：包含顶部栏、轮播、底部支付区等
@Composable
fun CustomTemplateScreen(
    uiData: NetworkTemplate,
    entity: GoodsEntity?,
    goodsList: List<GoodsEntity>,
    isVip: Boolean,
    showAlipay: Boolean,
    showWechat: Boolean,
    isAgreed: Boolean,
    payChannel: String,
    onPay: () -> Unit,
    onNotice: () -> Unit,
    onAgreement: (PrivacyConstantsUtils.ProtocolType) -> Unit,
    checkSubscribe: () -> Unit,
    checkPay: (String) -> Unit,
    onPriceClick: (GoodsEntity) -> Unit,
    onBackClick: () -> Unit
) {
    // Held outside the LazyRow so the goods list keeps its scroll position when this screen
    // recomposes.
    val lazyListState = rememberLazyListState()

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        UserTopBarWidget(
            topBackground = Color.Transparent,
            textColor = color333333,
            clickBack = onBackClick,
            title = "会员中心"
        )

        // weight(1f) gives this column whatever height is left after the top bar and the bottom
        // panel are measured, so only this part scrolls and the payment panel stays pinned at the
        // bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            Spacer(modifier = Modifier.height(23.dp))
            Banner(
                imageUrl = uiData.images.user_pic_membershipcards,
            ) {

            }
            AsyncImage(
                model = uiData.images.user_pic_memberbenefits,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp, top = 16.dp),
                contentScale = ContentScale.FillWidth
            )
            // Icons wrap into rows of at most four, so six URLs give one row of four and one row
            // of two, each row spread evenly across the width.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                maxItemsInEachRow = 4,
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                uiData.images.user_icon_function.forEach { url ->
                    AsyncImage(model = url, contentDescription = null)
                }
            }
            AsyncImage(
                model = uiData.images.user_pic_userreviews,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 11.dp, top=24.dp),
                contentScale = ContentScale.FillWidth
            )
            // Every comment is drawn with the same evaluation background, and an empty list leaves
            // nothing below the reviews header.
            uiData.user_comments.forEach { comment ->
                CustomCommentWidget(comment, uiData.images.user_bg_evaluation)
            }

        }

        Box(
            modifier = Modifier
        ){
            // matchParentSize takes the Box size that the Column below sets, so the price
            // background stretches with FillBounds to fit the panel content and does not set the
            // panel's height itself.
            AsyncImage(
                model = uiData.images.user_bg_price,
                contentDescription = null,
               modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .padding(bottom = 20.dp, top = 30.dp)
            ) {

                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = lazyListState,
                    contentPadding = PaddingValues(horizontal = 6.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Items are created by index over the whole list, so each item gets the full
                    // goodsList, the selected entity and the click callback rather than a single
                    // element.
                    items(goodsList.size) {
                        // The helper returns an item lambda, which is invoked here with the
                        // current item scope and index.
                        CustomTemplateItemsContent(goodsList, entity, uiData, onPriceClick).invoke(this, it)
                    }
                }
                SubscribeWidget(
                    isVip,
                    isAgreed,
                    checkSubscribe,
                    onNotice,
                    onAgreement
                )
                // 支付按钮持续缩放的呼吸效果
                val infiniteTransition = rememberInfiniteTransition(label = "infinite transition")
                // The scale moves from 1 to 0.9 over 1000 ms and then reverses, so one full pulse,
                // shrinking and growing back, takes 2 seconds.
                val scale by infiniteTransition.animateFloat(
                    initialValue = 1f,
                    targetValue = 0.9f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(1000),
                        repeatMode = RepeatMode.Reverse
                    ),
                    label = "scale"
                )
                // Modifier order matters here: the outer padding is margin, the background and
                // click area cover only the rounded pill inside it, and the final 17dp vertical
                // padding sets the pill's height around the text.
                Text(
                    text = "确认支付",
                    modifier = Modifier
                        .fillMaxWidth()
                        .graphicsLayer {
                            // The scale is read inside the graphicsLayer block, so each animation
                            // frame updates only the layer and does not recompose or re-lay out
                            // the text.
                            scaleX = scale
                            scaleY = scale
                            // The layer wraps the margin, background and text, so the whole pill
                            // shrinks toward its centre and does not move toward a corner.
                            transformOrigin = TransformOrigin.Center
                        }
                        .padding(16.dp, 14.dp, 16.dp, 20.dp)
                        .background(
                            uiData.theme_color.theme_colors.parseColor(),
                            shape = RoundedCornerShape(25.dp)
                        )
                        .noRippleClickable {
                            // Taps go straight to onPay with no check of isAgreed or payChannel in
                            // this code.
                            onPay()
                        }
                        .padding(vertical = 17.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                // Each channel that is shown takes weight 1f, so a single channel fills the row
                // and two channels split it evenly. If both flags are false, the row is empty.
                Row {
                    if (showAlipay) {
                        // An option shows as selected only when payChannel equals its constant,
                        // and tapping it sends that constant to checkPay.
                        TemplateChoosePayWidget(
                            Modifier.weight(1f),
                            R.mipmap.user_icon_alipaypayment,
                            "支付宝",
                            payChannel == AppConfigInfo.PAY_CHANNEL_ZFB
                        ) { checkPay(AppConfigInfo.PAY_CHANNEL_ZFB) }
                    }
                    if (showWechat) {
                        TemplateChoosePayWidget(
                            Modifier.weight(1f),
                            R.mipmap.user_icon_wechatpay,
                            "微信",
                            payChannel == AppConfigInfo.PAY_CHANNEL_WECHAT
                        ) { checkPay(AppConfigInfo.PAY_CHANNEL_WECHAT) }
                    }
                }

            }

        }
    }
}

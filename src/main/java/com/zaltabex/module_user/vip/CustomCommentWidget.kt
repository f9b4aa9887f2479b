/*
 * Renders one UserComment as a card, taking only its two parameters and holding no state. A
 * background image loaded from userBgEvaluation is drawn behind the content. Over it, a row places
 * a circular 35dp avatar beside the user name and the source line built from market_type. The
 * comment text sits below that row. The card's height comes from the content column, and the
 * background only stretches to fill it, so longer comments produce taller cards.
 */
package com.zaltabex.module_user.vip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zaltabex.module_user.network.model.template.UserComment
import com.zaltabex.module_user.ui.theme.color333333
import com.zaltabex.module_user.ui.theme.color666666

// Draws a single user comment: the background image, the avatar,
// the user name, the source line and the comment text.
@Composable
fun CustomCommentWidget(
    comment: UserComment,
    userBgEvaluation: String
) {
    // Because the background uses matchParentSize, it takes no part in measuring the Box, so the
    // Column alone fixes the size. ContentScale.FillBounds then stretches the image to those
    // bounds, distorting its aspect ratio when the text is short or long. The outer bottom padding
    // of 10dp keeps stacked cards apart, and the comment body's 10dp start padding matches the
    // row's, so the body lines up with the avatar's left edge.
    Box(
        modifier = Modifier
            .padding(start = 17.dp, end = 15.dp, bottom = 10.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // 背景图片 - 完全铺满
        AsyncImage(
            model = userBgEvaluation,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )

        // 内容区域
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 头像和用户信息
            Row(
                modifier = Modifier.padding(start =  10.dp, top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // 头像
                AsyncImage(
                    model = comment.avatar_url,
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .clip(RoundedCornerShape(50))
                )

                // The 12dp start padding separates the name and source texts from the avatar.
                // Their top alignment with the avatar comes from the row's Alignment.Top, so a
                // tall name block grows downward rather than centering. Both texts take their
                // colors from the theme constants imported above.
                Column(
                    modifier = Modifier.padding(start = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 用户名 - 粗体
                    Text(
                        text = comment.user_name,
                        color = color333333,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // 来源 - 带透明度
                    Text(
                        text = "来自于 ${comment.market_type}",
                        color = color666666.copy(alpha = 0.7f),
                        fontSize = 12.sp
                    )
                }
            }

            // 评论内容
            Text(
                text = comment.comment,
                modifier = Modifier
                    .padding(start = 10.dp, top = 13.dp, end = 5.dp, bottom = 12.dp),
                color = color333333,
                fontSize = 12.sp
            )
        }
    }
}

/*
 * Draws a help-guidance screen: a themed full-size surface with a top bar above a scrollable list
 * of cards built from HelpCenterItem.problemGuidanceData. Each entry is matched by its title, and
 * a matching entry becomes a card whose click starts another screen with the captured context:
 * HelpContentActivity with a preset question, HelpCenterActivity, or CustomerServiceActivity. The
 * HelpCenterItem composable draws one card from an item's icon, title and desc. It shares its name
 * with the item type it takes, and Kotlin tells the two apart by the arguments.
 */
package com.zaltabex.module_user.ui.helpcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.module_user.R
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData
import com.zaltabex.module_user.ui.theme.ModuleDevTheme
import com.zaltabex.module_user.ui.widget.UserTopBarWidget
import com.zaltabex.module_user.ui.widget.noRippleClickable

@Composable
fun ProblemGuidance(
    onBack: () -> Unit = {},
){
    // Captured once during composition so the click lambdas below can start activities with it.
    val context = LocalContext.current
    ModuleDevTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.secondary)
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // Top padding is zero here, and onBack passes straight through as the back
                    // action, a no-op by default.
                    UserTopBarWidget(
                        topBackground = MaterialTheme.colorScheme.primary,
                        textColor = MaterialTheme.colorScheme.onPrimary,
                        title = "问题指引",
                        topPadding = 0.dp,
                        clickBack = onBack
                    )
                    // weight(1f) gives the list only the height left under the top bar, so the bar
                    // stays fixed while the cards scroll.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                    ) {
                        Spacer(modifier = Modifier.height(14.dp))
                        // Rows are matched by exact title text, so renaming a title in
                        // problemGuidanceData silently drops that row. Any title not listed here
                        // renders nothing.
                        HelpCenterItem.problemGuidanceData.forEach { item ->
                            if (item.title == "会员退款" && SwitchKeyUtils.getPayStatus()) {
                                // This card appears only when the title matches and
                                // SwitchKeyUtils.getPayStatus() returns true; if it returns false,
                                // no later branch matches this title, so the card is not drawn.
                                HelpCenterItem(item = item, onClick = {
                                    HelpContentActivity.start(
                                        context, "会员问题", HelpCenterData("",0,null,0,null, "如何申请退款？",0,0)
                                    )
                                })
                            } else if (item.title == "广告退款") {
                                // The second argument is the section label and the HelpCenterData
                                // carries a preset question, so the content screen opens on that
                                // one question rather than a list.
                                HelpCenterItem(item = item, onClick = {
                                    HelpContentActivity.start(
                                        context, "广告问题", HelpCenterData("",0,null,0,null, "在广告页面内被扣费？",0,0)
                                    )
                                })
                            } else if (item.title == "常见问题") {
                                HelpCenterItem(item = item, onClick = {
                                    HelpCenterActivity.start(context)
                                })
                            }else if (item.title == "人工客服") {
                                HelpCenterItem(item = item, onClick = {
                                    CustomerServiceActivity.start(context)
                                })
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one clickable card; callers choose what a click does, and the default does nothing.
 */
@Composable
internal fun HelpCenterItem(
    item: HelpCenterItem,
    onClick: () -> Unit = {},
) {
    // Modifier order matters: the outer padding leaves margins that are neither painted nor
    // clickable, then the rounded background and click area cover the card, and the last padding
    // insets the content inside it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.tertiary,
                shape = RoundedCornerShape(8.dp)
            )
            .noRippleClickable(onClick = onClick)
            .padding(start = 15.dp, end = 12.dp, top = 20.dp, bottom = 20.dp)
    ) {
        // FillBounds stretches the icon to 38dp square whatever its aspect ratio; a null
        // contentDescription leaves it unlabelled for screen readers.
        AsyncImage(
            model = item.icon,
            contentDescription = null,
            modifier = Modifier.size(38.dp),
            contentScale = ContentScale.FillBounds
        )
        Spacer(modifier = Modifier.width(15.dp))
        Column() {
            Text(
                text = item.title,
                fontSize = 15.sp,
            )
            Text(
                text = item.desc,
                color = MaterialTheme.colorScheme.onSecondary,
                fontSize = 12.sp
            )

        }
        // The weighted spacer takes all free width, pushing the arrow to the card's end edge
        // however short the text is.
        Spacer(modifier = Modifier.weight(1f))
        AsyncImage(
            model = R.mipmap.module_user_icon_more,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.FillBounds
        )
    }
}

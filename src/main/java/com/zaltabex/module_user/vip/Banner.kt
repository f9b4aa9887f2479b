/*
 * Pages through membership card images, one VipTemplateBanner per URL, with the page count
 * following the list size.
 */
package com.zaltabex.module_user.vip

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaltabex.module_user.ui.widget.noRippleClickable

/** The membership cards, one page each. */
@Composable
fun Banner(imageUrl: List<String>, onClick: () -> Unit) {
    HorizontalPager(
        state = rememberPagerState { imageUrl.size },
        modifier = Modifier.fillMaxWidth().noRippleClickable(onClick)
    ) { VipTemplateBanner(imageUrl[it]) }
}

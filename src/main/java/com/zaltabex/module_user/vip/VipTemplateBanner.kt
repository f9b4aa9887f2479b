/*
 * Loads one banner image from the given URL at full width, callable only inside a pager's page
 * content because it extends PagerScope.
 */
package com.zaltabex.module_user.vip

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

@Composable
fun PagerScope.VipTemplateBanner(url: String) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
    )
}

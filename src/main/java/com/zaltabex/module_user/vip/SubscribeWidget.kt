/*
 * Shows the membership agreement line: when isSubscribed is true it delegates to
 * SubscribeTextBuilderText with the agreement state and callbacks, otherwise it shows one small
 * tappable agreement title.
 */
package com.zaltabex.module_user.vip

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import com.zaltabex.module_user.ui.theme.color0091FF
import com.zaltabex.module_user.ui.widget.noRippleClickable

@Composable
fun SubscribeWidget(
    isSubscribed: Boolean, isAgreed: Boolean, checkSubscribe: () -> Unit,
    onNotice: () -> Unit, onAgreement: (PrivacyConstantsUtils.ProtocolType) -> Unit
) {
    // 显示用户协议
    if (isSubscribed) {
        // isAgreed becomes the checked state, and checkSubscribe is passed on as the onChecked
        // handler.
        SubscribeTextBuilderText(
            isChecked = isAgreed,
            onChecked = checkSubscribe,
            onNotice = onNotice,
            onAgreement = onAgreement
        )
    } else {
        Text(
            text = "《会员服务协议》",
            modifier = Modifier
                .padding(start = 16.dp, end = 0.dp, top = 6.dp, bottom = 6.dp)
                .noRippleClickable {
                    // This branch only ever reports BUY_PROTOCOL, and it does not use isAgreed or
                    // onNotice.
                    onAgreement.invoke(PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL)
                },
            color = color0091FF,
            fontSize = 10.sp
        )
    }

}

package com.zaltabex.module_user.vip

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import com.zaltabex.module_user.ui.widget.noRippleClickable

/** The membership cards, one page each. */
@Composable
fun Banner(imageUrl: List<String>, onClick: () -> Unit) {
    HorizontalPager(
        state = rememberPagerState { imageUrl.size },
        modifier = Modifier.fillMaxWidth().noRippleClickable(onClick)
    ) { VipTemplateBanner(imageUrl[it]) }
}

/** A tap on the agreement line: the member link gives BUY_PROTOCOL, the subscription link SUBSCRIBE_PROTOCOL. */
fun subscribeTextAgreementClick(
    agreementString: AnnotatedString,
    memberAgreementText: String,
    subscriptionAgreementText: String,
    onAgreement: (PrivacyConstantsUtils.ProtocolType) -> Unit,
    offset: Int,
) {
    if (agreementString.getStringAnnotations(memberAgreementText, offset, offset).isNotEmpty()) {
        onAgreement(PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL)
    } else if (agreementString.getStringAnnotations(subscriptionAgreementText, offset, offset).isNotEmpty()) {
        onAgreement(PrivacyConstantsUtils.ProtocolType.SUBSCRIBE_PROTOCOL)
    }
}

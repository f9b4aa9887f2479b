/*
 * Builds a subscription footer in Compose: a grey auto-renew sentence with a blue tappable notice
 * link, then a row with a check icon and an agreement sentence holding two tappable links. Each
 * link is marked by a string annotation whose tag and value are the link's own text. A tap offset
 * is mapped back to a link by looking up that tag at the offset. The caller owns the checked
 * state: the icon only reports taps through onChecked, and its picture follows isChecked.
 */
package com.zaltabex.module_user.vip

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import com.zaltabex.module_user.R
import com.zaltabex.module_user.ui.theme.color0091FF
import com.zaltabex.module_user.ui.theme.colorCECECE
import com.zaltabex.module_user.ui.widget.noRippleClickable

// Subscription text block: the auto-renew line with a clickable notice link,
// and a consent row with a checkbox and clickable agreement links.
@Composable
fun SubscribeTextBuilderText(
    isChecked: Boolean,
    onChecked: () -> Unit,
    onNotice: () -> Unit,
    onAgreement: (PrivacyConstantsUtils.ProtocolType) -> Unit,
    autoRenewText: String = "会员到期自动续费：¥18  可随时取消 ",
    noticeText: String = "《订阅须知》",
    memberAgreementText: String = "《会员服务协议》",
    subscriptionAgreementText: String = "《订阅协议》"
) {
    val noticeString = buildAnnotatedString {
        withStyle(style = SpanStyle(color = colorCECECE, fontSize = 10.sp)) {
            append(autoRenewText)
        }
        // The annotation spans only the characters appended before pop(), so only taps on the
        // notice link match it and taps on the grey text find nothing.
        pushStringAnnotation(tag = noticeText, annotation = noticeText)
        withStyle(
            style = SpanStyle(
                color = color0091FF,
                fontSize = 10.sp,
            )
        ) {
            append(noticeText)
        }
        // pop() closes the annotation range; without it the range would stay open to the end of
        // the built string.
        pop()
    }

    val agreementString = buildAnnotatedString {
        withStyle(style = SpanStyle(color = colorCECECE, fontSize = 10.sp)) {
            append("同意")
        }
        // The tag is the link text itself, so if memberAgreementText and subscriptionAgreementText
        // were equal, a tap on either link would match the member check first and give
        // BUY_PROTOCOL.
        pushStringAnnotation(tag = memberAgreementText, annotation = memberAgreementText)
        withStyle(
            style = SpanStyle(
                color = color0091FF,
                fontSize = 10.sp,
            )
        ) {
            append(memberAgreementText)
        }
        pop()
        withStyle(style = SpanStyle(color = colorCECECE, fontSize = 10.sp)) {
            append("和")
        }
        // This second annotation is opened only after the member one was popped, so the two ranges
        // never overlap and a tap matches at most one of them.
        pushStringAnnotation(
            tag = subscriptionAgreementText,
            annotation = subscriptionAgreementText
        )
        withStyle(
            style = SpanStyle(
                color = color0091FF,
                fontSize = 10.sp,
            )
        ) {
            append(subscriptionAgreementText)
        }
        pop()
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        ClickableText(
            text = noticeString,
            modifier = Modifier.padding(start = 16.dp),
            onClick = remember(noticeText, noticeString, onNotice) {
                {
                    // The query range is the single tap offset, so firstOrNull is non-null only
                    // when the tap lands inside the notice link; a tap on the first grey character
                    // returns an empty list and onNotice is not called.
                    noticeString.getStringAnnotations(noticeText, it, it).firstOrNull()?.run {
                        onNotice.invoke()
                    }
                }
            })
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 90.dp, top = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The picture only reflects isChecked, and a tap merely calls onChecked. The icon
            // changes once the caller passes a new isChecked value.
            AsyncImage(
                model = if (isChecked) R.mipmap.user_icon_choose else R.mipmap.user_icon_futurechoice,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(12.dp)
                    .noRippleClickable(onClick = onChecked))
            ClickableText(
                text = agreementString,
                onClick = remember(agreementString, memberAgreementText, onAgreement, subscriptionAgreementText) {
                    {
                        subscribeTextAgreementClick(
                            agreementString,
                            memberAgreementText,
                            subscriptionAgreementText,
                            onAgreement,
                            it
                        )
                    }
                }
            )
        }
    }
}

/** A tap on the agreement line: the member link gives BUY_PROTOCOL, the subscription link SUBSCRIBE_PROTOCOL. */
fun subscribeTextAgreementClick(
    agreementString: AnnotatedString,
    memberAgreementText: String,
    subscriptionAgreementText: String,
    onAgreement: (PrivacyConstantsUtils.ProtocolType) -> Unit,
    offset: Int,
) {
    // The member link is checked first. A tap on the grey connecting text matches neither branch,
    // and onAgreement is not called.
    if (agreementString.getStringAnnotations(memberAgreementText, offset, offset).isNotEmpty()) {
        onAgreement(PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL)
    } else if (agreementString.getStringAnnotations(subscriptionAgreementText, offset, offset).isNotEmpty()) {
        onAgreement(PrivacyConstantsUtils.ProtocolType.SUBSCRIBE_PROTOCOL)
    }
}

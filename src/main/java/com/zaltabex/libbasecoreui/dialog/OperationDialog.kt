/*
 * Builds a fixed-width dialog that back presses and outside taps cannot close. Its body text comes
 * from a string resource with two styled ranges: a placeholder word drawn in a transparent color
 * and a tappable customer-service phrase drawn in blue. Callers register the confirm and
 * customer-service callbacks through the chaining setters. Both callbacks are read only when a
 * click happens, so they can be set before or after show(). Neither click handler dismisses the
 * dialog, so closing it is left to the callbacks.
 */
package com.zaltabex.libbasecoreui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.view.updateLayoutParams

import com.blankj.utilcode.util.SizeUtils
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.databinding.CoreDialogOperationBinding

/**
 * 运营问题引导反馈弹窗
 */
class OperationDialog(context: Context): Dialog(context, R.style.StyleBaseDialog) {

    private var onConfirmClick: (() -> Unit)? = null
    private var onCustomerServiceClick: (() -> Unit)? = null
    private var binding: CoreDialogOperationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with setCancelable(false), this stops back presses and outside taps from
        // closing the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding = CoreDialogOperationBinding.inflate(layoutInflater).apply {
            setContentView(root)
            // The width is fixed at 290dp, converted to pixels for the current screen density.
            container.updateLayoutParams { width = SizeUtils.dp2px(290f) }
            tvConfirm.setOnClickListener {
                onConfirmClick?.invoke()
            }

            // 超链接文字处理
            val content = context.resources.getString(R.string.core_operation)
            val clickTextColor = Color.parseColor("#1DB1FF")
            val clickSpan = object : ClickableSpan() {
                // This overrides the default link styling, so the span keeps the blue color and
                // has no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = clickTextColor
                    ds.isUnderlineText = false
                }
                override fun onClick(view: View) {
                    onCustomerServiceClick?.invoke()
                }

            }

            val placeholder = "空格"
            // Both texts must occur in the resource string, because indexOf returns -1 when a text
            // is absent and setSpan then gets a negative start and throws. Only the first
            // occurrence of each text is styled.
            val placeholderTextStart = content.indexOf(placeholder)
            val placeholderTextEnd = placeholderTextStart + placeholder.length

            val clickText = "【联系客服】"
            val clickTextStart = content.indexOf(clickText)
            val clickTextEnd = clickTextStart + clickText.length
            val spannableString = SpannableString(content).apply {
                // A transparent foreground hides the placeholder glyphs while they still take up
                // their width in the layout.
                setSpan(ForegroundColorSpan(Color.TRANSPARENT),
                    placeholderTextStart,
                    placeholderTextEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(clickTextColor),
                    clickTextStart,
                    clickTextEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(clickSpan,
                    clickTextStart,
                    clickTextEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
            // onClick would never run.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.text = spannableString
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the view binding reference once the window is detached.
        binding = null
    }

    /**
     * 点击确认按钮
     */
    fun setOnConfirmClickListener(onConfirmClick: () -> Unit) = apply { this.onConfirmClick = onConfirmClick }

    /**
     * 点击“联系客服”
     */
    fun setOnCustomerServiceClickListener(onCustomerServiceClick: () -> Unit) = apply { this.onCustomerServiceClick = onCustomerServiceClick }

}

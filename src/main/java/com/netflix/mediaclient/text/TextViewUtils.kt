package com.netflix.mediaclient.text

import android.text.Spannable
import android.widget.TextView

/**
 * Text helpers for the SDK's views.
 */
object TextViewUtils {
    /**
     * Shows [text] in [textView] as spannable text, so its spans (links, styles) stay live and can
     * be changed later.
     */
    @JvmStatic
    fun setSpannableText(textView: TextView, text: Spannable) {
        textView.setText(text, TextView.BufferType.SPANNABLE)
    }
}

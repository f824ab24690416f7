/*
 * Shows a small debug-only label giving the fragment data's runtime class name, with optional
 * extra text. Nothing is composed when debug is disabled.
 */
package com.netflix.depp.impl.pinot

import androidx.compose.runtime.Composable
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.ElementContext
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.BodyTextColor
import com.netflix.hawkins.consumer.tokens.typography.BodySmallStyle
import com.netflix.mediaclient.util.isDebugEnabled

/**
 * Shows the fragment's class name, followed by [tcePqlData] when given, in debug builds only.
 */
@Composable
internal fun DebugFragmentLabel(context: ElementContext, data: Fragment.Data, tcePqlData: String? = null) {
    // With tcePqlData "abc", the label shows the class name, then a newline, then ">abc". A null
    // tcePqlData is dropped by listOfNotNull, so only the class name shows.
    if (isDebugEnabled()) HawkinsText(
        listOfNotNull(
            data.javaClass.simpleName,
            tcePqlData
        ).joinToString("\n>"), BodyTextColor, BodySmallStyle
    )
}

package com.netflix.hawkins.consumer.component.extensions

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/**
 * Text styles for rendering markdown: one per header level, the style of `<strong>` text (null
 * keeps the surrounding style) and the span style of links.
 */
interface MarkdownStyles {
    val header1TextStyle: TextStyle
    val header2TextStyle: TextStyle
    val header3TextStyle: TextStyle
    val header4TextStyle: TextStyle
    val header5TextStyle: TextStyle
    val header6TextStyle: TextStyle
    val strongTextStyle: TextStyle?
    val linkStyle: SpanStyle
}

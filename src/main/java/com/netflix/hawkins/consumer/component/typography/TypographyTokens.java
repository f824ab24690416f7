/*
 * Declares typography tokens as Compose text styles for each text role, and gives highlight as a
 * SpanStyle for styling spans within text.
 */
package com.netflix.hawkins.consumer.component.typography;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

public interface TypographyTokens
{
    TextStyle getTitle();

    TextStyle getSubtitle();

    TextStyle getCaption();

    TextStyle getBody();

    TextStyle getLabel();

    SpanStyle getHighlight();

    TextStyle getButton();

    TextStyle getOverline();
}

package com.netflix.hawkins.consumer.component.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

import com.netflix.hawkins.consumer.component.textlink.HawkinsTextLinkType
import com.netflix.hawkins.consumer.component.textlink.textLinkColor
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Shared defaults for rendering markdown with Hawkins header and link styles.
 */
object MarkdownDefaults {
  /**
   * Must run in composition: link styles are resolved from the given theme at call time,
   * so a result stored outside composition keeps the theme it was built with.
   */
  @Composable
  fun hawkinsStyles(
    textLinkTheme: HawkinsTheme.TextLink,
    textLinkType: HawkinsTextLinkType,
    header1TextStyle: TextStyle,
    header2TextStyle: TextStyle,
    header3TextStyle: TextStyle,
    header4TextStyle: TextStyle,
    header5TextStyle: TextStyle,
    header6TextStyle: TextStyle,
    strongTextStyle: SpanStyle
  ): MarkdownStyles {
    // The link colour comes from the passed theme
    val theme = textLinkTheme
    // Headers use the passed header text styles. Links are always underlined;
    // only their colour depends on textLinkType, so changing the type alters the colour but never
    // drops the underline. strongTextStyle is applied on top of the default text style.
    return HawkinsMarkdownStyles(
      header1TextStyle = header1TextStyle,
      header2TextStyle = header2TextStyle,
      header3TextStyle = header3TextStyle,
      header4TextStyle = header4TextStyle,
      header5TextStyle = header5TextStyle,
      header6TextStyle = header6TextStyle,
      strongTextStyle = TextStyle.Default.merge(strongTextStyle),
      linkStyle = SpanStyle(
        color = textLinkColor(textLinkType, theme),
        textDecoration = TextDecoration.Underline
      )
    )
  }

  /**
   * @property header1TextStyle Styles for `<h1>` tags.
   * @property header2TextStyle Styles for `<h2>` tags.
   * @property header3TextStyle Styles for `<h3>` tags.
   * @property header4TextStyle Styles for `<h4>` tags.
   * @property header5TextStyle Styles for `<h5>` tags.
   * @property header6TextStyle Styles for `<h6>` tags.
   * @property strongTextStyle Styles for `<strong>` tags.
   * @property linkStyle Styles for `<a>` tags.
   */
  class HawkinsMarkdownStyles(
    override val header1TextStyle: TextStyle,
    override val header2TextStyle: TextStyle,
    override val header3TextStyle: TextStyle,
    override val header4TextStyle: TextStyle,
    override val header5TextStyle: TextStyle,
    override val header6TextStyle: TextStyle,
    override val strongTextStyle: TextStyle?,
    override val linkStyle: SpanStyle
  ) : MarkdownStyles
}

/*
 * Keeps a fixed set of arguments for the string text variant that takes an explicit TextStyle and
 * a Long fontSize. It runs them when a Composer calls invoke, which passes control straight to
 * TextComposables.composeLambda18 and does no other work.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Compose lambda for the string text composable taking a [TextStyle]: holds the arguments and passes them,
 * together with the composer and the change flags it is invoked with, to [TextComposables.composeLambda18].
 */
class SetLambda18(
  private val text: String,
  private val fontSize: Long,
  private val style: TextStyle,
  private val modifier: Modifier,
  private val autoSize: TextAutoSize?,
  private val letterSpacing: Long,
  private val textDecoration: TextDecoration?,
  private val textAlign: TextAlign?,
  private val lineHeight: Long,
  private val overflow: Int,
  private val softWrap: Boolean,
  private val maxLines: Int,
  private val minLines: Int,
  private val onTextLayout: Function1<TextLayoutResult, Unit>,
  private val `$changed`: Int,
  private val `$changed1`: Int,
  private val `$default`: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Holds no state beyond the constructor values, so the object can be invoked any number of times
   * with identical forwarded inputs.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // fontSize, letterSpacing and lineHeight share the Long type and sit at different positions. A
    // mismatch with composeLambda18's order would compile but hand one measurement to another
    // parameter.
    TextComposables.composeLambda18(this.text,
        this.fontSize,
        this.style,
        this.modifier,
        this.autoSize,
        this.letterSpacing,
        this.textDecoration,
        this.textAlign,
        this.lineHeight,
        this.overflow,
        this.softWrap,
        this.maxLines,
        this.minLines,
        this.onTextLayout,
        this.`$changed`,
        this.`$changed1`,
        this.`$default`, p1, p2)
  }
}

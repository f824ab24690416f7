/*
 * Stores the arguments for the text variant taking a CompositeMetrics value, a fontSize, a
 * TextStyle and a content function placed after onTextLayout. It runs them through
 * TextComposables.composeLambda6 when a Composer invokes the object, and nothing is kept or
 * changed between calls.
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
 * Compose lambda for the text composable taking [CompositeMetrics] and a [TextStyle]: holds the arguments and
 * passes them, together with the composer and the change flags it is invoked with, to
 * [TextComposables.composeLambda6].
 */
class SetLambda6(
  private val metrics: CompositeMetrics,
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
  private val content: Function1<Any?, Unit>,
  private val `$changed`: Int,
  private val `$changed1`: Int,
  private val `$default`: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * invoke neither reads nor changes anything beyond the constructor values, so the same instance
   * can be called repeatedly.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // content is forwarded after onTextLayout, not next to text as in SetLambda2 and SetLambda22.
    // Copy the order from composeLambda6 itself, not from the sibling classes.
    TextComposables.composeLambda6(this.metrics,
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
        this.content,
        this.`$changed`,
        this.`$changed1`,
        this.`$default`, p1, p2)
  }
}

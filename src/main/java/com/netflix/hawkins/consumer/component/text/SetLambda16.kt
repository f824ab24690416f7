/*
 * Stores the arguments for the text variant whose content comes from a TextSource value, and lets
 * a Composer replay them through invoke into TextComposables.composeLambda16. Because of the
 * import aliases, CompositeMetrics here is TextSource and TokenCompositeMetrics is
 * MetricTokens.ColorTokens, unlike the same names elsewhere in this package.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens as TokenCompositeMetrics
import com.netflix.hawkins.consumer.tokens.MetricTokens.TypographyTokens as MetricOverride
import com.netflix.hawkins.consumer.component.text.TextSource as CompositeMetrics

/**
 * Compose lambda for the text composable taking [CompositeMetrics]: holds the arguments and passes them,
 * together with the composer and the change flags it is invoked with, to [TextComposables.composeLambda16].
 */
class SetLambda16(
  private val metrics: CompositeMetrics,
  private val modifier: Modifier,
  private val autoSize: TextAutoSize?,
  private val tokenMetrics: TokenCompositeMetrics?,
  private val metricDiff: MetricOverride?,
  private val letterSpacing: Long,
  private val textDecoration: TextDecoration?,
  private val textAlign: TextAlign?,
  private val lineHeight: Long,
  private val overflow: Int,
  private val softWrap: Boolean,
  private val maxLines: Int,
  private val minLines: Int,
  private val onTextLayout: Function1<TextLayoutResult, Unit>,
  private val style: Function1<androidx.compose.runtime.Composer,TextStyle>,
  private val `$changed`: Int,
  private val `$changed1`: Int,
  private val `$default`: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The style field is a function from Composer to TextStyle. invoke passes the function itself
   * and never calls it, so any style lookup happens inside composeLambda16.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // A positional call, with p1 and p2 added after the three stored Int flags. overflow,
    // maxLines, minLines and those flags are all Int, so keep this order in step with
    // composeLambda16's parameters whenever either side changes.
    TextComposables.composeLambda16(this.metrics,
        this.modifier,
        this.autoSize,
        this.tokenMetrics,
        this.metricDiff,
        this.letterSpacing,
        this.textDecoration,
        this.textAlign,
        this.lineHeight,
        this.overflow,
        this.softWrap,
        this.maxLines,
        this.minLines,
        this.onTextLayout,
        this.style,
        this.`$changed`,
        this.`$changed1`,
        this.`$default`, p1, p2)
  }
}

/*
 * Captures the widest argument set of these text lambdas, including two content functions,
 * component metrics and a MetricSource. It hands them to TextComposables.composeLambda2 when a
 * Composer invokes the object. Here CompositeMetrics and MetricOverride come from the
 * tokens.metrics package, while ComponentCompositeMetrics is the composite package's
 * CompositeMetrics. The two metrics fields therefore hold different types despite their similar
 * names.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.netflix.hawkins.consumer.component.metric.MetricSource
import com.netflix.hawkins.consumer.component.composite.CompositeMetrics as ComponentCompositeMetrics
import com.netflix.hawkins.consumer.tokens.metrics.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.metrics.MetricOverride

/**
 * Compose lambda for the string text composable with token metrics: holds the arguments and passes them,
 * together with the composer and the change flags it is invoked with, to [TextComposables.composeLambda2].
 */
class SetLambda2(
  private val text: String,
  private val content: Function1<Any?, Unit>,
  private val modifier: Modifier,
  private val autoSize: TextAutoSize?,
  private val tokenMetrics: CompositeMetrics?,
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
  private val componentMetrics: ComponentCompositeMetrics?,
  private val metricSource: MetricSource?,
  private val providedContent: Function1<Any?, Unit>,
  private val `$changed`: Int,
  private val `$changed1`: Int,
  private val `$default`: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Nothing is computed or checked here. Nullable fields such as tokenMetrics, componentMetrics
   * and metricSource reach composeLambda2 unchanged.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // content and providedContent are both Function1<Any?, Unit> and sit at different positions,
    // so exchanging them compiles yet swaps their behaviour. The same holds for the Long and Int
    // values. Keep this list aligned with composeLambda2, with p1 and p2 last.
    TextComposables.composeLambda2(this.text,
        this.content,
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
        this.componentMetrics,
        this.metricSource,
        this.providedContent,
        this.`$changed`,
        this.`$changed1`,
        this.`$default`, p1, p2)
  }
}

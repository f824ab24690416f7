/*
 * Captures one set of arguments for the string text composable so a Composer can run it later by
 * calling the object as a two-argument function. Control goes from invoke straight into
 * TextComposables.composeLambda10, and no state changes between calls. In this file the import
 * alias makes MetricOverride mean MetricTokens.TypographyTokens.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.netflix.hawkins.consumer.tokens.MetricTokens.TypographyTokens as MetricOverride

/**
 * Compose lambda for the string text composable: holds the arguments and passes them, together with the
 * composer and the change flags it is invoked with, to [TextComposables.composeLambda10].
 */
class SetLambda10(
  private val text: String,
  private val fontSize: Long,
  private val modifier: Modifier,
  private val autoSize: androidx.compose.foundation.text.TextAutoSize?,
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
  private val `$changed`: Int,
  private val `$changed1`: Int,
  private val `$default`: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Adds no logic of its own. The stored fields are private vals, so repeated calls forward the
   * same references and only p1 and p2 vary.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // Arguments follow the constructor order, with p1 and p2 last. fontSize, letterSpacing and
    // lineHeight are all Long and several later values are Int, so a reordering here still
    // compiles but hands values to the wrong parameters.
    TextComposables.composeLambda10(this.text,
        this.fontSize,
        this.modifier,
        this.autoSize,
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
        this.`$changed`,
        this.`$changed1`,
        this.`$default`, p1, p2)
  }
}

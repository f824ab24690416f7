/*
 * Keeps the arguments for the AnnotatedString text variant so a Composer can run it later through
 * the Function2 interface. invoke hands control to TextComposables.composeLambda13 and returns
 * nothing. In this file the alias CompositeMetrics means MetricTokens.ColorTokens and
 * MetricOverride means MetricTokens.TypographyTokens, so the same names in sibling files may refer
 * to other types.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens as CompositeMetrics
import com.netflix.hawkins.consumer.tokens.MetricTokens.TypographyTokens as MetricOverride

/**
 * Compose lambda for the text composable taking an [AnnotatedString]: holds the arguments and passes them,
 * together with the composer and the change flags it is invoked with, to [TextComposables.composeLambda13].
 */
class SetLambda13(
  private val text: AnnotatedString,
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
  private val `$changed`: Int,
  private val `$changed1`: Int,
  private val `$default`: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Performs no null checks. autoSize, tokenMetrics, metricDiff, textDecoration and textAlign may
   * be null and pass through as they are, so composeLambda13 decides how null is handled.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // The order must match composeLambda13 exactly, ending with the composer and the Int from the
    // caller. letterSpacing and lineHeight are both Long, so swapping them would compile without
    // any error.
    TextComposables.composeLambda13(this.text,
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
        this.`$changed`,
        this.`$changed1`,
        this.`$default`, p1, p2)
  }
}

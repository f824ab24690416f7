package com.netflix.hawkins.consumer.component.text

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.netflix.hawkins.consumer.component.composite.CompositeMetrics as ComponentCompositeMetrics
import com.netflix.hawkins.consumer.component.metric.MetricSource
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.resolveTextStyle

/**
 * What the restart lambdas of the Hawkins text composables (SetLambda2 ... SetLambda22) call when the runtime
 * recomposes them. Each function takes the arguments the lambda holds (in their unboxed form: a colour or a text
 * unit as its packed Long, an overflow as its Int), the change and default flags of the original call, and the
 * composer and change flags the lambda is invoked with. It draws the text again with [HawkinsText], inside a
 * composable lambda that it invokes with that composer as the `Function2<Composer, Int, Unit>` such a lambda is
 * at run time.
 *
 * A parameter whose bit is set in the default flags (bit n for the n-th parameter) was left to its default in the
 * original call, so its stored value means nothing: it gets its default here (the text style and content colour
 * provided above the call, [Modifier], no auto size, unspecified text units, [TextOverflow.Clip], soft wrap, any
 * number of lines, at least one). The change flags of the original call are not needed: the text is drawn again in
 * any case.
 */
public object TextComposables {

    /** SetLambda18: String text in a [Color] and a [TextStyle]. */
    @JvmStatic
    public fun composeLambda18(
        text: String,
        color: Long,
        style: TextStyle,
        modifier: Modifier,
        autoSize: TextAutoSize?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>,
        changed: Int,
        changed1: Int,
        default: Int,
        composer: Composer,
        flags: Int,
    ) {
        val layout = TextLayout(default, 3, modifier, autoSize, 5, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout)
        recompose(composer, flags) {
            layout.draw(text, colorOrDefault(default, 1, color), styleOrDefault(default, 2, style))
        }
    }

    /** SetLambda8: [AnnotatedString] text in a [Color] and a [TextStyle]. */
    @JvmStatic
    public fun composeLambda8(
        text: AnnotatedString,
        color: Long,
        style: TextStyle,
        modifier: Modifier,
        autoSize: TextAutoSize?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>,
        changed: Int,
        changed1: Int,
        default: Int,
        composer: Composer,
        flags: Int,
    ) {
        val layout = TextLayout(default, 3, modifier, autoSize, 5, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout)
        recompose(composer, flags) {
            layout.draw(text, colorOrDefault(default, 1, color), styleOrDefault(default, 2, style))
        }
    }

    /** SetLambda10: String text in a [Color] and the style of a typography token (null: the style provided above). */
    @JvmStatic
    public fun composeLambda10(
        text: String,
        color: Long,
        modifier: Modifier,
        autoSize: TextAutoSize?,
        typography: MetricTokens.TypographyTokens?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>,
        changed: Int,
        changed1: Int,
        default: Int,
        composer: Composer,
        flags: Int,
    ) {
        val layout = TextLayout(default, 2, modifier, autoSize, 5, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout)
        val typographyToken = typography.takeUnless { default.isDefault(4) }
        recompose(composer, flags) {
            layout.draw(text, colorOrDefault(default, 1, color), typographyToken.styleOr(LocalTextStyle.current))
        }
    }

    /**
     * SetLambda13: [AnnotatedString] text in the colour of a colour token (null: the content colour) and the style
     * of a typography token (null: the style provided above).
     */
    @JvmStatic
    public fun composeLambda13(
        text: AnnotatedString,
        modifier: Modifier,
        autoSize: TextAutoSize?,
        colorToken: MetricTokens.ColorTokens?,
        typography: MetricTokens.TypographyTokens?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>,
        changed: Int,
        changed1: Int,
        default: Int,
        composer: Composer,
        flags: Int,
    ) {
        val layout = TextLayout(default, 1, modifier, autoSize, 5, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout)
        val colorOf = colorToken.takeUnless { default.isDefault(3) }
        val typographyToken = typography.takeUnless { default.isDefault(4) }
        recompose(composer, flags) {
            layout.draw(text, colorOf.colorOrContent(), typographyToken.styleOr(LocalTextStyle.current))
        }
    }

    /**
     * SetLambda16: a [TextSource] in the colour of a colour token (null: the content colour) and the style of a
     * typography token; without one, the style that [style] resolves with the composer (by default the style provided
     * above).
     */
    @JvmStatic
    public fun composeLambda16(
        text: TextSource,
        modifier: Modifier,
        autoSize: TextAutoSize?,
        colorToken: MetricTokens.ColorTokens?,
        typography: MetricTokens.TypographyTokens?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>,
        style: Function1<Composer, TextStyle>,
        changed: Int,
        changed1: Int,
        default: Int,
        composer: Composer,
        flags: Int,
    ) {
        val layout = TextLayout(default, 1, modifier, autoSize, 5, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout)
        val colorOf = colorToken.takeUnless { default.isDefault(3) }
        val typographyToken = typography.takeUnless { default.isDefault(4) }
        val styleOf = style.takeUnless { default.isDefault(14) }
        recompose(composer, flags) {
            val baseStyle = styleOf?.invoke(currentComposer) ?: LocalTextStyle.current
            layout.draw(text, colorOf.colorOrContent(), typographyToken.styleOr(baseStyle))
        }
    }

    /**
     * SetLambda2: String text in the colour of a colour token (null: the content colour) and the style of a
     * typography token (null: the style provided above). The two content functions, the component metrics and the
     * metric source are held for the composable the lambda restarts; nothing here draws or reads them.
     */
    @JvmStatic
    public fun composeLambda2(
        text: String,
        content: Function1<Any?, Unit>,
        modifier: Modifier,
        autoSize: TextAutoSize?,
        colorToken: MetricTokens.ColorTokens?,
        typography: MetricTokens.TypographyTokens?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>,
        componentMetrics: ComponentCompositeMetrics?,
        metricSource: MetricSource?,
        providedContent: Function1<Any?, Unit>,
        changed: Int,
        changed1: Int,
        default: Int,
        composer: Composer,
        flags: Int,
    ) {
        val layout = TextLayout(default, 2, modifier, autoSize, 6, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout)
        val colorOf = colorToken.takeUnless { default.isDefault(4) }
        val typographyToken = typography.takeUnless { default.isDefault(5) }
        recompose(composer, flags) {
            layout.draw(text, colorOf.colorOrContent(), typographyToken.styleOr(LocalTextStyle.current))
        }
    }

    /**
     * SetLambda6: a [TextSource] in a [Color] and a [TextStyle]. The content function is held for the composable
     * the lambda restarts; nothing here calls it.
     */
    @JvmStatic
    public fun composeLambda6(
        text: TextSource,
        color: Long,
        style: TextStyle,
        modifier: Modifier,
        autoSize: TextAutoSize?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>,
        content: Function1<Any?, Unit>,
        changed: Int,
        changed1: Int,
        default: Int,
        composer: Composer,
        flags: Int,
    ) {
        val layout = TextLayout(default, 3, modifier, autoSize, 5, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout)
        recompose(composer, flags) {
            layout.draw(text, colorOrDefault(default, 1, color), styleOrDefault(default, 2, style))
        }
    }

    /**
     * SetLambda22: String text in a [Color] and a [TextStyle]. The two content functions, the component metrics and
     * the metric source are held for the composable the lambda restarts; nothing here draws or reads them.
     */
    @JvmStatic
    public fun composeLambda22(
        text: String,
        content: Function1<Any?, Unit>,
        color: Long,
        style: TextStyle,
        modifier: Modifier,
        autoSize: TextAutoSize?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>,
        componentMetrics: ComponentCompositeMetrics?,
        metricSource: MetricSource?,
        providedContent: Function1<Any?, Unit>,
        changed: Int,
        changed1: Int,
        default: Int,
        composer: Composer,
        flags: Int,
    ) {
        val layout = TextLayout(default, 4, modifier, autoSize, 6, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout)
        recompose(composer, flags) {
            layout.draw(text, colorOrDefault(default, 2, color), styleOrDefault(default, 3, style))
        }
    }

    /** Whether the parameter at [index] was left to its default in the original call. */
    private fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

    /**
     * Runs [content] with the composer and change flags a restart lambda is invoked with: a composable lambda is a
     * `Function2<Composer, Int, Unit>` once compiled.
     */
    @Suppress("UNCHECKED_CAST")
    private fun recompose(composer: Composer, flags: Int, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, flags)
    }

    /** The colour of a packed [Color]; by default unspecified (the style's colour, else the content colour). */
    private fun colorOrDefault(default: Int, index: Int, color: Long): Color =
        if (default.isDefault(index)) Color.Unspecified else Color(color.toULong())

    /** [style], or by default the text style provided above the call. */
    @Composable
    private fun styleOrDefault(default: Int, index: Int, style: TextStyle): TextStyle =
        if (default.isDefault(index)) LocalTextStyle.current else style

    @Composable
    private fun MetricTokens.ColorTokens?.colorOrContent(): Color =
        if (this != null) resolveColor(this) else LocalContentColor.current

    @Composable
    private fun MetricTokens.TypographyTokens?.styleOr(style: TextStyle): TextStyle =
        if (this != null) resolveTextStyle(this) else style

    /** A text unit from its packed form: the unit type in bits 32-39, the value's float bits below. */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private val overflows = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible,
        TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)

    /** A [TextOverflow] from its Int form (a value class hashes as the Int it holds). */
    private fun textOverflow(value: Int): TextOverflow = overflows.firstOrNull { it.hashCode() == value } ?: TextOverflow.Clip

    /**
     * The layout parameters that every text composable takes, with the defaults applied: [modifierAt] is the index
     * of the modifier (the auto size follows it), [letterSpacingAt] the index of the letter spacing (text
     * decoration, alignment, line height, overflow, soft wrap, max and min lines and the layout callback follow it).
     */
    private class TextLayout(
        default: Int,
        modifierAt: Int,
        modifier: Modifier,
        autoSize: TextAutoSize?,
        letterSpacingAt: Int,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>,
    ) {
        private val modifier = if (default.isDefault(modifierAt)) Modifier else modifier
        private val autoSize = autoSize.takeUnless { default.isDefault(modifierAt + 1) }
        private val spans = TextStyle(
            letterSpacing = if (default.isDefault(letterSpacingAt)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = textDecoration.takeUnless { default.isDefault(letterSpacingAt + 1) },
            lineHeight = if (default.isDefault(letterSpacingAt + 3)) TextUnit.Unspecified else textUnit(lineHeight),
        )
        private val textAlign = textAlign.takeUnless { default.isDefault(letterSpacingAt + 2) }
        private val overflow = if (default.isDefault(letterSpacingAt + 4)) TextOverflow.Clip else textOverflow(overflow)
        private val softWrap = softWrap || default.isDefault(letterSpacingAt + 5)
        private val maxLines = if (default.isDefault(letterSpacingAt + 6)) Int.MAX_VALUE else maxLines
        private val minLines = if (default.isDefault(letterSpacingAt + 7)) 1 else minLines
        private val onTextLayout = onTextLayout.takeUnless { default.isDefault(letterSpacingAt + 8) }

        @Composable
        fun draw(text: String, color: Color, style: TextStyle) {
            HawkinsText(text = text, color = color, style = style.merge(spans), modifier = modifier,
                textAlign = textAlign, overflow = overflow, softWrap = softWrap, maxLines = maxLines,
                minLines = minLines, onTextLayout = onTextLayout, autoSize = autoSize)
        }

        @Composable
        fun draw(text: AnnotatedString, color: Color, style: TextStyle) {
            HawkinsText(text = text, color = color, style = style.merge(spans), modifier = modifier,
                textAlign = textAlign, overflow = overflow, softWrap = softWrap, maxLines = maxLines,
                minLines = minLines, onTextLayout = onTextLayout, autoSize = autoSize)
        }

        /**
         * A plain source as its string; a markdown source and an annotated one through [fallbackAnnotatedString]
         * (the markdown as it is written; an annotated source that holds no string yet as an empty text).
         */
        @Composable
        fun draw(text: TextSource, color: Color, style: TextStyle) {
            when (text) {
                is TextSource.Plain -> draw(text.string, color, style)
                is TextSource.Formatted -> draw(fallbackAnnotatedString(text.markdown), color, style)
                is TextSource.Annotated ->
                    draw(fallbackAnnotatedString(text.annotatedString ?: AnnotatedString("")), color, style)
            }
        }
    }
}

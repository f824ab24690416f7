/*
 * Defines the styling model for a tooltip and the values it can take. Style holds colors, sizes, a
 * position and an optional dismiss duration, each in snapshot state. Position lists eight
 * placements, MarkerSize lists marker sizes, and rememberHawkinsTooltipStyle builds a Style from
 * HawkinsTooltipDefaults and the current colour scheme local. backgroundColor is resolved once,
 * when a Style is built, from the TooltipBackground token and the ColorScheme passed in. Writing
 * to appearanceState afterwards does not change backgroundColor. Every other property is a
 * read-only delegate, so it keeps its constructor value.
 */
package com.netflix.hawkins.consumer.component.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.color.TooltipBackground
import com.netflix.hawkins.consumer.tokens.compose.ColorResolver
import com.netflix.hawkins.consumer.tokens.locals.ThemeLocals
import kotlin.time.Duration

/**
 * Namespace object that groups the tooltip's style, position and marker types together with the
 * function that remembers a style.
 */
public object HawkinsTooltip {
    /**
     * Styling model for the tooltip. Every value is held in snapshot state.
     */
    public class Style(
        appearance: ColorScheme,
        cornerRadius: Dp = HawkinsTooltipDefaults.cornerRadius,
        tipWidth: Dp = HawkinsTooltipDefaults.tipWidth,
        tipHeight: Dp = HawkinsTooltipDefaults.tipHeight,
        contentVerticalPadding: Dp = HawkinsTooltipDefaults.contentVerticalPadding,
        contentHorizontalPadding: Dp = HawkinsTooltipDefaults.contentHorizontalPadding,
        position: Position = HawkinsTooltipDefaults.position,
        margin: Dp = HawkinsTooltipDefaults.margin,
        dismissAfterDuration: Duration? = null,
        paddingStart: Dp = 0.dp,
        paddingTop: Dp = 0.dp,
        paddingEnd: Dp = 0.dp,
        paddingBottom: Dp = 0.dp
    ) {
        /**
         * The suppression covers the ColorResolver.color call. The result is resolved from the
         * constructor's appearance only and is not linked to appearanceState.
         */
        @Suppress("DEPRECATION")
        public val backgroundColor: Color by mutableStateOf(
            ColorResolver.color(
                TooltipBackground,
                appearance
            )
        )

        /**
         * The only writable property, exposed as a MutableState. Changing it updates nothing else
         * in this class.
         */
        public val appearanceState: MutableState<ColorScheme> = mutableStateOf(appearance)
        /**
         * Each val delegates to its own mutableStateOf and has no public setter, so reads are
         * snapshot-tracked but keep the constructor value.
         */
        public val cornerRadius: Dp by mutableStateOf(cornerRadius)
        public val tipWidth: Dp by mutableStateOf(tipWidth)
        public val tipHeight: Dp by mutableStateOf(tipHeight)
        public val contentHorizontalPadding: Dp by mutableStateOf(contentHorizontalPadding)
        public val contentVerticalPadding: Dp by mutableStateOf(contentVerticalPadding)
        public val margin: Dp by mutableStateOf(margin)
        public val position: Position by mutableStateOf(position)
        /**
         * null means no dismiss duration is set; both this constructor and
         * rememberHawkinsTooltipStyle default to null.
         */
        public val dismissAfterDuration: Duration? by mutableStateOf(dismissAfterDuration)
        public val paddingStart: Dp by mutableStateOf(paddingStart)
        public val paddingTop: Dp by mutableStateOf(paddingTop)
        public val paddingEnd: Dp by mutableStateOf(paddingEnd)
        public val paddingBottom: Dp by mutableStateOf(paddingBottom)
    }

    /**
     * Every placement is a singleton object, so callers can match positions with is checks or ==.
     */
    public sealed class Position {
        public object Top : Position()
        public object Bottom : Position()
        public object Start : Position()
        public object End : Position()
        public object TopStart : Position()
        public object TopEnd : Position()
        public object BottomStart : Position()
        public object BottomEnd : Position()

        /**
         * Returns the simple class name, for example "TopStart". The elvis operator gives "" if
         * simpleName is null.
         */
        public override fun toString(): String = this::class.simpleName ?: ""
    }

    /**
     * Size of the tooltip's marker (the arrow that points at the anchor).
     */
    public enum class MarkerSize(public val size: Dp) {
        /**
         * Only one size is defined: a 4.dp marker.
         */
        Default(4.dp),
    }

    /**
     * remember has no keys, so the arguments are read only on first composition. Later calls with
     * other values keep returning the first Style. appearance falls back to the provided colour scheme
     * as seen at that moment.
     */
    @Composable
    public fun rememberHawkinsTooltipStyle(
        appearance: ColorScheme = ThemeLocals.getColorSchemeLocal().current,
        cornerRadius: Dp = HawkinsTooltipDefaults.cornerRadius,
        tipWidth: Dp = HawkinsTooltipDefaults.tipWidth,
        tipHeight: Dp = HawkinsTooltipDefaults.tipHeight,
        contentHorizontalPadding: Dp = HawkinsTooltipDefaults.contentHorizontalPadding,
        contentVerticalPadding: Dp = HawkinsTooltipDefaults.contentVerticalPadding,
        position: Position = HawkinsTooltipDefaults.position,
        margin: Dp = HawkinsTooltipDefaults.margin,
        dismissAfterDuration: Duration? = null
    ): Style = remember {
        // The four padding arguments are not passed here, so every Style from this function has
        // 0.dp paddingStart, paddingTop, paddingEnd and paddingBottom.
        Style(
            appearance = appearance,
            cornerRadius = cornerRadius,
            tipWidth = tipWidth,
            tipHeight = tipHeight,
            contentVerticalPadding = contentVerticalPadding,
            contentHorizontalPadding = contentHorizontalPadding,
            position = position,
            margin = margin,
            dismissAfterDuration = dismissAfterDuration
        )
    }
}

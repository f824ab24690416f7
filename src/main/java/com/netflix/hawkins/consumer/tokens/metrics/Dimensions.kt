package com.netflix.hawkins.consumer.tokens.metrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet
import com.netflix.hawkins.consumer.tokens.locals.HawkinsThemeLocal

/**
 * Returns a [Dp] according to the [MetricSet] provided. To provide the correct [Dp] for the current theme, we will lookup
 * an entry in the [MetricSet] using the [HawkinsTheme] as a key. If there is no such entry for that theme, the [Dp] value
 * associated with the [HawkinsTheme.Base] theme is used. If the [Dp] value is not found for the base theme either, then an
 * exception will be thrown.
 *
 * @param dimension The [MetricSet] to find the relative value in
 *
 * @return Resolved relative [Dp] value
 */
@Composable
@ReadOnlyComposable
public fun composeDp(
    dimension: MetricSet
): Dp {
    // Reading the composition local ties the result to the theme provided above this call, so a
    // different theme yields a different value.
    val theme = HawkinsThemeLocal.getThemeLocal().current

    // An entry for the current theme wins. Only when it is absent is the Base entry used, and a
    // missing Base entry throws IllegalArgumentException.
    return if (dimension.valuesByTheme[theme] != null) {
        dimension.valuesByTheme[theme]?.dp
            ?: throw IllegalArgumentException("Could not find $theme dimension value")
    } else {
        dimension.valuesByTheme[HawkinsTheme.Base]?.dp
            ?: throw IllegalArgumentException("Could not find base dimension value")
    }
}

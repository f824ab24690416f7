package com.netflix.hawkins.consumer.component.loader

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.SurfaceAndroid
import com.netflix.hawkins.consumer.tokens.color.SurfaceAndroidBrand
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.internal.hawkinsAdoption

/**
 * Hawkins Loader
 *
 * Renders a circular spinner.
 *
 * @param modifier [Modifier]
 *
 * @param loaderTheme [HawkinsTheme.Loader]
 *  Used to resolve the color scheme of the loader component [HawkinsTheme.Loader.Colors.surfaceAndroidBrand]
 * [HawkinsTheme.Loader.Colors.surfaceAndroid].
 *
 * @param type [LoaderType] (default: [LoaderType.Brand])
 *  Specify the type of loader component to render
 *
 * @param strokeWidth [Dp] (default: [ProgressIndicatorDefaults.CircularStrokeWidth])
 *  Configuration for the stroke width of the loader indicator.
 *
 * <p><strong>Usage within App:</strong></p>
 *
 * ```
 * HawkinsLoader(modifier = Modifier.size(60.dp))
 * ```
 */
@Composable
public fun HawkinsLoader(
    modifier: Modifier = Modifier,
    loaderTheme: HawkinsTheme.Loader = HawkinsTheme.Loader(
        colors = HawkinsTheme.Loader.Colors(
            surfaceAndroid = resolveColor(SurfaceAndroid),
            surfaceAndroidBrand = resolveColor(SurfaceAndroidBrand),
        ),
    ),
    type: LoaderType = LoaderType.Brand,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) {

    // The color is keyed on type and loaderTheme, so it is recomputed when either of them
    // changes.
    val color: Color = remember(key1 = type, key2 = loaderTheme) {
        when (type) {
            LoaderType.Brand -> loaderTheme.colors.surfaceAndroidBrand
            LoaderType.Standard -> loaderTheme.colors.surfaceAndroid
        }
    }
    // The Hawkins defaults are added to the caller's modifier, and the result is used by both
    // branches.
    val newModifier = modifier.hawkinsAdoption()
    if (LocalInspectionMode.current) {
        // LocalInspectionMode.current is true when rendered from Preview;
        // a fixed progress value is drawn there.
        CircularProgressIndicator(
            progress = { 0.75f },
            modifier = newModifier,
            color = color,
            strokeWidth = strokeWidth,
            trackColor = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        )
    } else {
        // No progress lambda is passed, so the indicator spins indefinitely. Its track color is
        // the library default, not the preview's indeterminate track color.
        CircularProgressIndicator(
            modifier = newModifier,
            color = color,
            strokeWidth = strokeWidth,
        )
    }
}

package com.netflix.hawkins.consumer.component.loading

import androidx.compose.foundation.layout.size
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.component.loader.HawkinsLoader
import com.netflix.hawkins.consumer.component.loader.LoaderType

/**
 * An indeterminate spinner in the standard loader colour: a [HawkinsLoader] of
 * [LoaderType.Standard], sized by [size] unless the caller's [modifier] already sets a size.
 *
 * @param modifier [Modifier] of the spinner; a size set here wins over [size].
 * @param size [HawkinsLoadingSpinnerSize] (default: [HawkinsLoadingSpinnerSize.Standard]).
 * @param strokeWidth Width of the spinning arc.
 */
@Composable
public fun HawkinsLoadingSpinner(
    modifier: Modifier = Modifier,
    size: HawkinsLoadingSpinnerSize = HawkinsLoadingSpinnerSize.Standard,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) {
    HawkinsLoader(
        modifier = modifier.size(size.diameter),
        type = LoaderType.Standard,
        strokeWidth = strokeWidth,
    )
}

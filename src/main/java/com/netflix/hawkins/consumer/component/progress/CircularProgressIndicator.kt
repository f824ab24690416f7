package com.netflix.hawkins.consumer.component.progress

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.component.loader.HawkinsLoader
import com.netflix.hawkins.consumer.component.loader.LoaderType

/** The progress indicator's name for the loader's [LoaderType]. */
typealias ProgressIndicatorVariant = LoaderType

/** Circular progress indicator: hands on to [HawkinsLoader], [variant] being the loader's type. */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    variant: LoaderType = LoaderType.Brand,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) {
    HawkinsLoader(modifier = modifier, type = variant, strokeWidth = strokeWidth)
}

package com.netflix.hawkins.consumer.component.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.component.loading.HawkinsLoadingSpinner
import com.netflix.hawkins.consumer.component.loading.HawkinsLoadingSpinnerSize

/** The loader sizes under the name the social rows use: [HawkinsLoadingSpinnerSize]. */
typealias HawkinsLoaderSize = HawkinsLoadingSpinnerSize

/** A loader of the given [loaderSize] and [stroke] width: the loading spinner [HawkinsLoadingSpinner]. */
@Composable
fun HawkinsLoader(modifier: Modifier = Modifier, loaderSize: HawkinsLoaderSize, stroke: Dp) {
    HawkinsLoadingSpinner(modifier = modifier, size = loaderSize, strokeWidth = stroke)
}

/** The loader sizes under the name the relationship menu uses: [HawkinsLoadingSpinnerSize]. */
typealias IndeterminateLoaderSize = HawkinsLoadingSpinnerSize

/** An indeterminate loader of the given [size] and [strokeWidth]: the loading spinner [HawkinsLoadingSpinner]. */
@Composable
fun IndeterminateLoader(modifier: Modifier = Modifier, size: IndeterminateLoaderSize, strokeWidth: Dp) {
    HawkinsLoadingSpinner(modifier = modifier, size = size, strokeWidth = strokeWidth)
}

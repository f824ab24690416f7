package com.netflix.hawkins.consumer.component.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.component.loading.HawkinsLoadingSpinner
import com.netflix.hawkins.consumer.component.loading.HawkinsLoadingSpinnerSize

/** The spinner sizes under the name the social rows use: [HawkinsLoadingSpinnerSize]. */
typealias SpinnerStyle = HawkinsLoadingSpinnerSize

/** The loading spinner under the names the social rows use: [HawkinsLoadingSpinner]. */
@Composable
fun HawkinsSpinner(modifier: Modifier = Modifier, size: SpinnerStyle = SpinnerStyle.Standard, thickness: Dp) {
    HawkinsLoadingSpinner(modifier = modifier, size = size, strokeWidth = thickness)
}

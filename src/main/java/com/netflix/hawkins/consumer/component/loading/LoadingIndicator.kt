package com.netflix.hawkins.consumer.component.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The indeterminate loading indicator of a page: a [HawkinsLoadingSpinner] of the standard size.
 */
@Composable
public fun LoadingIndicator(modifier: Modifier = Modifier) {
    HawkinsLoadingSpinner(modifier = modifier)
}

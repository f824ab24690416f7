package com.netflix.hawkins.consumer.component.loading

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The sizes of a [HawkinsLoadingSpinner]: the spinner's diameter when the caller's modifier sets
 * none.
 */
public enum class HawkinsLoadingSpinnerSize(internal val diameter: Dp) {
    /**
     * A small spinner, 16 dp across.
     */
    Small(16.dp),

    /**
     * A spinner of standard size, 24 dp across.
     */
    Standard(24.dp),

    /**
     * A large spinner, 48 dp across.
     */
    Large(48.dp),
}

package com.netflix.hawkins.consumer.icons

/**
 * Returns [X] whatever the requested size.
 */
internal fun xIcon(size: HawkinsIcon.Size): HawkinsIcon {
    // Returns the X object itself, shared across all callers and sizes.
    return X
}

package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize

/**
 * Returns [X] whatever the requested size.
 */
internal fun xIcon(size: HawkinsIconSize): HawkinsIcon {
    // Returns the X object itself, shared across all callers and sizes.
    return X
}

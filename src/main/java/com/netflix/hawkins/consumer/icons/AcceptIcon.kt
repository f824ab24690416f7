package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize

/**
 * Returns the accept icon, [Checkmark], whatever the requested size.
 */
internal fun acceptIcon(size: HawkinsIconSize): HawkinsIcon {
    // Every call yields the same Checkmark singleton, so results compare equal by identity.
    return Checkmark
}

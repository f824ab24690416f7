package com.netflix.hawkins.consumer.icons

/**
 * Returns [Accept] whatever the requested size.
 */
internal fun acceptIcon(size: HawkinsIcon.Size): HawkinsIcon {
    // Every call yields the same Accept singleton, so results compare equal by identity.
    return Accept
}

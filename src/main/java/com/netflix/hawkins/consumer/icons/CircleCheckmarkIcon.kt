package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize

/**
 * Returns [CircleCheckmark] whatever the requested size.
 */
internal fun circleCheckmarkIcon(size: HawkinsIconSize): HawkinsIcon {
    // One shared singleton serves every size; callers choose among its four drawable properties.
    return CircleCheckmark
}

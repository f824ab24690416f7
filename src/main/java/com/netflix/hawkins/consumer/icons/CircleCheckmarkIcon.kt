package com.netflix.hawkins.consumer.icons

/**
 * Returns [CircleCheckmark] whatever the requested size.
 */
internal fun circleCheckmarkIcon(size: HawkinsIcon.Size): HawkinsIcon {
    // One shared singleton serves every size; callers choose among its four drawable properties.
    return CircleCheckmark
}

package com.netflix.hawkins.consumer.icons

/**
 * Lets callers write HawkinsIcon.closeIcon without naming the implementing type.
 */
public val HawkinsIcon.Companion.closeIcon: HawkinsIcon
    get() = CloseIcon

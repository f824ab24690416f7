package com.netflix.hawkins.consumer.icons

/**
 * HawkinsIcon.CLOSE: hands on to [closeIcon].
 */
public val HawkinsIcon.Companion.CLOSE: HawkinsIcon
    get() = closeIcon

package com.netflix.hawkins.consumer.icons

/**
 * The chevron that marks an entry opening more: the [ChevronRightAutomirrored] icon.
 */
public val HawkinsIcon.Companion.Chevron: HawkinsIcon get() = ChevronRightAutomirrored

package com.netflix.hawkins.consumer.component.icon

/**
 * Size of a Hawkins icon. Each size picks its own drawable of the icon (see
 * [com.netflix.hawkins.consumer.icons.HawkinsIcon]) rather than scaling one asset.
 */
public enum class HawkinsIconSize {
    Small,
    Standard,
    Large,
    Jumbo,
}

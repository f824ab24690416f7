package com.netflix.hawkins.consumer.component.button

/**
 * The kinds of Hawkins button. Each picks its own surface, foreground, border and ripple colours
 * from the button tokens.
 */
public enum class HawkinsButtonType {
    /**
     * The main action: a contrast surface.
     */
    Primary,

    /**
     * A secondary action: a translucent gray surface.
     */
    Secondary,

    /**
     * A low-emphasis action: no surface, only the label.
     */
    Tertiary,

    /**
     * An outlined action: no surface, with a border.
     */
    Supplemental,

    /**
     * A brand action: the brand red surface.
     */
    Brand,
}

package com.netflix.hawkins.consumer.component.textlink

/**
 * The kinds of text link. Each has its own enabled, pressed and disabled colour in the text link
 * tokens.
 */
enum class HawkinsTextLinkType {
    /**
     * Drawn in the primary foreground colours.
     */
    Primary,

    /**
     * Drawn in the secondary foreground colours.
     */
    Secondary,
}

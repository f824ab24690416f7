package com.netflix.hawkins.compose.tokens.component

/**
 * Shape keys of the component token tables: which corners of the component's container are rounded.
 */
public enum class ShapeToken {
    /** Extra-small rounding on the two top corners only. */
    CornerExtraSmallTop,
}

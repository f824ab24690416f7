package com.netflix.hawkins.consumer.component.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The possible sizes of a button.
 *
 * @param rawContentSize Dp - The size of custom content rendered inside an icon button.
 */
public enum class HawkinsButtonSize(private val rawContentSize: Dp) {
    /**
     * A small button.
     */
    Small(rawContentSize = 16.dp),

    /**
     * A button of standard size.
     */
    Standard(rawContentSize = 24.dp),

    /**
     * A large button.
     */
    Large(rawContentSize = 36.dp),
    /**
     * The semicolon ends the entry list before the member declarations.
     */
    ;

    /**
     * Exposes rawContentSize inside the module only. HawkinsButtonIconAsset uses it to size Custom
     * icon content.
     */
    internal fun contentSize(): Dp = rawContentSize
}

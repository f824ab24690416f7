/*
 * Picks which of a color token's two variants a lookup returns.
 */
package com.netflix.hawkins.consumer.tokens

public enum class ColorScheme {
    Dark,
    Light,
}

/*
 * Declares the token contracts that concrete objects implement. Colors are keyed by theme and then
 * by scheme, while opacity and typography are keyed by theme alone. A lookup returns null where a
 * map lacks the key. The empty companion objects act as receivers for extension functions such as
 * Holder.defaultColor().
 */
package com.netflix.hawkins.consumer.tokens

/**
 * Design tokens, grouped by kind and resolved per [HawkinsTheme].
 */
public interface MetricTokens {

    /**
     * Color token: one [ColorValue] per [HawkinsTheme] and [ColorScheme].
     */
    public interface ColorTokens: MetricTokens {

        /**
         * Components are plain Ints with no range check; the shown tokens keep them within
         * 0x00–0xFF.
         */
        public data class ColorValue(val red: Int, val green: Int, val blue: Int, val alpha: Int)

        public companion object Holder

        public fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>>
    }

    public interface Opacities: MetricTokens {

        public companion object Factory

        public fun opacity(): Map<HawkinsTheme, Int>
    }

    public enum class Tier {
        Foundational,
        Functional,
        Component,
    }

    public interface TypographyTokens: MetricTokens {

        public data class TypographyValue(val fontWeight: Int,
                                          val fontSize: Int,
                                          val lineHeight: Int)

        public companion object Factory

        public fun typography(): Map<HawkinsTheme, TypographyValue>

        public fun fontFamily(): String

    }

    public companion object Factory
}

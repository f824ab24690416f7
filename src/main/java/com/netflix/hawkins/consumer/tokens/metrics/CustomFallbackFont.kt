/*
 * Describes a blocking font whose typeface CustomFallbackLoader builds from a list of font
 * resource ids, the first being the primary font and the rest its fallbacks, tagged with a weight
 * and style.
 */
package com.netflix.hawkins.consumer.tokens.metrics

import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/**
 * A font that loads an [Typeface] using a primary font resource and then custom fallbacks below that.
 */
internal class CustomFallbackFont(
    val fallbackFonts: List<Int>,
    override val weight: FontWeight,
    override val style: FontStyle
) : AndroidFont(
    loadingStrategy = FontLoadingStrategy.Blocking,
    typefaceLoader = CustomFallbackLoader,
    variationSettings = FontVariation.Settings(),
) {
    /**
     * Equality uses only the resource list, weight and style, since the constructor gives every
     * instance the same loading strategy, loader and variation settings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomFallbackFont) return false

        if (fallbackFonts != other.fallbackFonts) return false
        if (weight != other.weight) return false
        if (style != other.style) return false

        return true
    }

    /**
     * Combines the same three fields as equals, so equal fonts hash alike.
     */
    override fun hashCode(): Int {
        var result = fallbackFonts.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomFallbackFont(fallbackFonts=$fallbackFonts, weight=$weight, style=$style)"
    }
}

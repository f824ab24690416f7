/*
 * Picks a font size at which text fits on one line by laying the text out at shrinking sizes.
 * Starting from initialFontSize, each pass measures the text in the available space and tries one
 * unit smaller if it wraps. The first single-line size is returned. Equality and hashing cover
 * both sizes.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.text.modifiers.TextAutoSizeLayoutScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import com.netflix.hawkins.consumer.component.button.DefaultMinFontSize

/** Implementation of [TextAutoSize] that reduces the font size until the text fits on one line. */
internal class HawkinsTextAutoSize(
    private val initialFontSize: TextUnit,
    private val minFontSize: TextUnit = DefaultMinFontSize,
) : TextAutoSize {
    override fun TextAutoSizeLayoutScope.getFontSize(
        availableSpace: Constraints,
        text: AnnotatedString,
    ): TextUnit {
        var currentFontSize = initialFontSize

        var done = false
        while (currentFontSize >= minFontSize && !done) {
            val layoutResult = performLayout(availableSpace, text, currentFontSize)
            if (layoutResult.lineCount > 1) {
                // Example: with initial 16 and min 12, if 16 and 15 wrap but 14 fits, 14 is
                // returned; if even 12 wraps, the size drops to 11 and the loop exits.
                currentFontSize = (currentFontSize.value - 1).toSp() // Reduce font size
            } else {
                done = true
            }
        }
        // done stays false only when every size down to minFontSize wrapped, so minFontSize is
        // returned instead of the last decremented size.
        return if (done) currentFontSize else minFontSize
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HawkinsTextAutoSize) return false
        if (initialFontSize != other.initialFontSize) return false
        if (minFontSize != other.minFontSize) return false

        return true
    }

    override fun hashCode(): Int {
        return initialFontSize.hashCode() * 31 + minFontSize.hashCode()
    }

    override fun toString(): String {
        return "HawkinsTextAutoSize(initialFontSize=$initialFontSize, minFontSize=$minFontSize)"
    }

    companion object
}

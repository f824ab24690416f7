package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The constants carry no data of their own. The nested classes are plain (non-inner) classes, so
 * their instances hold no reference to Base, Eclipse or Debug.
 */
enum class HawkinsTheme {
    Base,

    Eclipse,

    /**
     * The semicolon ends the constant list; without it the nested class declarations below would
     * not compile.
     */
    Debug;

    class ButtonCountdown(
        private val colors: Colors,
        val dimensions: Dimensions,
        private val typographies: Typographies
    ) {

        /**
         * Equality is structural over all three groups, even though colors and typographies are
         * private. Any field added to the constructor must be added here and in hashCode, or equal
         * objects could hash differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check also rejects null, so equals(null) returns false without a separate
            // null test.
            if (other !is ButtonCountdown) return false

            if (colors != other.colors) return false
            if (dimensions != other.dimensions) return false
            if (typographies != other.typographies) return false

            return true
        }

        /**
         * This hash combines the same fields that equals compares. With parts hashing to a, b and
         * c, the result is 961a + 31b + c. Int overflow wraps silently, which is harmless for
         * hashing.
         */
        override fun hashCode(): Int {
            var result = colors.hashCode()
            result = 31 * result + dimensions.hashCode()
            result = 31 * result + typographies.hashCode()
            return result
        }

        override fun toString(): String {
            return "ButtonCountdown(colors=$colors, dimensions=$dimensions, typographies=$typographies)"
        }

        class Colors(
            private val foregroundFill: Color,
            private val foregroundTrack: Color,
            private val surfaceFill: Color,
            private val surfaceFillPressed: Color,
            private val surfaceRipple: Color,
            private val surfaceTrack: Color,
            private val surfaceTrackPressed: Color
        ) {

            /**
             * Private properties are still readable on other inside the class, so every color
             * counts toward equality. A change to any single state, such as surfaceRipple, makes
             * two instances unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Colors) return false

                if (foregroundFill != other.foregroundFill) return false
                if (foregroundTrack != other.foregroundTrack) return false
                if (surfaceFill != other.surfaceFill) return false
                if (surfaceFillPressed != other.surfaceFillPressed) return false
                if (surfaceRipple != other.surfaceRipple) return false
                if (surfaceTrack != other.surfaceTrack) return false
                if (surfaceTrackPressed != other.surfaceTrackPressed) return false

                return true
            }

            /**
             * The fields are combined in declaration order. Reordering them changes the hash
             * values but not correctness, as long as the set of fields matches equals.
             */
            override fun hashCode(): Int {
                var result = foregroundFill.hashCode()
                result = 31 * result + foregroundTrack.hashCode()
                result = 31 * result + surfaceFill.hashCode()
                result = 31 * result + surfaceFillPressed.hashCode()
                result = 31 * result + surfaceRipple.hashCode()
                result = 31 * result + surfaceTrack.hashCode()
                result = 31 * result + surfaceTrackPressed.hashCode()
                return result
            }

            override fun toString(): String {
                return "Colors(foregroundFill=$foregroundFill, foregroundTrack=$foregroundTrack, surfaceFill=$surfaceFill, surfaceFillPressed=$surfaceFillPressed, surfaceRipple=$surfaceRipple, surfaceTrack=$surfaceTrack, surfaceTrackPressed=$surfaceTrackPressed)"
            }
        }

        class Dimensions(
            val borderRadius: Dp,
            val spaceBetweenIconText: Dp,
            val spaceBottom: Dp,
            val spaceBottomLarge: Dp,
            val spaceBottomSmall: Dp,
            val spaceHorizontal: Dp,
            val spaceHorizontalLarge: Dp,
            val spaceHorizontalSmall: Dp,
            val spaceTop: Dp,
            val spaceTopLarge: Dp,
            val spaceTopSmall: Dp
        ) {

            /**
             * This compares all eleven spacing values. Because they are public vals, callers can
             * read them, but they can only change them by building a new instance.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Dimensions) return false

                if (borderRadius != other.borderRadius) return false
                if (spaceBetweenIconText != other.spaceBetweenIconText) return false
                if (spaceBottom != other.spaceBottom) return false
                if (spaceBottomLarge != other.spaceBottomLarge) return false
                if (spaceBottomSmall != other.spaceBottomSmall) return false
                if (spaceHorizontal != other.spaceHorizontal) return false
                if (spaceHorizontalLarge != other.spaceHorizontalLarge) return false
                if (spaceHorizontalSmall != other.spaceHorizontalSmall) return false
                if (spaceTop != other.spaceTop) return false
                if (spaceTopLarge != other.spaceTopLarge) return false
                if (spaceTopSmall != other.spaceTopSmall) return false

                return true
            }

            /**
             * This hash must cover exactly the fields compared in equals. borderWidth does not
             * exist in this class, so it is absent from both.
             */
            override fun hashCode(): Int {
                var result = borderRadius.hashCode()
                result = 31 * result + spaceBetweenIconText.hashCode()
                result = 31 * result + spaceBottom.hashCode()
                result = 31 * result + spaceBottomLarge.hashCode()
                result = 31 * result + spaceBottomSmall.hashCode()
                result = 31 * result + spaceHorizontal.hashCode()
                result = 31 * result + spaceHorizontalLarge.hashCode()
                result = 31 * result + spaceHorizontalSmall.hashCode()
                result = 31 * result + spaceTop.hashCode()
                result = 31 * result + spaceTopLarge.hashCode()
                result = 31 * result + spaceTopSmall.hashCode()
                return result
            }

            override fun toString(): String {
                return "Dimensions(borderRadius=$borderRadius, spaceBetweenIconText=$spaceBetweenIconText, spaceBottom=$spaceBottom, spaceBottomLarge=$spaceBottomLarge, spaceBottomSmall=$spaceBottomSmall, spaceHorizontal=$spaceHorizontal, spaceHorizontalLarge=$spaceHorizontalLarge, spaceHorizontalSmall=$spaceHorizontalSmall, spaceTop=$spaceTop, spaceTopLarge=$spaceTopLarge, spaceTopSmall=$spaceTopSmall)"
            }
        }

        class Typographies(
            private val text: TextStyle,
            private val textLarge: TextStyle,
            private val textSmall: TextStyle
        ) {

            /**
             * Text styles are compared through their own equals, so two separately built styles
             * with equal settings count as equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Typographies) return false

                if (text != other.text) return false
                if (textLarge != other.textLarge) return false
                if (textSmall != other.textSmall) return false

                return true
            }

            override fun hashCode(): Int {
                var result = text.hashCode()
                result = 31 * result + textLarge.hashCode()
                result = 31 * result + textSmall.hashCode()
                return result
            }

            override fun toString(): String {
                return "Typographies(text=$text, textLarge=$textLarge, textSmall=$textSmall)"
            }
        }
    }

    class Tokens(
        private val colors: Colors,
        private val dimensions: Dimensions,
        private val typographies: Typographies
    ) {

        /**
         * Dimensions.
         */
        class Dimensions(
            val borderRadius: Dp,
            val borderWidth: Dp,
            val spaceBetweenIconText: Dp,
            val spaceBottom: Dp,
            val spaceBottomLarge: Dp,
            val spaceBottomSmall: Dp,
            val spaceHorizontal: Dp,
            val spaceHorizontalLarge: Dp,
            val spaceHorizontalSmall: Dp,
            val spaceTop: Dp,
            val spaceTopLarge: Dp,
            val spaceTopSmall: Dp
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // This check resolves to Tokens.Dimensions, so a ButtonCountdown.Dimensions with
                // the same spacing values is never equal to it, and borderWidth takes part only
                // here.
                if (other !is Dimensions) return false

                if (borderRadius != other.borderRadius) return false
                if (borderWidth != other.borderWidth) return false
                if (spaceBetweenIconText != other.spaceBetweenIconText) return false
                if (spaceBottom != other.spaceBottom) return false
                if (spaceBottomLarge != other.spaceBottomLarge) return false
                if (spaceBottomSmall != other.spaceBottomSmall) return false
                if (spaceHorizontal != other.spaceHorizontal) return false
                if (spaceHorizontalLarge != other.spaceHorizontalLarge) return false
                if (spaceHorizontalSmall != other.spaceHorizontalSmall) return false
                if (spaceTop != other.spaceTop) return false
                if (spaceTopLarge != other.spaceTopLarge) return false
                if (spaceTopSmall != other.spaceTopSmall) return false

                return true
            }

            /**
             * The order here follows the constructor, with borderWidth second. It must stay in
             * step with equals when fields are added or removed.
             */
            override fun hashCode(): Int {
                var result = borderRadius.hashCode()
                result = 31 * result + borderWidth.hashCode()
                result = 31 * result + spaceBetweenIconText.hashCode()
                result = 31 * result + spaceBottom.hashCode()
                result = 31 * result + spaceBottomLarge.hashCode()
                result = 31 * result + spaceBottomSmall.hashCode()
                result = 31 * result + spaceHorizontal.hashCode()
                result = 31 * result + spaceHorizontalLarge.hashCode()
                result = 31 * result + spaceHorizontalSmall.hashCode()
                result = 31 * result + spaceTop.hashCode()
                result = 31 * result + spaceTopLarge.hashCode()
                result = 31 * result + spaceTopSmall.hashCode()
                return result
            }

            override fun toString(): String {
                // Appending the Char ')' to a String adds the character itself. The output has the
                // same shape as the template form used in ButtonCountdown.Dimensions.
                return "Dimensions(borderRadius=" + borderRadius + ", borderWidth=" + borderWidth + ", spaceBetweenIconText=" + spaceBetweenIconText + ", spaceBottom=" + spaceBottom + ", spaceBottomLarge=" + spaceBottomLarge + ", spaceBottomSmall=" + spaceBottomSmall + ", spaceHorizontal=" + spaceHorizontal + ", spaceHorizontalLarge=" + spaceHorizontalLarge + ", spaceHorizontalSmall=" + spaceHorizontalSmall + ", spaceTop=" + spaceTop + ", spaceTopLarge=" + spaceTopLarge + ", spaceTopSmall=" + spaceTopSmall + ')'
            }
        }

        /**
         * Typographies.
         */
        class Typographies internal constructor(
            val text: TextStyle,
            val textLarge: TextStyle,
            val textSmall: TextStyle
        ) {

            /**
             * The constructor is internal, so instances come only from this module. Equality still
             * depends only on the three styles.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Typographies) return false

                if (text != other.text) return false
                if (textLarge != other.textLarge) return false
                if (textSmall != other.textSmall) return false

                return true
            }

            override fun hashCode(): Int {
                var result = text.hashCode()
                result = 31 * result + textLarge.hashCode()
                result = 31 * result + textSmall.hashCode()
                return result
            }

            override fun toString(): String {
                // This prints the three styles in constructor order, matching the order used by
                // equals and hashCode.
                return "Typographies(text=" + text + ", textLarge=" + textLarge + ", textSmall=" + textSmall + ')'
            }
        }
    }
}

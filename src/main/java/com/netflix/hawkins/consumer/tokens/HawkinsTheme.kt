/*
 * Holds design-token values for UI components as groups of Compose colours, Dp sizes and text
 * styles, nested under the theme enum. Each component holder splits its tokens into nested groups
 * such as Colors and Dimensions, and every property is a read-only val. IndexedColorMetrics and
 * the nested groups of IndexedButton and Switch define plus operators. Colour and Dp tokens merge
 * through the top-level of functions, where a specified right-hand value replaces the left one,
 * while colour lists are concatenated. Several components declare an INDEX constant and an obtain
 * function that read a shared Array<Any?> at that slot and cast the entry. Blur and alpha build
 * colours by replacing only the alpha channel.
 */
package com.netflix.hawkins.consumer.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.takeOrElse

/**
 * Enum representing the available Hawkins themes.
 *
 * The nested Button type belongs to the enum type, not to any entry, so all three themes share one
 * Button shape. Renaming an entry breaks valueOf lookups by name. Reordering entries changes
 * ordinal and comparisons.
 *
 * The constants carry no data of their own. The nested classes are plain (non-inner) classes, so
 * their instances hold no reference to Base, Eclipse or Debug.
 *
 * The nested classes below are not tied to any one constant. Base, Eclipse and Debug all share the
 * same token shapes.
 *
 * InputPhoneNumber is a nested type shared by all entries, not a per-entry value, so choosing a
 * theme does not by itself pick a token set. As data classes, two token sets with equal fields
 * compare equal.
 */
enum class HawkinsTheme {
    Base,

    Eclipse,

    Debug,

    /**
     * The semicolon closes the entry list. Kotlin requires it before any member declarations in an
     * enum body, so removing it while nested classes follow stops the file from compiling. New
     * entries go above it.
     */
    ;
        /**
         * A holder that represents all the Button specs.
         */
        data class Button(
            val colors: Colors,
            val dimensions: Dimensions,
            val typographies: Typographies,
        ) {
            /**
             * Button color values.
             */
            data class Colors(
                val borderSupplemental: Color,

                val borderSupplementalDisabled: Color,

                val borderSupplementalPressed: Color,

                val foregroundBrand: Color,

                val foregroundBrandDisabled: Color,

                val foregroundPrimary: Color,

                val foregroundPrimaryDisabled: Color,

                val foregroundSecondary: Color,

                val foregroundSecondaryDisabled: Color,

                val foregroundSupplemental: Color,

                val foregroundSupplementalDisabled: Color,

                val foregroundTertiary: Color,

                val foregroundTertiaryDisabled: Color,

                val surfaceBrand: Color,

                val surfaceBrandDisabled: Color,

                val surfaceBrandPressed: Color,

                val surfaceBrandRipple: Color,

                val surfacePrimary: Color,

                val surfacePrimaryDisabled: Color,

                val surfacePrimaryPressed: Color,

                val surfacePrimaryRipple: Color,

                val surfaceSecondary: Color,

                val surfaceSecondaryDisabled: Color,

                val surfaceSecondaryPressed: Color,

                val surfaceSecondaryRipple: Color,

                val surfaceSupplemental: Color,

                val surfaceSupplementalDisabled: Color,

                val surfaceSupplementalPressed: Color,

                val surfaceSupplementalRipple: Color,

                val surfaceTertiary: Color,

                val surfaceTertiaryPressed: Color,

                val surfaceTertiaryRipple: Color,
            )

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

                // Compares all twelve Dp values field by field. The first mismatching field
                // returns false, and true is reached only when every field matches.
                // Button.Dimensions is a plain class with this hand-written equals rather than a
                // data class, so it has no copy or componentN functions, unlike its sibling
                // Colors.
                override fun equals(other: Any?): Boolean {
                    // The same instance short-circuits to true without reading any field.
                    if (this === other) return true
                    // This check resolves to Button.Dimensions, so a ButtonCountdown.Dimensions with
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

                // Hashes the same twelve fields in the same order that equals compares them, so
                // equal instances give equal hashes. Each step multiplies the running total by 31
                // and adds the next field's hash, and Int overflow wraps. For two fields a and b
                // the result is 31 * a.hashCode() + b.hashCode(). A field compared in equals may
                // stay out of this hash. A field hashed here must also be compared there, or equal
                // objects could hash differently.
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

                // Prints the simple name Dimensions without the enclosing Button, so the output
                // starts the same way as ButtonCountdown.Dimensions and the other nested
                // Dimensions. Only the listed fields, including borderWidth, tell them apart in
                // logs.
                override fun toString(): String {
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
                 * Compares the three styles with TextStyle's own equals, so a difference in any
                 * one attribute of any style makes the whole Typographies unequal. The constructor
                 * is internal, so code outside this module can read and compare these values but
                 * cannot build one.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Typographies) return false

                    if (text != other.text) return false
                    if (textLarge != other.textLarge) return false
                    if (textSmall != other.textSmall) return false

                    return true
                }

                /**
                 * Combines text, textLarge and textSmall in the order equals checks them, with the
                 * same 31-multiplier scheme as the Dimensions hash.
                 */
                override fun hashCode(): Int {
                    var result = text.hashCode()
                    result = 31 * result + textLarge.hashCode()
                    result = 31 * result + textSmall.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Typographies(text=" + text + ", textLarge=" + textLarge + ", textSmall=" + textSmall + ')'
                }
            }
        }

    /**
     * Holds countdown button tokens as a plain class with hand-written equals, hashCode and
     * toString. Only dimensions is readable from outside. colors and typographies are private yet
     * still take part in equality, so two countdowns with identical dimensions can compare
     * unequal. There is no copy, so changing one token means building a new instance with all
     * three groups.
     */
    class ButtonCountdown(
        private val colors: Colors,
        val dimensions: Dimensions,
        private val typographies: Typographies
    ) {

        /**
         * Equality delegates to the nested classes, and each of them overrides equals by value.
         * Two countdowns built from separately created but matching token groups are therefore
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ButtonCountdown) return false

            if (colors != other.colors) return false
            if (dimensions != other.dimensions) return false
            if (typographies != other.typographies) return false

            return true
        }

        /**
         * Hashes colors, dimensions and typographies in the order equals compares them, so equal
         * countdowns hash alike.
         */
        override fun hashCode(): Int {
            var result = colors.hashCode()
            result = 31 * result + dimensions.hashCode()
            result = 31 * result + typographies.hashCode()
            return result
        }

        /**
         * The string templates call each nested toString, so the printed form lists every colour
         * and style even though those fields are private and have no getters.
         */
        override fun toString(): String {
            return "ButtonCountdown(colors=$colors, dimensions=$dimensions, typographies=$typographies)"
        }

        /**
         * All seven colours are private and have no accessors. In the code here only equals,
         * hashCode and toString read them.
         */
        class Colors(
            private val foregroundFill: Color,
            private val foregroundTrack: Color,
            private val surfaceFill: Color,
            private val surfaceFillPressed: Color,
            private val surfaceRipple: Color,
            private val surfaceTrack: Color,
            private val surfaceTrackPressed: Color
        ) {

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
             * The seven fields feed the hash in declaration order, matching the order equals
             * checks them.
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

        /**
         * Holds countdown spacing tokens: eleven public Dp values with the same names as
         * Button.Dimensions minus borderWidth. Equality, hashing and printing each cover all
         * eleven in declaration order.
         */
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

        /**
         * Holds three private styles. Like the countdown colours, they are read only by equals,
         * hashCode and toString.
         */
        class Typographies(
            private val text: TextStyle,
            private val textLarge: TextStyle,
            private val textSmall: TextStyle
        ) {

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

    /**
     * Button Icon Tokens
     */
    public data class ButtonIcon(
        public val colors: Colors,
        public val dimensions: Dimensions
    ) {
        /**
         * As a data class, it gets equals, hashCode, toString and copy generated from every
         * constructor colour. A variant can be made with copy(surfaceBrand = x) while the other
         * colours stay the same. The surface tertiary group has no Disabled entry, unlike the
         * brand, primary, secondary and supplemental groups.
         */
        public data class Colors(
            public val borderBrand: Color,
            public val borderBrandDisabled: Color,
            public val borderBrandPressed: Color,
            public val borderSupplemental: Color,
            public val borderSupplementalDisabled: Color,
            public val borderSupplementalPressed: Color,
            public val foregroundBrand: Color,
            public val foregroundBrandDisabled: Color,
            public val foregroundPrimary: Color,
            public val foregroundPrimaryDisabled: Color,
            public val foregroundSecondary: Color,
            public val foregroundSecondaryDisabled: Color,
            public val foregroundSupplemental: Color,
            public val foregroundSupplementalDisabled: Color,
            public val foregroundTertiary: Color,
            public val foregroundTertiaryDisabled: Color,
            public val surfaceBrand: Color,
            public val surfaceBrandDisabled: Color,
            public val surfaceBrandPressed: Color,
            public val surfaceBrandRipple: Color,
            public val surfacePrimary: Color,
            public val surfacePrimaryDisabled: Color,
            public val surfacePrimaryPressed: Color,
            public val surfacePrimaryRipple: Color,
            public val surfaceSecondary: Color,
            public val surfaceSecondaryDisabled: Color,
            public val surfaceSecondaryPressed: Color,
            public val surfaceSecondaryRipple: Color,
            public val surfaceSupplemental: Color,
            public val surfaceSupplementalDisabled: Color,
            public val surfaceSupplementalPressed: Color,
            public val surfaceSupplementalRipple: Color,
            public val surfaceTertiary: Color,
            public val surfaceTertiaryPressed: Color,
            public val surfaceTertiaryRipple: Color
        )

        /**
         * borderRadius comes with Large and Small variants, and space does too. Nothing here
         * derives one from another: each is passed in separately and compared by the generated
         * data-class equals.
         */
        public data class Dimensions(
            public val borderRadius: Dp,
            public val borderRadiusLarge: Dp,
            public val borderRadiusSmall: Dp,
            public val borderWidth: Dp,
            public val space: Dp,
            public val spaceLarge: Dp,
            public val spaceSmall: Dp
        )
    }

    /**
     * Holds Chevron tokens: four state colours plus an Icons group whose single entry is a String,
     * which data-class equality compares by content.
     */
    public data class Chevron(
        val colors: Colors,
        val icons: Icons,
    ) {
        public data class Colors(
            val foregroundCollapsed: Color,
            val foregroundExpanded: Color,
            val foregroundDefault: Color,
            val foregroundPressed: Color,
        )
        public data class Icons(
            val default: String,
        )
    }

    /**
     * Declares dimensions before colors, the reverse of the other holders, so positional
     * construction reads Divider(dimensions, colors). A swapped positional call fails to compile
     * because the two group types differ.
     */
    public data class Divider(
        val dimensions: Dimensions,
        val colors: Colors,
    ) {
        public data class Dimensions(
            val size: Dp,
        )
        public data class Colors(
            val dividerColor: Color,
        )
    }

    @RequiresOptIn(
        message = """
            This Hawkins API is in development and may change without notice.
            DO NOT USE this API without consulting Hawkins maintainers first.
            """,
        level = RequiresOptIn.Level.WARNING,
    )
    public annotation class Experimental

    /**
     * Holds Checkbox tokens as data classes, so each group gets generated equality, hashing,
     * toString and copy.
     */
    public data class Checkbox(
        val colors: Colors,
        val dimensions: Dimensions,
        val typographies: Typographies,
    ) {
        public data class Colors(
            val border: Color,
            val borderDisabled: Color,
            val borderError: Color,
            val foreground: Color,
            val foregroundDescription: Color,
            val foregroundDescriptionDisabled: Color,
            val foregroundLabel: Color,
            val foregroundLabelDisabled: Color,
            val foregroundMessageError: Color,
            val surface: Color,
            val surfaceRipple: Color,
            val surfaceSelected: Color,
            val surfaceSelectedDisabled: Color,
        )
        @Suppress("MagicNumber")
        public data class Dimensions(
            val borderRadius: Dp,
            val borderWidth: Dp,
            val spaceBetweenText: Dp,
            val spaceBetweenValidationIconMessage: Dp,
            val spaceTextTop: Dp,
        )
        public data class Typographies(
            val textLabel: TextStyle,
            val textMessage: TextStyle,
        )
    }

  /**
   * Holds Chip tokens as plain classes. Their hand-written equals, hashCode and toString cover the
   * same fields a data class would, but there is no copy or componentN, so destructuring a Chip or
   * calling copy on it does not compile.
   */
  public class Chip(
    public val colors: Colors,
    public val dimensions: Dimensions,
    public val typographies: Typographies,
  ) {
    /**
     * Holds fourteen colours for the base, disabled, selected and pressed states. equals and
     * hashCode below list them in the same order.
     */
    public class Colors(
      public val border: Color,
      public val borderDisabled: Color,
      public val foreground: Color,
      public val foregroundDisabled: Color,
      public val foregroundSelected: Color,
      public val foregroundSelectedDisabled: Color,
      public val surface: Color,
      public val surfaceDisabled: Color,
      public val surfacePressed: Color,
      public val surfaceRipple: Color,
      public val surfaceSelected: Color,
      public val surfaceSelectedDisabled: Color,
      public val surfaceSelectedPressed: Color,
      public val surfaceSelectedRipple: Color,
    ) {
      /**
       * Compares all fourteen colours and stops at the first difference.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Colors) return false

        if (border != other.border) return false
        if (borderDisabled != other.borderDisabled) return false
        if (foreground != other.foreground) return false
        if (foregroundDisabled != other.foregroundDisabled) return false
        if (foregroundSelected != other.foregroundSelected) return false
        if (foregroundSelectedDisabled != other.foregroundSelectedDisabled) return false
        if (surface != other.surface) return false
        if (surfaceDisabled != other.surfaceDisabled) return false
        if (surfacePressed != other.surfacePressed) return false
        if (surfaceRipple != other.surfaceRipple) return false
        if (surfaceSelected != other.surfaceSelected) return false
        if (surfaceSelectedDisabled != other.surfaceSelectedDisabled) return false
        if (surfaceSelectedPressed != other.surfaceSelectedPressed) return false
        if (surfaceSelectedRipple != other.surfaceSelectedRipple) return false

        return true
      }

      /**
       * Builds the hash from the fourteen colours in the order equals checks them, so equal Colors
       * hash alike.
       */
      override fun hashCode(): Int {
        var result = border.hashCode()
        result = 31 * result + borderDisabled.hashCode()
        result = 31 * result + foreground.hashCode()
        result = 31 * result + foregroundDisabled.hashCode()
        result = 31 * result + foregroundSelected.hashCode()
        result = 31 * result + foregroundSelectedDisabled.hashCode()
        result = 31 * result + surface.hashCode()
        result = 31 * result + surfaceDisabled.hashCode()
        result = 31 * result + surfacePressed.hashCode()
        result = 31 * result + surfaceRipple.hashCode()
        result = 31 * result + surfaceSelected.hashCode()
        result = 31 * result + surfaceSelectedDisabled.hashCode()
        result = 31 * result + surfaceSelectedPressed.hashCode()
        result = 31 * result + surfaceSelectedRipple.hashCode()
        return result
      }

      override fun toString(): String =
        "Colors(" +
          "border=$border, " +
          "borderDisabled=$borderDisabled, " +
          "foreground=$foreground, " +
          "foregroundDisabled=$foregroundDisabled, " +
          "foregroundSelected=$foregroundSelected, " +
          "foregroundSelectedDisabled=$foregroundSelectedDisabled, " +
          "surface=$surface, " +
          "surfaceDisabled=$surfaceDisabled, " +
          "surfacePressed=$surfacePressed, " +
          "surfaceRipple=$surfaceRipple, " +
          "surfaceSelected=$surfaceSelected, " +
          "surfaceSelectedDisabled=$surfaceSelectedDisabled, " +
          "surfaceSelectedPressed=$surfaceSelectedPressed, " +
          "surfaceSelectedRipple=$surfaceSelectedRipple" +
          ")"
    }

    /**
     * Holds uniform radii (borderRadius, borderRadiusSmall) and separate per-corner radii for both
     * sizes. Nothing here derives the corner values from the uniform ones. Each is passed in on
     * its own, and all eighteen fields take part in equals, hashCode and toString. Two chips with
     * the same uniform radius but different corners therefore compare unequal.
     */
    public class Dimensions(
      public val borderRadius: Dp,
      public val borderRadiusSmall: Dp,
      public val borderWidth: Dp,
      public val spaceBetweenAccessoryText: Dp,
      public val spaceBottom: Dp,
      public val spaceBottomSmall: Dp,
      public val spaceHorizontal: Dp,
      public val spaceHorizontalSmall: Dp,
      public val spaceTop: Dp,
      public val spaceTopSmall: Dp,
      public val borderRadiusTopStart: Dp,
      public val borderRadiusTopEnd: Dp,
      public val borderRadiusBottomStart: Dp,
      public val borderRadiusBottomEnd: Dp,
      public val borderRadiusSmallTopStart: Dp,
      public val borderRadiusSmallTopEnd: Dp,
      public val borderRadiusSmallBottomStart: Dp,
      public val borderRadiusSmallBottomEnd: Dp,
    ) {
      /**
       * Runs eighteen field checks in constructor order. A field added to the constructor has to
       * be added here, to hashCode and to toString to keep the three in step.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dimensions) return false

        if (borderRadius != other.borderRadius) return false
        if (borderRadiusSmall != other.borderRadiusSmall) return false
        if (borderWidth != other.borderWidth) return false
        if (spaceBetweenAccessoryText != other.spaceBetweenAccessoryText) return false
        if (spaceBottom != other.spaceBottom) return false
        if (spaceBottomSmall != other.spaceBottomSmall) return false
        if (spaceHorizontal != other.spaceHorizontal) return false
        if (spaceHorizontalSmall != other.spaceHorizontalSmall) return false
        if (spaceTop != other.spaceTop) return false
        if (spaceTopSmall != other.spaceTopSmall) return false
        if (borderRadiusTopStart != other.borderRadiusTopStart) return false
        if (borderRadiusTopEnd != other.borderRadiusTopEnd) return false
        if (borderRadiusBottomStart != other.borderRadiusBottomStart) return false
        if (borderRadiusBottomEnd != other.borderRadiusBottomEnd) return false
        if (borderRadiusSmallTopStart != other.borderRadiusSmallTopStart) return false
        if (borderRadiusSmallTopEnd != other.borderRadiusSmallTopEnd) return false
        if (borderRadiusSmallBottomStart != other.borderRadiusSmallBottomStart) return false
        if (borderRadiusSmallBottomEnd != other.borderRadiusSmallBottomEnd) return false

        return true
      }

      override fun hashCode(): Int {
        var result = borderRadius.hashCode()
        result = 31 * result + borderRadiusSmall.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + spaceBetweenAccessoryText.hashCode()
        result = 31 * result + spaceBottom.hashCode()
        result = 31 * result + spaceBottomSmall.hashCode()
        result = 31 * result + spaceHorizontal.hashCode()
        result = 31 * result + spaceHorizontalSmall.hashCode()
        result = 31 * result + spaceTop.hashCode()
        result = 31 * result + spaceTopSmall.hashCode()
        result = 31 * result + borderRadiusTopStart.hashCode()
        result = 31 * result + borderRadiusTopEnd.hashCode()
        result = 31 * result + borderRadiusBottomStart.hashCode()
        result = 31 * result + borderRadiusBottomEnd.hashCode()
        result = 31 * result + borderRadiusSmallTopStart.hashCode()
        result = 31 * result + borderRadiusSmallTopEnd.hashCode()
        result = 31 * result + borderRadiusSmallBottomStart.hashCode()
        result = 31 * result + borderRadiusSmallBottomEnd.hashCode()
        return result
      }

      override fun toString(): String =
        "Dimensions(" +
          "borderRadius=$borderRadius, " +
          "borderRadiusSmall=$borderRadiusSmall, " +
          "borderWidth=$borderWidth, " +
          "spaceBetweenAccessoryText=$spaceBetweenAccessoryText, " +
          "spaceBottom=$spaceBottom, " +
          "spaceBottomSmall=$spaceBottomSmall, " +
          "spaceHorizontal=$spaceHorizontal, " +
          "spaceHorizontalSmall=$spaceHorizontalSmall, " +
          "spaceTop=$spaceTop, " +
          "spaceTopSmall=$spaceTopSmall, " +
          "borderRadiusTopStart=$borderRadiusTopStart, " +
          "borderRadiusTopEnd=$borderRadiusTopEnd, " +
          "borderRadiusBottomStart=$borderRadiusBottomStart, " +
          "borderRadiusBottomEnd=$borderRadiusBottomEnd, " +
          "borderRadiusSmallTopStart=$borderRadiusSmallTopStart, " +
          "borderRadiusSmallTopEnd=$borderRadiusSmallTopEnd, " +
          "borderRadiusSmallBottomStart=$borderRadiusSmallBottomStart, " +
          "borderRadiusSmallBottomEnd=$borderRadiusSmallBottomEnd" +
          ")"
    }

    /**
     * Holds two styles, text and textSmall. There is no large variant here, unlike
     * Button.Typographies.
     */
    public class Typographies(
      public val text: TextStyle,
      public val textSmall: TextStyle,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typographies) return false

        if (text != other.text) return false
        if (textSmall != other.textSmall) return false

        return true
      }

      override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textSmall.hashCode()
        return result
      }

      override fun toString(): String =
        "Typographies(" +
          "text=$text, " +
          "textSmall=$textSmall" +
          ")"
    }

    /**
     * Chip equality delegates to the value equality of the three nested groups.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Chip) return false

      if (colors != other.colors) return false
      if (dimensions != other.dimensions) return false
      if (typographies != other.typographies) return false

      return true
    }

    override fun hashCode(): Int {
      var result = colors.hashCode()
      result = 31 * result + dimensions.hashCode()
      result = 31 * result + typographies.hashCode()
      return result
    }

    override fun toString(): String =
      "Chip(" +
        "colors=$colors, " +
        "dimensions=$dimensions, " +
        "typographies=$typographies" +
        ")"
  }

  /**
   * Holds text divider tokens in the same hand-written style as Chip: value equality through
   * overridden members, and no copy.
   */
  public class TextDivider(
    public val colors: Colors,
    public val dimensions: Dimensions,
    public val typographies: Typographies,
  ) {
    public class Colors(
      public val borderHigh: Color,
      public val borderLow: Color,
      public val foreground: Color,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Colors here means TextDivider.Colors, not Chip.Colors.
        if (other !is Colors) return false

        if (borderHigh != other.borderHigh) return false
        if (borderLow != other.borderLow) return false
        if (foreground != other.foreground) return false

        return true
      }

      override fun hashCode(): Int {
        var result = borderHigh.hashCode()
        result = 31 * result + borderLow.hashCode()
        result = 31 * result + foreground.hashCode()
        return result
      }

      override fun toString(): String =
        "Colors(" +
          "borderHigh=$borderHigh, " +
          "borderLow=$borderLow, " +
          "foreground=$foreground" +
          ")"
    }

    /**
     * Holds borderWidth and spaceBetween. hashCode below gives 31 * borderWidth.hashCode() +
     * spaceBetween.hashCode().
     */
    public class Dimensions(
      public val borderWidth: Dp,
      public val spaceBetween: Dp,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dimensions) return false

        if (borderWidth != other.borderWidth) return false
        if (spaceBetween != other.spaceBetween) return false

        return true
      }

      override fun hashCode(): Int {
        var result = borderWidth.hashCode()
        result = 31 * result + spaceBetween.hashCode()
        return result
      }

      override fun toString(): String =
        "Dimensions(" +
          "borderWidth=$borderWidth, " +
          "spaceBetween=$spaceBetween" +
          ")"
    }

    public class Typographies(
      public val text: TextStyle,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typographies) return false

        if (text != other.text) return false

        return true
      }

      /**
       * With a single field, the hash is the style's own hash, which stays consistent with equals
       * comparing only text.
       */
      override fun hashCode(): Int = text.hashCode()

      override fun toString(): String =
        "Typographies(" +
          "text=$text" +
          ")"
    }

    /**
     * Returns true only when colors, dimensions and typographies are each equal by their own
     * overridden equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TextDivider) return false

      if (colors != other.colors) return false
      if (dimensions != other.dimensions) return false
      if (typographies != other.typographies) return false

      return true
    }

    override fun hashCode(): Int {
      var result = colors.hashCode()
      result = 31 * result + dimensions.hashCode()
      result = 31 * result + typographies.hashCode()
      return result
    }

    override fun toString(): String =
      "TextDivider(" +
        "colors=$colors, " +
        "dimensions=$dimensions, " +
        "typographies=$typographies" +
        ")"
  }

    /**
     * Holds text input tokens as data classes. Input, InputPhoneNumber, InputTextArea and
     * InputPinCode share many field names but are distinct types. Generated data-class equals
     * requires the same class, so equal-looking groups from two of them never compare equal.
     */
    data class Input(
        val colors: Colors,
        val dimensions: Dimensions,
        val typographies: Typographies
    ) {
        /**
         * Holds eighteen colours, including foregroundMessageChecking and surfaceRipple.
         * InputPhoneNumber.Colors lacks the first and InputTextArea.Colors lacks the second, so
         * code moving values between these groups has to handle those fields.
         */
        data class Colors(
            val border: Color,
            val borderDisabled: Color,
            val borderError: Color,
            val borderFocused: Color,
            val borderSuccess: Color,
            val borderWarning: Color,
            val foregroundDescription: Color,
            val foregroundFilled: Color,
            val foregroundFilledDisabled: Color,
            val foregroundLabel: Color,
            val foregroundLabelDisabled: Color,
            val foregroundMessageChecking: Color,
            val foregroundMessageError: Color,
            val foregroundMessageSuccess: Color,
            val foregroundMessageWarning: Color,
            val surface: Color,
            val surfaceDisabled: Color,
            val surfaceRipple: Color
        )

        /**
         * Holds thirteen Dp values, with regular and Small variants of horizontal and vertical
         * spacing plus Filled vertical variants. All are independent constructor values.
         */
        data class Dimensions(
            val borderRadius: Dp,
            val borderWidth: Dp,
            val spaceBetweenIconText: Dp,
            val spaceBetweenValidationIconMessage: Dp,
            val spaceDescriptionTop: Dp,
            val spaceHorizontal: Dp,
            val spaceHorizontalSmall: Dp,
            val spaceValidationIconVertical: Dp,
            val spaceValidationTop: Dp,
            val spaceVertical: Dp,
            val spaceVerticalFilled: Dp,
            val spaceVerticalFilledSmall: Dp,
            val spaceVerticalSmall: Dp
        )

        /**
         * Holds four styles, with separate normal and filled forms of the label.
         */
        data class Typographies(
            val textFilled: TextStyle,
            val textLabel: TextStyle,
            val textLabelFilled: TextStyle,
            val textMessage: TextStyle
        )
    }

    /**
     * Token values of the phone number input, grouped into colours, dimensions and typographies.
     */
    data class InputPhoneNumber(
        val colors: Colors,
        val dimensions: Dimensions,
        val typographies: Typographies
    ) {
        /**
         * Colour tokens of the phone number input.
         */
        data class Colors(
            val border: Color,
            val borderDisabled: Color,
            val borderError: Color,
            val borderFocused: Color,
            val borderSuccess: Color,
            val borderWarning: Color,
            val foregroundDescription: Color,
            val foregroundFilled: Color,
            val foregroundFilledDisabled: Color,
            val foregroundLabel: Color,
            val foregroundLabelDisabled: Color,
            val foregroundMessageError: Color,
            val foregroundMessageSuccess: Color,
            val foregroundMessageWarning: Color,
            val surface: Color,
            val surfaceDisabled: Color,
            val surfaceRipple: Color
        )

        /**
         * Dimension tokens of the phone number input.
         */
        data class Dimensions(
            val borderRadius: Dp,
            val borderWidth: Dp,
            val spaceBetweenIconText: Dp,
            val spaceBetweenRegion: Dp,
            val spaceBetweenValidationIconMessage: Dp,
            val spaceDescriptionTop: Dp,
            val spaceHorizontal: Dp,
            val spaceHorizontalSmall: Dp,
            val spaceTopLabelFilled: Dp,
            val spaceValidationIconVertical: Dp,
            val spaceValidationTop: Dp,
            val spaceVertical: Dp,
            val spaceVerticalFilled: Dp,
            val spaceVerticalFilledSmall: Dp,
            val spaceVerticalSmall: Dp
        )

        /**
         * Typography tokens of the phone number input.
         */
        data class Typographies(
            val textFilled: TextStyle,
            val textLabel: TextStyle,
            val textLabelFilled: TextStyle,
            val textMessage: TextStyle
        )
    }

  // region Component IndexedColorMetric

  class IndexedColorMetrics(
    val colorPrimary: List<Color>,
    val colorPrimaryElevated: List<Color>,
    val colorSecondary: List<Color>,
    val colorSecondaryElevated: List<Color>,
    val colorTertiary: List<Color>,
    val colorTertiaryElevated: List<Color>,
    val colorQuaternary: List<Color>,
    val colorQuaternaryElevated: List<Color>,
  ) {
    /**
     * Concatenates each of the eight colour lists into a new metrics object, left operand first,
     * and neither operand changes. With colorPrimary [a, b] on the left and [c] on the right, the
     * result's colorPrimary is [a, b, c]. Lists are joined independently, so inputs whose lists
     * differ in length give a result whose lists differ too. Nothing merges entries position by
     * position.
     */
    operator fun plus(other: IndexedColorMetrics) = IndexedColorMetrics(
      colorPrimary = colorPrimary + other.colorPrimary,
      colorPrimaryElevated = colorPrimaryElevated + other.colorPrimaryElevated,
      colorSecondary = colorSecondary + other.colorSecondary,
      colorSecondaryElevated = colorSecondaryElevated + other.colorSecondaryElevated,
      colorTertiary = colorTertiary + other.colorTertiary,
      colorTertiaryElevated = colorTertiaryElevated + other.colorTertiaryElevated,
      colorQuaternary = colorQuaternary + other.colorQuaternary,
      colorQuaternaryElevated = colorQuaternaryElevated + other.colorQuaternaryElevated,
    )
  }

  // endregion

  // region Component IndexedButton

  class IndexedButton(val colors: Colors, val overrides: Overrides) {
    /**
     * Holds button colours that merge in layers through plus. The constructor takes thirty-five
     * colours, and six more foreground colours are declared in the body instead.
     */
    class Colors(
      val backgroundBrand: Color,
      val backgroundDestructive: Color,
      val backgroundDestructiveLink: Color,
      val backgroundDestructiveLinkPressed: Color,
      val backgroundDisabled: Color,
      val backgroundElevated: Color,
      val backgroundFloatingDark: Color,
      val backgroundFloatingLight: Color,
      val backgroundGhost: Color,
      val backgroundGhostLink: Color,
      val backgroundGhostLinkPressed: Color,
      val backgroundGhostPressed: Color,
      val backgroundLink: Color,
      val backgroundLinkPressed: Color,
      val backgroundOnboardingBrand: Color,
      val backgroundPrimary: Color,
      val backgroundPrimaryPressed: Color,
      val backgroundSecondary: Color,
      val backgroundSecondaryPressed: Color,
      val backgroundSubscriberReverseQuaternary: Color,
      val backgroundTertiary: Color,
      val backgroundTertiaryLinkPressed: Color,
      val foregroundBrand: Color,
      val foregroundDestructive: Color,
      val foregroundDestructiveLinkPressed: Color,
      val foregroundFloatingDark: Color,
      val foregroundFloatingLight: Color,
      val foregroundLinkPressed: Color,
      val foregroundOnboardingBrand: Color,
      val foregroundPrimary: Color,
      val foregroundTertiary: Color,
      val foregroundTertiaryLinkPressed: Color,
      val glowFocusedAround: Color,
      val glowFocusedWithin: Color,
      val indicator: Color,
    ) {
      /**
       * These six are fixed to Color.Transparent in the body rather than taken as parameters.
       * Every instance, including any result of plus, therefore holds Transparent for them, and
       * plus has nothing of theirs to merge.
       */
      val foregroundGhost = Color.Transparent
      val foregroundDisabled = Color.Transparent
      val foregroundGhostPressed = Color.Transparent
      val foregroundLink = Color.Transparent
      val foregroundDestructiveLink = Color.Transparent
      val foregroundGhostLinkPressed = Color.Transparent
      /**
       * Builds a new Colors where each field is left of right: the right operand's colour wins
       * when specified, otherwise the left one stays. With left.backgroundBrand red and
       * right.backgroundBrand Color.Unspecified, the sum keeps red; with right blue, the sum is
       * blue. An override set can therefore fill only the colours it changes and leave the rest
       * Unspecified. a + b and b + a differ wherever both sides are specified.
       */
      operator fun plus(other: Colors) = Colors(
        backgroundBrand = backgroundBrand of other.backgroundBrand,
        backgroundDestructive = backgroundDestructive of other.backgroundDestructive,
        backgroundDestructiveLink = backgroundDestructiveLink of other.backgroundDestructiveLink,
        backgroundDestructiveLinkPressed = backgroundDestructiveLinkPressed of other.backgroundDestructiveLinkPressed,
        backgroundDisabled = backgroundDisabled of other.backgroundDisabled,
        backgroundElevated = backgroundElevated of other.backgroundElevated,
        backgroundFloatingDark = backgroundFloatingDark of other.backgroundFloatingDark,
        backgroundFloatingLight = backgroundFloatingLight of other.backgroundFloatingLight,
        backgroundGhost = backgroundGhost of other.backgroundGhost,
        backgroundGhostLink = backgroundGhostLink of other.backgroundGhostLink,
        backgroundGhostLinkPressed = backgroundGhostLinkPressed of other.backgroundGhostLinkPressed,
        backgroundGhostPressed = backgroundGhostPressed of other.backgroundGhostPressed,
        backgroundLink = backgroundLink of other.backgroundLink,
        backgroundLinkPressed = backgroundLinkPressed of other.backgroundLinkPressed,
        backgroundOnboardingBrand = backgroundOnboardingBrand of other.backgroundOnboardingBrand,
        backgroundPrimary = backgroundPrimary of other.backgroundPrimary,
        backgroundPrimaryPressed = backgroundPrimaryPressed of other.backgroundPrimaryPressed,
        backgroundSecondary = backgroundSecondary of other.backgroundSecondary,
        backgroundSecondaryPressed = backgroundSecondaryPressed of other.backgroundSecondaryPressed,
        backgroundSubscriberReverseQuaternary = backgroundSubscriberReverseQuaternary of other.backgroundSubscriberReverseQuaternary,
        backgroundTertiary = backgroundTertiary of other.backgroundTertiary,
        backgroundTertiaryLinkPressed = backgroundTertiaryLinkPressed of other.backgroundTertiaryLinkPressed,
        foregroundBrand = foregroundBrand of other.foregroundBrand,
        foregroundDestructive = foregroundDestructive of other.foregroundDestructive,
        foregroundDestructiveLinkPressed = foregroundDestructiveLinkPressed of other.foregroundDestructiveLinkPressed,
        foregroundFloatingDark = foregroundFloatingDark of other.foregroundFloatingDark,
        foregroundFloatingLight = foregroundFloatingLight of other.foregroundFloatingLight,
        foregroundLinkPressed = foregroundLinkPressed of other.foregroundLinkPressed,
        foregroundOnboardingBrand = foregroundOnboardingBrand of other.foregroundOnboardingBrand,
        foregroundPrimary = foregroundPrimary of other.foregroundPrimary,
        foregroundTertiary = foregroundTertiary of other.foregroundTertiary,
        foregroundTertiaryLinkPressed = foregroundTertiaryLinkPressed of other.foregroundTertiaryLinkPressed,
        glowFocusedAround = glowFocusedAround of other.glowFocusedAround,
        glowFocusedWithin = glowFocusedWithin of other.glowFocusedWithin,
        indicator = indicator of other.indicator,
      )
    }

    /**
     * Holds three height overrides, merged the same way as the colours.
     */
    class Overrides(
      val heightLargeOverride: Dp,
      val heightMediumOverride: Dp,
      val heightSmallOverride: Dp,
    ) {
      /**
       * Merges Dp values through of. A right-hand Dp.Unspecified keeps the left value, so a left
       * heightSmallOverride of 32.dp plus a right Dp.Unspecified gives 32.dp, while a right 40.dp
       * gives 40.dp.
       */
      operator fun plus(other: Overrides) =
        Overrides(
          heightLargeOverride = heightLargeOverride of other.heightLargeOverride,
          heightMediumOverride = heightMediumOverride of other.heightMediumOverride,
          heightSmallOverride = heightSmallOverride of other.heightSmallOverride,
        )
    }

    companion object {
      /**
       * Gives IndexedButton's fixed slot in the Array<Any?> that obtain reads. Each component with
       * an obtain declares its own slot, and if two components shared one slot, one of the casts
       * would fail.
       */
      const val INDEX = 0

      /**
       * The slot at INDEX must hold an IndexedButton. A null slot or any other type throws at the cast,
       * and an array shorter than INDEX + 1 throws on the read.
       */
      fun obtain(index: Array<Any?>) = index[INDEX] as IndexedButton
    }
  }

  // endregion

  // region Component Carousel

  class Carousel(
    val infoMap: InfoMap,
    val colorMetrics: List<IndexedColorMetrics>,
  ) {
    /**
     * Runs at construction. With JVM assertions enabled, a size mismatch between colorMetrics and
     * infoMap throws AssertionError carrying the message. With them disabled, construction goes on
     * regardless.
     */
    init {
      assert(colorMetrics.size == infoMap.size) { "Metrics and InfoMaps must have the same size." }
    }

    /**
     * Holds the metrics for one entry. heightOverride defaults to null, so an entry built with
     * only colorMetricIndex carries no height override. As a plain class, two Metrics with equal
     * values are still unequal under identity equals.
     */
    class Metrics(
      val colorMetricIndex: Int,
      val heightOverride: Dp? = null,
    )

    companion object {
      const val INDEX = 1

      /**
       * Reads slot 1 and casts the entry to Carousel. A null, a different type or a too-short
       * array throws, as with IndexedButton.obtain.
       */
      fun obtain(index: Array<Any?>) = index[INDEX] as Carousel
    }
  }

  // endregion

  // region Component Composite

  class Composite internal constructor()

  // endregion

  // region Component Icon

  class Icon(
    val size: Dp,
    val colorPrimary: Color,
    val colorCollectibles: Color,
    val colorViewingMode: Color,
    val colorSystem: Color,
    val colorMarketing: IndexedColorMetrics,
    val mapping: Map<Opsz, Size>,
  ) {
    /**
     * Each entry carries a Float matching its name suffix, so S24 holds 24f. Icon.mapping uses
     * these entries as keys, and Map.get returns null for an entry that has no mapping.
     */
    enum class Opsz(val size: Float) {
      S20(20f), S24(24f), S26(26f), S28(28f), S32(32f), S40(40f), S50(50f), S64(64f);
    }

    /**
     * The constructor is internal, so Size instances come only from this module, while outside
     * code reads size, width and height from mapping values.
     */
    class Size internal constructor(
      val size: Dp,
      val width: Dp,
      val height: Dp,
    )

    companion object {
      const val INDEX = 2

      /**
       * Reads slot 2 of the shared array and casts the entry to Icon.
       */
      fun obtain(index: Array<Any?>) = index[INDEX] as Icon
    }
  }

  // endregion

  // region Component InputTextArea

  data class InputTextArea(
    val colors: Colors,
    val dimensions: Dimensions,
    val typographies: Typographies,
  ) {
    data class Colors(
      val border: Color,
      val borderDisabled: Color,
      val borderError: Color,
      val borderFocused: Color,
      val borderSuccess: Color,
      val borderWarning: Color,
      val foregroundDescription: Color,
      val foregroundFilled: Color,
      val foregroundFilledDisabled: Color,
      val foregroundLabel: Color,
      val foregroundLabelDisabled: Color,
      val foregroundMessageChecking: Color,
      val foregroundMessageError: Color,
      val foregroundMessageSuccess: Color,
      val foregroundMessageWarning: Color,
      val surface: Color,
      val surfaceDisabled: Color,
    )

    /**
     * Holds ten Dp values. Unlike Input.Dimensions there are no Small spacing variants, only
     * regular and Filled vertical spacing.
     */
    data class Dimensions(
      val borderRadius: Dp,
      val borderWidth: Dp,
      val spaceBetweenIconText: Dp,
      val spaceBetweenValidationIconMessage: Dp,
      val spaceDescriptionTop: Dp,
      val spaceHorizontal: Dp,
      val spaceValidationIconVertical: Dp,
      val spaceValidationTop: Dp,
      val spaceVertical: Dp,
      val spaceVerticalFilled: Dp,
    )

    /**
     * Uses the same four style names as Input.Typographies but is a different type, so values of
     * the two never compare equal.
     */
    data class Typographies(
      val textFilled: TextStyle,
      val textLabel: TextStyle,
      val textLabelFilled: TextStyle,
      val textMessage: TextStyle,
    )
  }

  // endregion

  // region Component Loader

  data class Loader(
    val colors: Colors,
  ) {
    /**
     * Holds two colours only, as a data class with generated equality.
     */
    data class Colors(
      val surfaceAndroid: Color,
      val surfaceAndroidBrand: Color,
    )
  }

  // endregion

  // region Component PhysicalLanguage

  class PhysicalLanguage(
    val colors: Colors,
    val constants: Constants,
    val shadowEffects: ShadowEffects,
  ) {
    /**
     * Holds seven named colours. PhysicalLanguage and its nested classes are plain classes without
     * equals overrides, so equality is by identity. Two separately built instances with the same
     * values are unequal, and hash-based collections treat them as distinct keys.
     */
    class Colors(
      val amberGold: Color,
      val cyan: Color,
      val green: Color,
      val orange: Color,
      val pink: Color,
      val purple: Color,
      val red: Color,
    )

    class Constants(
      val blur: Blur,
      val color: Color,
      val offsetY: Dp,
      val spreadRadius: Dp,
    )

    /**
     * Holds two Constants sets, default and icon, of identical shape.
     */
    class ShadowEffects(
      val default: Constants,
      val icon: Constants,
    )

    companion object {
      /**
       * Gives PhysicalLanguage's slot, 5, in the shared array read by obtain.
       */
      const val INDEX = 5

      fun obtain(index: Array<Any?>) = index[INDEX] as PhysicalLanguage
    }
  }

  // endregion

  // region Component Rating

  class Rating(
    val iconRatingIMDb: RatingDetails,
    val iconRatingMPAA: RatingDetails,
    val iconRatingStars: Long,
    val iconRatingScore: RatingDetails,
    val iconStarEmpty: RatingDetails,
    val iconStarFull: RatingDetails,
    val iconStarHalf: RatingDetails,
    val iconStarHalfCenter: RatingDetails,
    val strokeWidth: Dp,
  ) {
    /**
     * Holds an icon's height, width and resId. As a plain class, it has identity equality.
     */
    class RatingDetails(
      val height: Dp,
      val resId: Int,
      val width: Dp,
    )

    companion object {
      /**
       * Gives Rating's slot, 6, in the shared array read by obtain.
       */
      const val INDEX = 6

      fun obtain(index: Array<Any?>) = index[INDEX] as Rating
    }
  }

  // endregion

  // region Component Switch

  class Switch(
    val colors: Colors,
    val overrides: Overrides,
  ) {
    /**
     * Holds Switch knob colours, merged through plus like IndexedButton.Colors: each of the four
     * constructor colours takes the right operand's value when that value is specified.
     */
    class Colors(
      val knobOff: Color,
      val knobOffFocused: Color,
      val knobOn: Color,
      val knobOnFocused: Color,
    ) {
      /**
       * The disabled knob colours are fixed to Color.Transparent in the body, so plus leaves them
       * Transparent in its result.
       */
      val knobOffDisabled = Color.Transparent
      val knobOnDisabled = Color.Transparent
      operator fun plus(other: Colors) = Colors(
        knobOff = knobOff of other.knobOff,
        knobOffFocused = knobOffFocused of other.knobOffFocused,
        knobOn = knobOn of other.knobOn,
        knobOnFocused = knobOnFocused of other.knobOnFocused,
      )
    }

    class Overrides(
      val heightMediumOverride: Dp,
      val widthMediumOverride: Dp,
    ) {
      /**
       * The arguments are positional, so their order has to match the constructor: height first,
       * then width. Swapping the constructor parameters would silently swap the merged values,
       * since both are Dp.
       */
      operator fun plus(other: Overrides) = Overrides(
        heightMediumOverride of other.heightMediumOverride,
        widthMediumOverride of other.widthMediumOverride,
      )
    }

    companion object {
      /**
       * Gives Switch's slot, 7, in the shared array read by obtain.
       */
      const val INDEX = 7

      fun obtain(index: Array<Any?>) = index[INDEX] as Switch
    }
  }

  // endregion

  // region Component TextLink

  data class TextLink(val colors: Colors, val typographies: Typographies) {
    /**
     * Holds six link colours: primary and secondary, each in default, disabled and pressed states.
     */
    data class Colors(
      val foregroundPrimary: Color,
      val foregroundPrimaryDisabled: Color,
      val foregroundPrimaryPressed: Color,
      val foregroundSecondary: Color,
      val foregroundSecondaryDisabled: Color,
      val foregroundSecondaryPressed: Color,
    )

    /**
     * Holds separate styles for the normal and pressed link text.
     */
    data class Typographies(val text: TextStyle, val textPressed: TextStyle)
  }

  // endregion
  // region Component InputPinCode

  /**
   * Token values of the pin code input, grouped into colours, dimensions and typographies. Built
   * by inputPinCode() from the InputPinCode* tokens.
   */
  data class InputPinCode(
    val colors: Colors,
    val dimensions: Dimensions,
    val typographies: Typographies,
  ) {
    /**
     * Holds fifteen colours. Unlike the other inputs, it has plain foreground and
     * foregroundDisabled instead of Filled and Label variants.
     */
    data class Colors(
      val border: Color,
      val borderDisabled: Color,
      val borderError: Color,
      val borderFocused: Color,
      val borderSuccess: Color,
      val borderWarning: Color,
      val foreground: Color,
      val foregroundDescription: Color,
      val foregroundDisabled: Color,
      val foregroundMessageError: Color,
      val foregroundMessageSuccess: Color,
      val foregroundMessageWarning: Color,
      val surface: Color,
      val surfaceDisabled: Color,
      val surfaceRipple: Color,
    )

    data class Dimensions(
      val borderRadius: Dp,
      val borderWidth: Dp,
      val spaceBetweenItems: Dp,
      val spaceDescriptionTop: Dp,
      val spaceHorizontal: Dp,
      val spaceHorizontalSmall: Dp,
      val spaceValidationIconVertical: Dp,
      val spaceValidationTop: Dp,
      val spaceVertical: Dp,
      val spaceVerticalSmall: Dp,
    )

    /**
     * Holds three styles: text, textMessage and textSmall.
     */
    data class Typographies(
      val text: TextStyle,
      val textMessage: TextStyle,
      val textSmall: TextStyle,
    )
  }

  // endregion
}

/**
 * Each constant stores its alpha privately, and the value is reachable only through invoke, which
 * applies it to a colour.
 */
enum class Blur(private val alpha: Float) {
  L(0.17f), M(0.2f), S(0.34f);

  @Composable
  operator fun invoke(color: Color): Color = color alpha alpha
}

/**
 * Carousel entry metrics by name. Carousel checks that it holds one entry per colour metric.
 */
typealias InfoMap = Map<String, HawkinsTheme.Carousel.Metrics>

/**
 * Merges two token colours for the plus operators: the right side wins where it is specified,
 * otherwise the left side is kept.
 */
infix fun Color.of(other: Color): Color = other.takeOrElse { this }

/**
 * Merges two token sizes for the plus operators: the right side wins where it is specified,
 * otherwise the left side is kept.
 */
infix fun Dp.of(other: Dp): Dp = other.takeOrElse { this }

/**
 * This colour with its alpha replaced by [alpha].
 */
infix fun Color.alpha(alpha: Float): Color = copy(alpha = alpha)

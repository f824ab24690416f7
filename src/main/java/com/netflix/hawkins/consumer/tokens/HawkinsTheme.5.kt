package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The entries carry no data of their own. The nested classes below are not inner classes, so they
 * are built and compared the same way whichever entry is selected.
 */
public enum class HawkinsTheme {
  Base,
  Eclipse,
  Debug,
  ;

  /**
   * Holds all of a chip's tokens as plain values. Equality is written by hand rather than by
   * making this a data class, so equal contents compare equal and no copy or componentN functions
   * are exposed.
   */
  public class Chip(
    public val colors: Colors,
    public val dimensions: Dimensions,
    public val typographies: Typographies,
  ) {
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
       * Every constructor property is compared here. A new property must be added to equals,
       * hashCode and toString together. If it is missing from equals, two chips that differ only
       * in that colour compare equal. If it is missing from hashCode only, the hash merely gets
       * weaker.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Colors here resolves to Chip.Colors, the nearest enclosing declaration, so a
        // Divider.Colors is never equal to it.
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
       * Each step multiplies by 31 and adds the next field, so field order changes the result. For
       * example, hashes 2 then 3 give 31*2+3 = 65, while 3 then 2 give 95. Int overflow wraps
       * silently, which is harmless for a hash. Every field hashed here is also compared in
       * equals, so equal objects always hash the same.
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

      /**
       * The prefix names only the nested class, so Chip.Colors and Divider.Colors both print as
       * "Colors(".
       */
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
     * The single borderRadius values and the per-corner values are separate properties. Nothing
     * here derives one from the other, and each is compared independently.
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
       * All eighteen Dp properties take part, in the same order as the constructor.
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

    public class Typographies(
      public val text: TextStyle,
      public val textSmall: TextStyle,
    ) {
      /**
       * TextStyle comparison relies on TextStyle's own equals, so any difference in style
       * attributes makes the typographies unequal.
       */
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
     * Equality is structural over the three token groups. It depends on each nested class
     * overriding equals, because without that only identical instances would match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Chip) return false

      if (colors != other.colors) return false
      if (dimensions != other.dimensions) return false
      if (typographies != other.typographies) return false

      return true
    }

    /**
     * Uses the same 31-multiplier scheme over the group hashes, so the nested hashCodes must stay
     * consistent with their equals.
     */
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
   * Has the same shape as Chip with fewer tokens. The same rule applies: keep equals, hashCode and
   * toString in step with the constructor.
   */
  public class Divider(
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
        // Colors here means Divider.Colors, not Chip.Colors.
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
       * With one field, the hash is just that field's hash. This still agrees with equals, which
       * compares only text.
       */
      override fun hashCode(): Int = text.hashCode()

      override fun toString(): String =
        "Typographies(" +
          "text=$text" +
          ")"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Divider) return false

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
      "Divider(" +
        "colors=$colors, " +
        "dimensions=$dimensions, " +
        "typographies=$typographies" +
        ")"
  }
}

/*
 * Wraps each of three input-variant themes from HawkinsTheme in one sealed type, so input code can
 * ask any variant for a common set of measurements and colors. Each variant holds only its theme.
 * dimensions() and colors() branch on the variant with an exhaustive when and copy that theme's
 * fields into the shared Dimensions or Colors holders. When dimensions() passes no value for a
 * measurement, the 0.dp default in Dimensions fills it in. For some variants, colors() takes a few
 * colors from color tokens through resolveColor instead of from the theme. The variants,
 * Dimensions and Colors all compare by value, so instances with equal contents are equal and hash
 * alike.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.InputBorderDisabled
import com.netflix.hawkins.consumer.tokens.color.InputForegroundFilledDisabled
import com.netflix.hawkins.consumer.tokens.color.InputForegroundLabelDisabled
import com.netflix.hawkins.consumer.tokens.color.InputForegroundMessageChecking
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/**
 * Sealed, so the when expressions in dimensions() and colors() must cover every subclass. Adding a
 * variant stops them compiling until each gets a branch for it. Dimensions and Colors are nested
 * holders, not subclasses, so they need no branch.
 */
sealed class InternalHawkinsInputTheme {

  /**
   * Variant for the single-line input. Equality and hash code depend only on the wrapped theme, so
   * two wrappers around equal themes compare equal and land in the same hash bucket.
   */
  class Input(val theme: HawkinsTheme.Input) : InternalHawkinsInputTheme() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      // The type check also rejects the other variants, so an Input never equals an InputTextArea
      // or InputPhoneNumber, even if the wrapped themes were to compare equal.
      if (other !is Input) return false

      // Delegates to the theme's own equals; the wrapper adds no state of its own to compare.
      if (theme != other.theme) return false

      return true
    }

    /**
     * Uses only the theme's hash, which keeps it consistent with equals, since equals also
     * compares only the theme.
     */
    override fun hashCode(): Int = theme.hashCode()

    override fun toString(): String = "Input(theme=$theme)"
  }

  /**
   * Variant for the multi-line text area. Its dimensions() branch passes no small-size or
   * region-spacing values. Its colors() branch takes three disabled-state colors from tokens
   * rather than from this theme.
   */
  class InputTextArea(val theme: HawkinsTheme.InputTextArea) : InternalHawkinsInputTheme() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is InputTextArea) return false

      // Same theme-only rule as Input: two InputTextArea wrappers are equal exactly when their
      // themes are equal.
      if (theme != other.theme) return false

      return true
    }

    override fun hashCode(): Int = theme.hashCode()

    override fun toString(): String = "InputTextArea(theme=$theme)"
  }

  /**
   * Like the other variants, the theme is passed to the public constructor. It is a lateinit
   * property that only this class can assign.
   */
  class InputPhoneNumber protected constructor() : InternalHawkinsInputTheme() {

    /**
     * Reading theme before it is assigned throws UninitializedPropertyAccessException. equals,
     * hashCode, toString, dimensions() and colors() all read it, so it must be set before any of
     * them runs.
     */
    lateinit var theme: HawkinsTheme.InputPhoneNumber
      private set

    /**
     * Delegates to the protected no-argument constructor first and then assigns theme at once, so
     * an instance built this way has theme set before the caller receives it.
     */
    constructor(theme: HawkinsTheme.InputPhoneNumber) : this() {
      this.theme = theme
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is InputPhoneNumber) return false

      // Reads the lateinit theme on both objects, so both must already have it assigned.
      if (theme != other.theme) return false

      return true
    }

    /**
     * Like equals, reads the lateinit theme and shares its requirement that theme is set.
     */
    override fun hashCode(): Int = theme.hashCode()

    override fun toString(): String = "InputPhoneNumber(theme=$theme)"
  }

  /** Dimensions taken from the theme of this input variant. */
  fun dimensions(): Dimensions {
    // Each branch copies fields from its variant's theme dimensions. The branches differ only in
    // which of the four optional fields they pass, and any field left out becomes 0.dp.
    return when (this) {
      is InternalHawkinsInputTheme.Input -> {
        // Input passes every field except spaceBetweenRegion, so that value is always 0.dp for
        // this variant.
        with(theme.dimensions) {
          Dimensions(
            borderRadius = borderRadius,
            borderWidth = borderWidth,
            spaceValidationTop = spaceValidationTop,
            spaceBetweenValidationIconMessage = spaceBetweenValidationIconMessage,
            spaceValidationIconVertical = spaceValidationIconVertical,
            spaceBetweenIconText = spaceBetweenIconText,
            spaceVertical = spaceVertical,
            spaceHorizontal = spaceHorizontal,
            spaceVerticalFilled = spaceVerticalFilled,
            spaceVerticalSmall = spaceVerticalSmall,
            spaceHorizontalSmall = spaceHorizontalSmall,
            spaceVerticalFilledSmall = spaceVerticalFilledSmall,
          )
        }
      }
      is InternalHawkinsInputTheme.InputTextArea -> {
        // The text area passes none of spaceVerticalSmall, spaceHorizontalSmall,
        // spaceVerticalFilledSmall or spaceBetweenRegion, so all four take the 0.dp default. For
        // example, its spaceVerticalSmall reads 0.dp whatever the theme holds.
        with(theme.dimensions) {
          Dimensions(
            borderRadius = borderRadius,
            borderWidth = borderWidth,
            spaceValidationTop = spaceValidationTop,
            spaceBetweenValidationIconMessage = spaceBetweenValidationIconMessage,
            spaceValidationIconVertical = spaceValidationIconVertical,
            spaceBetweenIconText = spaceBetweenIconText,
            spaceVertical = spaceVertical,
            spaceHorizontal = spaceHorizontal,
            spaceVerticalFilled = spaceVerticalFilled,
          )
        }
      }
      is InternalHawkinsInputTheme.InputPhoneNumber -> {
        // Only the phone number branch passes spaceBetweenRegion, so it is the only variant where
        // that spacing comes from the theme rather than the 0.dp default.
        with(theme.dimensions) {
          Dimensions(
            borderRadius = borderRadius,
            borderWidth = borderWidth,
            spaceValidationTop = spaceValidationTop,
            spaceBetweenValidationIconMessage = spaceBetweenValidationIconMessage,
            spaceValidationIconVertical = spaceValidationIconVertical,
            spaceBetweenIconText = spaceBetweenIconText,
            spaceVertical = spaceVertical,
            spaceHorizontal = spaceHorizontal,
            spaceVerticalFilled = spaceVerticalFilled,
            spaceVerticalSmall = spaceVerticalSmall,
            spaceHorizontalSmall = spaceHorizontalSmall,
            spaceVerticalFilledSmall = spaceVerticalFilledSmall,
            spaceBetweenRegion = spaceBetweenRegion,
          )
        }
      }
    }
  }

  /**
   * Holds the dimensions of an input.
   *
   * @param borderRadius the rounded corner radius of the border.
   * @param borderWidth the width of the border.
   * @param spaceValidationTop top padding applied to the validation message region.
   * @param spaceBetweenValidationIconMessage spacing between the validation icon and validation
   * message.
   * @param spaceValidationIconVertical padding applied to the top and bottom sides of the
   * validation icon.
   * @param spaceBetweenIconText spacing between icon and inner text.
   * @param spaceVertical main region vertical padding.
   * @param spaceHorizontal main region horizontal padding.
   * @param spaceVerticalSmall main region vertical padding.
   * @param spaceHorizontalSmall main region horizontal padding.
   * @param spaceVerticalFilled main region vertical padding when the input is filled.
   * @param spaceVerticalFilledSmall main region vertical padding when the input is filled.
   * @param spaceBetweenRegion spacing between the main region(label + input populated), and the
   * validation message region.
   */
  class Dimensions(
    val borderRadius: Dp,
    val borderWidth: Dp,
    val spaceValidationTop: Dp,
    val spaceBetweenValidationIconMessage: Dp,
    val spaceValidationIconVertical: Dp,
    val spaceBetweenIconText: Dp,
    val spaceVertical: Dp,
    val spaceHorizontal: Dp,
    val spaceVerticalFilled: Dp,
    val spaceVerticalSmall: Dp = 0.dp,
    val spaceHorizontalSmall: Dp = 0.dp,
    val spaceVerticalFilledSmall: Dp = 0.dp,
    val spaceBetweenRegion: Dp = 0.dp,
  ) {

    /**
     * Compares all thirteen measurements by value. A Dimensions from the text area branch equals
     * one from the input branch only if the input's three small-size values are also 0.dp and
     * every shared field matches.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Dimensions) return false

      if (borderRadius != other.borderRadius) return false
      if (borderWidth != other.borderWidth) return false
      if (spaceValidationTop != other.spaceValidationTop) return false
      if (spaceBetweenValidationIconMessage != other.spaceBetweenValidationIconMessage) return false
      if (spaceValidationIconVertical != other.spaceValidationIconVertical) return false
      if (spaceBetweenIconText != other.spaceBetweenIconText) return false
      if (spaceVertical != other.spaceVertical) return false
      if (spaceHorizontal != other.spaceHorizontal) return false
      if (spaceVerticalFilled != other.spaceVerticalFilled) return false
      if (spaceVerticalSmall != other.spaceVerticalSmall) return false
      if (spaceHorizontalSmall != other.spaceHorizontalSmall) return false
      if (spaceVerticalFilledSmall != other.spaceVerticalFilledSmall) return false
      if (spaceBetweenRegion != other.spaceBetweenRegion) return false

      return true
    }

    /**
     * Folds each field's hash in the same order equals checks them, multiplying the running value
     * by 31 before each add. With field hashes a, b and c, the result goes a, then 31*a + b, then
     * 31*(31*a + b) + c, so field order matters. Int arithmetic wraps on overflow but stays
     * deterministic, and equal objects give the same result.
     */
    override fun hashCode(): Int {
      var result = borderRadius.hashCode()
      result = 31 * result + borderWidth.hashCode()
      result = 31 * result + spaceValidationTop.hashCode()
      result = 31 * result + spaceBetweenValidationIconMessage.hashCode()
      result = 31 * result + spaceValidationIconVertical.hashCode()
      result = 31 * result + spaceBetweenIconText.hashCode()
      result = 31 * result + spaceVertical.hashCode()
      result = 31 * result + spaceHorizontal.hashCode()
      result = 31 * result + spaceVerticalFilled.hashCode()
      result = 31 * result + spaceVerticalSmall.hashCode()
      result = 31 * result + spaceHorizontalSmall.hashCode()
      result = 31 * result + spaceVerticalFilledSmall.hashCode()
      result = 31 * result + spaceBetweenRegion.hashCode()
      return result
    }

    /**
     * The printed label is InternalInputDimensions, not the class name Dimensions. Every field is
     * listed, so two unequal instances show which value differs.
     */
    override fun toString(): String {
      return "InternalInputDimensions(borderRadius=$borderRadius, borderWidth=$borderWidth, " +
          "spaceValidationTop=$spaceValidationTop, " +
          "spaceBetweenValidationIconMessage=$spaceBetweenValidationIconMessage, " +
          "spaceValidationIconVertical=$spaceValidationIconVertical, " +
          "spaceBetweenIconText=$spaceBetweenIconText, spaceVertical=$spaceVertical, " +
          "spaceHorizontal=$spaceHorizontal, spaceVerticalFilled=$spaceVerticalFilled, " +
          "spaceVerticalSmall=$spaceVerticalSmall, spaceHorizontalSmall=$spaceHorizontalSmall, " +
          "spaceVerticalFilledSmall=$spaceVerticalFilledSmall, " +
          "spaceBetweenRegion=$spaceBetweenRegion)"
    }
  }

  /**
   * Holds the colors of an input.
   *
   * @param border border color.
   * @param borderError border color in the error state.
   * @param borderWarning border color in the warning state.
   * @param borderSuccess border color in the success state.
   * @param borderFocused border color when focused.
   * @param borderDisabled border color when disabled.
   * @param foregroundLabel label color.
   * @param foregroundMessageChecking validation message color in the checking state.
   * @param foregroundMessageError validation message, validation icon color in the error state.
   * @param foregroundMessageWarning validation message, validation icon color in the warning
   * state.
   * @param foregroundMessageSuccess validation message, validation icon color in the success
   * state.
   * @param foregroundLabelDisabled label color when disabled.
   * @param foregroundFilled main input text color.
   * @param foregroundFilledDisabled main input text color when disabled.
   * @param surface surface color.
   */
  class Colors(
    val border: Color,
    val borderError: Color,
    val borderWarning: Color,
    val borderSuccess: Color,
    val borderFocused: Color,
    val borderDisabled: Color,
    val foregroundLabel: Color,
    val foregroundMessageChecking: Color,
    val foregroundMessageError: Color,
    val foregroundMessageWarning: Color,
    val foregroundMessageSuccess: Color,
    val foregroundLabelDisabled: Color,
    val foregroundFilled: Color,
    val foregroundFilledDisabled: Color,
    val surface: Color,
  ) {

    /**
     * Compares all fifteen colors by value. A difference in any single field, such as
     * borderDisabled alone, makes two Colors unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Colors) return false

      if (border != other.border) return false
      if (borderError != other.borderError) return false
      if (borderWarning != other.borderWarning) return false
      if (borderSuccess != other.borderSuccess) return false
      if (borderFocused != other.borderFocused) return false
      if (borderDisabled != other.borderDisabled) return false
      if (foregroundLabel != other.foregroundLabel) return false
      if (foregroundMessageChecking != other.foregroundMessageChecking) return false
      if (foregroundMessageError != other.foregroundMessageError) return false
      if (foregroundMessageWarning != other.foregroundMessageWarning) return false
      if (foregroundMessageSuccess != other.foregroundMessageSuccess) return false
      if (foregroundLabelDisabled != other.foregroundLabelDisabled) return false
      if (foregroundFilled != other.foregroundFilled) return false
      if (foregroundFilledDisabled != other.foregroundFilledDisabled) return false
      if (surface != other.surface) return false

      return true
    }

    /**
     * Same 31-based fold as Dimensions.hashCode, over the fifteen colors in the order equals uses.
     * A new field must be added to equals, hashCode and toString together, or equal objects could
     * hash differently.
     */
    override fun hashCode(): Int {
      var result = border.hashCode()
      result = 31 * result + borderError.hashCode()
      result = 31 * result + borderWarning.hashCode()
      result = 31 * result + borderSuccess.hashCode()
      result = 31 * result + borderFocused.hashCode()
      result = 31 * result + borderDisabled.hashCode()
      result = 31 * result + foregroundLabel.hashCode()
      result = 31 * result + foregroundMessageChecking.hashCode()
      result = 31 * result + foregroundMessageError.hashCode()
      result = 31 * result + foregroundMessageWarning.hashCode()
      result = 31 * result + foregroundMessageSuccess.hashCode()
      result = 31 * result + foregroundLabelDisabled.hashCode()
      result = 31 * result + foregroundFilled.hashCode()
      result = 31 * result + foregroundFilledDisabled.hashCode()
      result = 31 * result + surface.hashCode()
      return result
    }

    /**
     * Printed with the label InternalInputColors rather than the class name, listing every color
     * in declaration order.
     */
    override fun toString(): String {
      return "InternalInputColors(border=$border, borderError=$borderError, " +
          "borderWarning=$borderWarning, borderSuccess=$borderSuccess, " +
          "borderFocused=$borderFocused, borderDisabled=$borderDisabled, " +
          "foregroundLabel=$foregroundLabel, " +
          "foregroundMessageChecking=$foregroundMessageChecking, " +
          "foregroundMessageError=$foregroundMessageError, " +
          "foregroundMessageWarning=$foregroundMessageWarning, " +
          "foregroundMessageSuccess=$foregroundMessageSuccess, " +
          "foregroundLabelDisabled=$foregroundLabelDisabled, " +
          "foregroundFilled=$foregroundFilled, " +
          "foregroundFilledDisabled=$foregroundFilledDisabled, " +
          "surface=$surface)"
    }
  }

  /** Colors taken from the theme of this input variant; some are resolved from color tokens. */
  @Composable
  fun colors(): InternalHawkinsInputTheme.Colors {
    // Because colors() is @Composable, it can only be called from composable code. The token
    // lookups through resolveColor happen each time it is called rather than being kept in the
    // variant. The branches appear in a different order than in dimensions(), which has no effect
    // because the type checks cannot overlap.
    return when (this) {
      is InternalHawkinsInputTheme.Input -> with(theme.colors) {
        // Input copies all fifteen colors from its theme unchanged, so no token lookup happens for
        // this variant.
        InternalHawkinsInputTheme.Colors(
          border = border,
          borderError = borderError,
          borderWarning = borderWarning,
          borderSuccess = borderSuccess,
          borderFocused = borderFocused,
          borderDisabled = borderDisabled,
          foregroundLabel = foregroundLabel,
          foregroundMessageChecking = foregroundMessageChecking,
          foregroundMessageError = foregroundMessageError,
          foregroundMessageWarning = foregroundMessageWarning,
          foregroundMessageSuccess = foregroundMessageSuccess,
          foregroundLabelDisabled = foregroundLabelDisabled,
          foregroundFilled = foregroundFilled,
          foregroundFilledDisabled = foregroundFilledDisabled,
          surface = surface,
        )
      }

      is InternalHawkinsInputTheme.InputPhoneNumber -> with(theme.colors) {
        // The phone number variant takes foregroundMessageChecking from the
        // InputForegroundMessageChecking token through resolveColor. Every other color comes from
        // its theme.
        InternalHawkinsInputTheme.Colors(
          border = border,
          borderError = borderError,
          borderWarning = borderWarning,
          borderSuccess = borderSuccess,
          borderFocused = borderFocused,
          borderDisabled = borderDisabled,
          foregroundLabel = foregroundLabel,
          foregroundMessageChecking = resolveColor(InputForegroundMessageChecking),
          foregroundMessageError = foregroundMessageError,
          foregroundMessageWarning = foregroundMessageWarning,
          foregroundMessageSuccess = foregroundMessageSuccess,
          foregroundLabelDisabled = foregroundLabelDisabled,
          foregroundFilled = foregroundFilled,
          foregroundFilledDisabled = foregroundFilledDisabled,
          surface = surface,
        )
      }
      is InternalHawkinsInputTheme.InputTextArea -> with(theme.colors) {
        // The text area takes borderDisabled, foregroundLabelDisabled and foregroundFilledDisabled
        // from their matching tokens through resolveColor. The remaining twelve colors come from
        // its theme, so its disabled look follows the tokens, not the text area theme.
        InternalHawkinsInputTheme.Colors(
          border = border,
          borderError = borderError,
          borderWarning = borderWarning,
          borderSuccess = borderSuccess,
          borderFocused = borderFocused,
          borderDisabled = resolveColor(InputBorderDisabled),
          foregroundLabel = foregroundLabel,
          foregroundMessageChecking = foregroundMessageChecking,
          foregroundMessageError = foregroundMessageError,
          foregroundMessageWarning = foregroundMessageWarning,
          foregroundMessageSuccess = foregroundMessageSuccess,
          foregroundLabelDisabled = resolveColor(InputForegroundLabelDisabled),
          foregroundFilled = foregroundFilled,
          foregroundFilledDisabled = resolveColor(InputForegroundFilledDisabled),
          surface = surface,
        )
      }
    }
  }
}

package com.netflix.hawkins.consumer.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The lone semicolon ends the entry list so that nested classes can follow.
 */
enum class HawkinsTheme {
  Base, Eclipse, Debug,
  ;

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
     * Lists are concatenated, not merged, so an index into other's lists moves up by this side's
     * size. With 3 primary colors here and 2 in other, other's index 0 becomes index 3 in the
     * result. Order of operands therefore decides every index.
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

  // region Component Button

  class Button(val colors: Colors, val overrides: Overrides) {
    /**
     * Holds constructor colors plus a fixed set of transparent foregrounds declared in the body.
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
       * These foreground values are fixed to transparent for every instance. They are not
       * constructor parameters, so plus never carries them over and the result is transparent too.
       */
      val foregroundGhost = Color.Transparent
      val foregroundDisabled = Color.Transparent
      val foregroundGhostPressed = Color.Transparent
      val foregroundLink = Color.Transparent
      val foregroundDestructiveLink = Color.Transparent
      val foregroundGhostLinkPressed = Color.Transparent
      /**
       * Builds a new Colors field by field with the infix of, keeping this side on the left. A
       * field added to the constructor must also be added here, or the call will not compile.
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

    class Overrides(
      val heightLargeOverride: Dp,
      val heightMediumOverride: Dp,
      val heightSmallOverride: Dp,
    ) {
      /**
       * Each override is combined with of, with this side on the left. The result is always a new
       * instance.
       */
      operator fun plus(other: Overrides) =
        Overrides(
          heightLargeOverride = heightLargeOverride of other.heightLargeOverride,
          heightMediumOverride = heightMediumOverride of other.heightMediumOverride,
          heightSmallOverride = heightSmallOverride of other.heightSmallOverride,
        )
    }

    companion object {
      const val INDEX = 0

      /**
       * The slot at INDEX must hold a Button. A null slot or any other type throws at the cast,
       * and an array shorter than INDEX + 1 throws on the read.
       */
      fun obtain(index: Array<Any?>) = index[INDEX] as Button
    }
  }

  // endregion

  // region Component Carousel

  class Carousel(
    val infoMap: InfoMap,
    val colorMetrics: List<IndexedColorMetrics>,
  ) {
    init {
      // Kotlin assert is checked only when JVM assertions are enabled. Without them a size
      // mismatch passes construction silently.
      assert(colorMetrics.size == infoMap.size) { "Metrics and InfoMaps must have the same size." }
    }

    /**
     * A null heightOverride means this entry sets no height of its own.
     */
    class Metrics(
      val colorMetricIndex: Int,
      val heightOverride: Dp? = null,
    )

    companion object {
      const val INDEX = 1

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
     * The Float matches the number in the entry name, for example S24 carries 24f. A lookup in
     * mapping for an Opsz with no entry returns null.
     */
    enum class Opsz(val size: Float) {
      S20(20f), S24(24f), S26(26f), S28(28f), S32(32f), S40(40f), S50(50f), S64(64f);
    }

    /**
     * The constructor is internal, so only this module can create a Size.
     */
    class Size internal constructor(
      val size: Dp,
      val width: Dp,
      val height: Dp,
    )

    companion object {
      const val INDEX = 2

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
    /**
     * As a data class, it gets value equality and copy. Two instances with the same colors compare
     * equal.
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
    )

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
     * Both colors are plain constructor values, with no fixed defaults or plus operator as in
     * Button and Switch.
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

    class ShadowEffects(
      val default: Constants,
      val icon: Constants,
    )

    companion object {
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
    class RatingDetails(
      val height: Dp,
      val resId: Int,
      val width: Dp,
    )

    companion object {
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
    class Colors(
      val knobOff: Color,
      val knobOffFocused: Color,
      val knobOn: Color,
      val knobOnFocused: Color,
    ) {
      /**
       * Disabled knob colors are always transparent. Like the fixed Button foregrounds, plus does
       * not pass them through.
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
       * Arguments are positional, so their order must follow the constructor: height first, then
       * width. Swapping the two lines would still compile, because both are Dp.
       */
      operator fun plus(other: Overrides) = Overrides(
        heightMediumOverride of other.heightMediumOverride,
        widthMediumOverride of other.widthMediumOverride,
      )
    }

    companion object {
      const val INDEX = 6

      fun obtain(index: Array<Any?>) = index[INDEX] as Switch
    }
  }

  // endregion

  // region Component TextLink

  data class TextLink(val colors: Colors, val typographies: Typographies) {
    data class Colors(
      val foregroundPrimary: Color,
      val foregroundPrimaryDisabled: Color,
      val foregroundPrimaryPressed: Color,
      val foregroundSecondary: Color,
      val foregroundSecondaryDisabled: Color,
      val foregroundSecondaryPressed: Color,
    )

    data class Typographies(val text: TextStyle, val textPressed: TextStyle)
  }

  // endregion
}

/**
 * Each entry carries the alpha applied by invoke. For example, Blur.M(color) passes 0.2f, and L
 * uses the smallest value at 0.17f.
 */
enum class Blur(private val alpha: Float) {
  L(0.17f), M(0.2f), S(0.34f);

  @Composable
  operator fun invoke(color: Color): Color = color alpha alpha
}

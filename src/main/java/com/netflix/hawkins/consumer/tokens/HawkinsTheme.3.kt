package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * ButtonIcon is a nested class, not inner, so it holds no reference to a theme constant.
 * Reordering these constants changes ordinal and compareTo results.
 */
public enum class HawkinsTheme {
    Base,
    Eclipse,
    Debug;

    /**
     * Button Icon Tokens
     */
    public data class ButtonIcon(
        public val colors: Colors,
        public val dimensions: Dimensions
    ) {
        /**
         * No parameter has a default, so adding a field breaks every constructor call. Calls
         * passing arguments by position also break if fields are reordered. As a data class, two
         * instances are equal only when all 35 colors match.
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
         * All values are Dp, so they scale with screen density rather than raw pixels.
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
}

package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color

/**
 * The nested Button type belongs to the enum type, not to any entry, so all three themes share one
 * Button shape. Renaming an entry breaks valueOf lookups by name. Reordering entries changes
 * ordinal and comparisons.
 */
enum class HawkinsTheme {
    Base,

    Eclipse,

    Debug,

    /**
     * This semicolon ends the entry list. Kotlin requires it because the enum body goes on to
     * declare a nested class; without it the file fails to compile.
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
        }
}

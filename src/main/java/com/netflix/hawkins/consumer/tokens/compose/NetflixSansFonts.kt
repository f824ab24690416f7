/*
 * Holds the font lists that TypographyResolver passes to FontFamily. The Latin set uses plain
 * resource fonts. The Thai and Arabic sets pair each core font file with a script subset file.
 * Each list holds four entries, Black, Bold, Medium and Normal, all in normal style, so Compose
 * picks an entry by the requested FontWeight.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.netflix.hawkins.consumer.tokens.metrics.CustomFallbackFont
import com.netflix.nfgsdk.R

internal object NetflixSansFonts {
    /**
     * Used for every locale whose language is neither "th" nor "ar". Weights that typography
     * tokens ask for outside these four are resolved by Compose's font matching among them.
     */
    @JvmStatic
    val latin = listOf(
        Font(
            resId = R.font.netflix_sans_core_static_full_black,
            weight = FontWeight.Black,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.netflix_sans_core_static_full_bold,
            weight = FontWeight.Bold,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.netflix_sans_core_static_full_medium,
            weight = FontWeight.Medium,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.netflix_sans_core_static_full_regular,
            weight = FontWeight.Normal,
            style = FontStyle.Normal,
        ),
    )

    /**
     * Each entry gets the core file first and the Thai subset second, both at the same weight, so
     * changing one weight touches only its own entry.
     */
    @JvmStatic
    val thai = listOf(
        CustomFallbackFont(
            listOf(
                R.font.netflix_sans_core_static_full_black,
                R.font.netflix_sans_thai_static_subset_black,
            ),
            FontWeight.Black,
            FontStyle.Normal,
        ),
        CustomFallbackFont(
            listOf(
                R.font.netflix_sans_core_static_full_bold,
                R.font.netflix_sans_thai_static_subset_bold,
            ),
            FontWeight.Bold,
            FontStyle.Normal,
        ),
        CustomFallbackFont(
            listOf(
                R.font.netflix_sans_core_static_full_medium,
                R.font.netflix_sans_thai_static_subset_medium,
            ),
            FontWeight.Medium,
            FontStyle.Normal,
        ),
        CustomFallbackFont(
            listOf(
                R.font.netflix_sans_core_static_full_regular,
                R.font.netflix_sans_thai_static_subset_regular,
            ),
            FontWeight.Normal,
            FontStyle.Normal,
        ),
    )

    /**
     * Mirrors the Thai list with Arabic subsets. Keep its weights in step with the other two lists
     * so a token's weight resolves the same way in every locale.
     */
    @JvmStatic
    val arabic = listOf(
        CustomFallbackFont(
            listOf(
                R.font.netflix_sans_core_static_full_black,
                R.font.netflix_sans_arabic_static_subset_black,
            ),
            FontWeight.Black,
            FontStyle.Normal,
        ),
        CustomFallbackFont(
            listOf(
                R.font.netflix_sans_core_static_full_bold,
                R.font.netflix_sans_arabic_static_subset_bold,
            ),
            FontWeight.Bold,
            FontStyle.Normal,
        ),
        CustomFallbackFont(
            listOf(
                R.font.netflix_sans_core_static_full_medium,
                R.font.netflix_sans_arabic_static_subset_medium,
            ),
            FontWeight.Medium,
            FontStyle.Normal,
        ),
        CustomFallbackFont(
            listOf(
                R.font.netflix_sans_core_static_full_regular,
                R.font.netflix_sans_arabic_static_subset_regular,
            ),
            FontWeight.Normal,
            FontStyle.Normal,
        ),
    )
}

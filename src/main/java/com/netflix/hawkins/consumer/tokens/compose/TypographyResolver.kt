/*
 * Turns a typography token into a Compose TextStyle. Size, weight and line height come from the
 * base theme's entry. The font family is chosen from the language of the context configuration's
 * first locale. Line height, centered and untrimmed, is set on the TextStyle and again through a
 * merged ParagraphStyle. Font padding is turned off.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens.TypographyTokens
import com.netflix.hawkins.consumer.tokens.locals.HawkinsThemeLocal

import java.util.Locale

object TypographyResolver {
    /**
     * Numeric token values become sp units, so a fontSize of 16 yields 16.sp. The weight is passed
     * straight to FontWeight, which rejects values outside 1..1000. Locale choice: "th-TH" has
     * language "th" and gets the Thai set, while "en-US" gets Latin. If the resources or
     * configuration chain is null, Locale.getDefault() is used instead.
     */
    @JvmStatic
    @Composable
    fun textStyle(typography: TypographyTokens): TextStyle {
        // The theme is read only to name it in the error message; the returned style never depends
        // on it.
        val theme = HawkinsThemeLocal.getThemeLocal().current
        // Typography values are always taken from the base theme.
        return typography.typography()[HawkinsTheme.Base]?.let { values ->
            TextStyle(
                fontSize = values.fontSize.sp,
                fontWeight = FontWeight(values.fontWeight),
                // Thai and Arabic locales get the core fonts plus their script subsets.
                fontFamily = FontFamily(
                    when ((LocalContext.current.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()).language) {
                        "th" -> NetflixSansFonts.thai
                        "ar" -> NetflixSansFonts.arabic
                        else -> NetflixSansFonts.latin
                    },
                ),
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeight = values.lineHeight.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None,
                ),
            ).merge(
                ParagraphStyle(
                    lineHeight = values.lineHeight.sp,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None,
                    ),
                ),
            )
        } ?: throw IllegalArgumentException("Could not find $theme typography values")
    }
}

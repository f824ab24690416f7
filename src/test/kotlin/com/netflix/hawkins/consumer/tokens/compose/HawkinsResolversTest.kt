/*
 * Checks the design system's token lookups by reading them inside a live composition on a
 * Robolectric activity. resolve builds an activity and provides the given theme and colour scheme
 * through composition locals. It runs the composable read and idles the main looper so that
 * composition has happened before it returns what read produced. The colour and typography tests
 * go through resolve. The tooltip test calls the position provider directly, with no composition.
 */
package com.netflix.hawkins.consumer.tokens.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.netflix.hawkins.consumer.component.tooltip.HawkinsTooltip
import com.netflix.hawkins.consumer.component.tooltip.TooltipPositionProvider
import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.locals.HawkinsThemeLocal
import com.netflix.hawkins.consumer.tokens.locals.ThemeLocals
import com.netflix.hawkins.consumer.tokens.palette.ComponentLocationTypeMetrics
import com.netflix.hawkins.consumer.tokens.typography.ComponentWeight400Size13
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The design system's lookups that every screen rests on, read inside a real composition. */
@RunWith(RobolectricTestRunner::class)
class HawkinsResolversTest {

    /**
     * The theme and scheme reach read only through the composition locals, so any resolver that
     * read calls sees exactly these two values.
     */
    private fun <T : Any> resolve(theme: HawkinsTheme, scheme: ColorScheme, read: @Composable () -> T): T {
        var result: T? = null
        // setup() moves the activity to resumed before setContent, so the content can compose once
        // the looper runs.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(
                HawkinsThemeLocal.getThemeLocal() provides theme,
                ThemeLocals.getColorSchemeLocal() provides scheme,
            ) { result = read() }
        }
        // Composition is posted to the main looper; without this idle result would still be null
        // and result!! would throw.
        shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    @Test
    fun colourFallsBackToBaseForAThemeWithoutValuesAndFollowsTheColourMode() {
        val token = ComponentLocationTypeMetrics
        // With the same token and theme, only the scheme changes the base colour, from white in
        // Dark to black in Light, while the alpha stays 0x66.
        assertEquals(Color(0xFF, 0xFF, 0xFF, 0x66), resolve(HawkinsTheme.Eclipse, ColorScheme.Dark) { ColorResolver.composeColor(token) })
        assertEquals(Color(0, 0, 0, 0x66), resolve(HawkinsTheme.Eclipse, ColorScheme.Light) { ColorResolver.composeColor(token) })
        // The Debug theme gives a different colour and alpha (0x99) for the same token.
        assertEquals(Color(0xF, 0xF0, 0xF, 0x99), resolve(HawkinsTheme.Debug, ColorScheme.Light) { ColorResolver.composeColor(token) })
    }

    @Test
    @Config(qualifiers = "th")
    fun typographyTakesTheThaiFontsForAThaiLocale() {
        // The "th" qualifier on this test sets the Robolectric locale, which is what makes the
        // resolver pick the Thai font family; the token's 13 sp size is unchanged.
        val style = resolve(HawkinsTheme.Eclipse, ColorScheme.Dark) { TypographyResolver.textStyle(ComponentWeight400Size13) }
        assertEquals(FontFamily(NetflixSansFonts.thai), style.fontFamily)
        assertEquals(13.sp, style.fontSize)
    }

    @Test
    fun tooltipAboveAnAnchorNearTheWindowTopIsPlacedAtTheAnchorTop() {
        val style = HawkinsTooltip.Style(ColorScheme.Light, position = HawkinsTooltip.Position.Top)
        val provider = TooltipPositionProvider(Density(1f), LayoutDirection.Ltr, style) {}
        // The anchor spans y 10 to 50 and the popup is 80 high, so there is no room above it (10 -
        // 80 = -70); the expected y is the anchor's top, 10.
        val offset = provider.calculatePosition(IntRect(100, 10, 200, 50), IntSize(1080, 1920), LayoutDirection.Ltr, IntSize(300, 80))
        assertEquals(10, offset.y)
    }
}

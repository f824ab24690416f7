package com.netflix.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.netflix.hawkins.consumer.tokens.locals.ThemeLocals

/**
 * The themed root of an SDK screen: [ConsumerTheme] in its dark variant, with that variant also
 * provided as the colour scheme the Hawkins tokens resolve against, so that the Material slots and
 * the Hawkins components below agree.
 *
 * @param  content the screen
 */
@Composable
fun NetflixScaffold(
    content: @Composable () -> Unit
) {
    ConsumerTheme { colorScheme ->
        CompositionLocalProvider(ThemeLocals.getColorSchemeLocal() provides colorScheme) {
            content()
        }
    }
}

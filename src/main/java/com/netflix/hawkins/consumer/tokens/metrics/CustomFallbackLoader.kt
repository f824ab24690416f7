/*
 * Builds a Typeface from a CustomFallbackFont's resource ids, synchronously even on the suspend
 * path.
 */
package com.netflix.hawkins.consumer.tokens.metrics

import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import androidx.compose.ui.text.font.AndroidFont
import androidx.core.content.res.ResourcesCompat

/**
 * [AndroidFont.TypefaceLoader] that can load [CustomFallbackFont] instances by looking up their specified font resources in the context.
 */
internal object CustomFallbackLoader : AndroidFont.TypefaceLoader {

    override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface? = loadBlocking(context, font)

    override fun loadBlocking(context: Context, font: AndroidFont): Typeface? {
        // Any other AndroidFont fails with IllegalArgumentException.
        require(font is CustomFallbackFont) { "Only CustomFallbackFont supported" }
        // An empty list yields null.
        if (font.fallbackFonts.isEmpty()) return null

        val primaryFallback = font.fallbackFonts.first()
        val customFallbacks = font.fallbackFonts.drop(1)

        // For example, [a] loads a alone through ResourcesCompat, while [a, b, c] builds families
        // a, b and c.
        if (customFallbacks.isEmpty()) {
            return ResourcesCompat.getFont(context, primaryFallback)
        }

        val mainFamily = FontFamily.Builder(
            Font.Builder(context.resources, primaryFallback).build()
        ).build()

        val fontFamilies = customFallbacks.map { fallback ->
            FontFamily.Builder(Font.Builder(context.resources, fallback).build()).build()
        }

        // Fallback families are added in list order, so earlier ids are tried first for glyphs the
        // primary family lacks.
        return Typeface.CustomFallbackBuilder(mainFamily).run {
            fontFamilies.forEach { addCustomFallback(it) }
            setStyle(FontStyle())
            build()
        }
    }
}

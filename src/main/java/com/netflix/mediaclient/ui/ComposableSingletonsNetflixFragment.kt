package com.netflix.mediaclient.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Composable object which provides access to the lambda expressions
 * used by the Netflix fragment.
 */
object ComposableSingletonsNetflixFragment {
    /**
     * Defines the content to be displayed when an error is thrown: a box filling
     * the available space with a dark grey background.
     */
    @Suppress("MaxLineLength")
    internal val errorContent: @Composable BoxScope.(Throwable) -> Unit =
        { _: Throwable ->
            val color = Color(0xFF191919)
            Box(Modifier.fillMaxSize().background(color))
        }
}

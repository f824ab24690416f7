/*
 * Builds one shared composable for lazy list items that adds blank space as tall as the bottom
 * navigation-bar inset, so the last entries can scroll clear of the system bar.
 */
package com.netflix.games.social.ui.components.friends

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ListSpacers {

    /**
     * Returns the stored lambda instead of creating a new one, so every call yields the same
     * instance.
     */
    fun navigationBarSpacerContent(): @Composable LazyItemScope.() -> Unit {
        return navigationBarSpacerLambda
    }

    @Composable
    private fun LazyItemScope.spacerZero() {
        Spacer(
          Modifier.size(0.dp),
        )
    }

    @Composable
    private fun LazyItemScope.navigationBarSpacer() {
        // The height tracks the navigation-bar bottom inset, so it collapses to zero when that
        // inset is zero.
        androidx.compose.foundation.layout.Spacer(
          Modifier.windowInsetsBottomHeight(WindowInsets.Companion.navigationBars),
        )
    }

    private val spacerZeroLambda: @Composable LazyItemScope.() -> Unit = { spacerZero() }

    private val navigationBarSpacerLambda: @Composable LazyItemScope.() -> Unit = { navigationBarSpacer() }
}

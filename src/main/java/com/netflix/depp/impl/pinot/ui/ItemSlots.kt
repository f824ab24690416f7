/*
 * Shared slot lambdas for lazy list sections: a fixed-height spacer item and a placeholder that
 * draws nothing.
 */
package com.netflix.depp.impl.pinot.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ItemSlots {
    // Fixed vertical gap between lazy list items.
    val spacer: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.height(6.dp))
    }

    /**
     * Draws nothing, so it can be passed wherever a slot lambda is required.
     */
    val placeholder: @Composable () -> Unit = {}
}

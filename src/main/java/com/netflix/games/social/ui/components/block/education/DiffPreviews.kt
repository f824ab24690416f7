/*
 * Holds one composable content lambda with a BoxWithConstraintsScope receiver that renders
 * BlockEducationContent with no arguments.
 */
package com.netflix.games.social.ui.components.block.education

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

object DiffPreviews {

    val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        BlockEducationContent()
    }
}

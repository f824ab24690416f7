/*
 * Holds a composable lambda that takes the box scope as a plain parameter rather than a receiver
 * and draws the sheet placeholder with it.
 */
package com.netflix.games.social.ui.components.sheet.actions

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import com.netflix.games.social.ui.components.sheet.SocialSheetPlaceholder

object ScopeContentLambda {
    val content: @Composable (BoxWithConstraintsScope) -> Unit = { scope ->
        SocialSheetPlaceholder(scope)
    }
}

/*
 * Holds reusable composable lambdas that fill a BoxWithConstraintsScope receiver with a
 * placeholder.
 */
package com.netflix.games.social.ui.components.sheet.actions

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import com.netflix.games.social.ui.components.sheet.SocialSheetPlaceholder
import com.netflix.games.social.ui.models.SocialPlayer

object BoxScopeLambdas {
    val scopeOnly: @Composable BoxWithConstraintsScope.() -> Unit = {
        SocialSheetPlaceholder(this)
    }

    /**
     * The player argument is ignored; only the box scope is passed on, to the actions placeholder.
     */
    val scopeWithPlayer: @Composable BoxWithConstraintsScope.(SocialPlayer) -> Unit = { _ ->
        SocialActionsPlaceholder(this)
    }
}

/*
 * Draws a small presence marker for a player's availability: a filled success-coloured circle when
 * available, a warning-coloured ring when away, or nothing for NA.
 */
package com.netflix.games.social.ui.components.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.games.social.ui.models.Availability as PresenceStatus
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.consumer.tokens.model.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.request.textSuccess
import com.netflix.hawkins.consumer.tokens.request.textWarning
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.ui.common.compose.Ring

/**
 * Only the caller's modifier is passed to each shape, and no size is given here.
 */
@Composable
fun PresenceIndicator(status: PresenceStatus, modifier: Modifier = Modifier) {
    when (status) {
        PresenceStatus.Available -> Circle(
            color = HawkinsTokens.textSuccess.toColor(),
            modifier = modifier,
        )

        PresenceStatus.Away -> Ring(
            color = HawkinsTokens.textWarning.toColor(),
            width = 2.dp,
            modifier = modifier,
        )

        // Emits no composable at all, so the modifier goes unused and nothing is laid out.
        PresenceStatus.NA -> Unit
    }
}

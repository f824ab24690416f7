/*
 * Shows a guest-mode upsell made of a centered description followed by a full-width tertiary
 * button. Pressing the button only sends the UpsellRegister event to the supplied
 * DiscoveryMenuFragmentEventHandler.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.TextDefault
import com.netflix.hawkins.consumer.tokens.typography.Body4
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Public so tests can find the register button by this tag.
 */
const val TEST_TAG_UPSELL_REGISTER = "test_tag_upsell_register"

/**
 * Holds no state of its own. The column's placement comes from modifier, and registration is
 * handed off through eventHandler.
 */
@Composable
fun MembershipRegisterUpsell(
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // The text and button fill the width, so Alignment.Start has no visible effect on them, and
    // the text is centered by textAlign instead.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HawkinsText(
            text = stringResource(R.string.guest_mode_menu_upsell_register_description),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = Body4,
            color = TextDefault,
        )

        Spacer(
            modifier = Modifier.height(4.dp)
        )

        // Full width, like the text above, so both span the column's width.
        HawkinsButton(
            type = HawkinsButtonType.Tertiary,
            text = stringResource(R.string.guest_mode_menu_upsell_register_cta),
            onClick = { onRegisterClick(eventHandler) },
            modifier = Modifier.fillMaxWidth()
                .withTestTag(TEST_TAG_UPSELL_REGISTER)
        )
    }
}

/**
 * Each click sends one UpsellRegister event and keeps no state of its own.
 */
private fun onRegisterClick(
    eventHandler: DiscoveryMenuFragmentEventHandler
) {
    eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.UpsellRegister)
}

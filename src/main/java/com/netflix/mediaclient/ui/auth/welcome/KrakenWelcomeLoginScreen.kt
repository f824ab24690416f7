/*
 * Draws the welcome card as a stateless composable: it keeps no state of its own, and each of its
 * three buttons only calls the lambda it was given, so navigation and logging stay with the
 * caller. The content stacks top to bottom: a bar with the logo and the privacy link, the centred
 * header, the registration message, then the two action buttons sharing one row. Labelled elements
 * carry withTestTag names ("logo", "privacy", "header", "get_started_button", "sign_in_button"),
 * so renaming one changes what any lookup by that name finds.
 */
package com.netflix.mediaclient.ui.auth.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.BodyTextColor
import com.netflix.hawkins.consumer.tokens.color.DialogSurfaceColor
import com.netflix.hawkins.consumer.tokens.color.HeaderTextColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.HeaderTypography
import com.netflix.mediaclient.ui.auth.welcome.kids.minimumInteractiveComponentSize
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * The welcome dialog when registration is open: the logo and the privacy link, the welcome text,
 * then "get started" (the free trial sign-up, [onGetStarted]) and "sign in" ([onSignIn]) side by
 * side. The dialog's window sets its width (up to 840dp).
 */
@Composable
fun KrakenWelcomeLoginScreen(
    onGetStarted: () -> Unit,
    onSignIn: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Order matters here: the caller's modifier comes first, then the rounded background, which
    // sits before verticalScroll, so the surface stays put while the content scrolls. The padding
    // comes after verticalScroll, so it belongs to the scrolled content and moves with it.
    Column(
        modifier
            .background(resolveColor(DialogSurfaceColor), RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween across the full width pins the logo to the start edge and the privacy link
        // to the end edge, whatever the card's width.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // A null contentDescription marks the logo as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_logo_n),
                contentDescription = null,
                modifier = Modifier.withTestTag("logo"),
            )
            // The tertiary style gives the privacy link the least emphasis of the card's three
            // buttons.
            HawkinsButton(
                text = stringResource(R.string.label_welcome_dialog_privacy_link),
                type = HawkinsButtonType.Tertiary,
                onClick = onPrivacyPolicy,
                modifier = Modifier.minimumInteractiveComponentSize().withTestTag("privacy"),
            )
        }
        // The vertical gaps run 20dp, 16dp and 24dp between the top bar, the header, the message
        // and the button row.
        Spacer(Modifier.height(20.dp))
        HawkinsText(
            text = stringResource(R.string.label_welcome_to_netflix_games),
            style = HeaderTypography,
            color = HeaderTextColor,
            textAlign = TextAlign.Center,
            modifier = Modifier.withTestTag("header"),
        )
        Spacer(Modifier.height(16.dp))
        HawkinsText(
            text = stringResource(R.string.welcome_registration_message),
            style = BodyTypography,
            color = BodyTextColor,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))
        // Both buttons have weight(1f), so they split the width left after the 16dp spacer
        // equally. For example, at the 840dp limit the inner width is 840 - 24 - 24 = 792dp, which
        // gives each button (792 - 16) / 2 = 388dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Brand styling marks get started as the primary action next to the secondary sign-in
            // button.
            HawkinsButton(
                text = stringResource(R.string.welcome_get_started),
                onClick = onGetStarted,
                type = HawkinsButtonType.Brand,
                modifier = Modifier.weight(1f).withTestTag("get_started_button"),
            )
            Spacer(Modifier.width(16.dp))
            HawkinsButton(
                text = stringResource(R.string.welcome_sign_in),
                onClick = onSignIn,
                type = HawkinsButtonType.Secondary,
                modifier = Modifier.weight(1f).withTestTag("sign_in_button"),
            )
        }
    }
}

/*
 * Draws the kids welcome screen as two layers in one Box: a billboard image filling the screen,
 * and a column of controls drawn over it. The server image is used when a URL is given; the
 * bundled fallback is used when none is given or when the server image fails to load. The caller
 * supplies all three callbacks, and the image-load callback is read through rememberUpdatedState
 * so that late load results reach the caller's current lambda.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.HeaderTextColor
import com.netflix.hawkins.consumer.tokens.typography.HeaderTypography
import com.netflix.image.NetflixImage
import com.netflix.mediaclient.ui.common.compose.verticalFadingEdge
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * The kids welcome screen: a full-screen billboard ([imageUrl] from the server, else
 * [fallbackUrl]), the logo and the privacy link on top, the welcome title and the next button
 * (on to sign in) at the bottom. [onServerImageLoad] gets whether the server's image loaded; it is
 * not called when there is no server image.
 */
@Composable
fun KidsWelcomeUi(
    onNextClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    imageUrl: String?,
    fallbackUrl: String,
    onServerImageLoad: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The image's onSuccess and error lambdas and the LaunchedEffect below can run after a
    // recomposition has passed a new callback. Reading it through this state calls the newest
    // callback without restarting the effect.
    val currentOnServerImageLoad by rememberUpdatedState(onServerImageLoad)
    Box(modifier = modifier.fillMaxSize()) {
        // This one modifier is shared by the server image, the error fallback and the no-URL
        // fallback, so all of them size and fade the same way.
        val imageModifier = Modifier.fillMaxSize().verticalFadingEdge(topRatio = 0f, bottomRatio = 0.4f)
        if (imageUrl != null) {
            // If loading fails, the error slot reports false once per imageUrl, because the
            // LaunchedEffect is keyed on the URL and does not rerun on each recomposition of the
            // slot. It then draws the fallback in the server image's place; this fallback has no
            // kids_billboard tag.
            NetflixImage(
                url = imageUrl,
                contentDescription = null,
                modifier = imageModifier.withTestTag("kids_billboard"),
                onSuccess = { currentOnServerImageLoad(true) },
                error = {
                    LaunchedEffect(imageUrl) { currentOnServerImageLoad(false) }
                    NetflixImage(url = fallbackUrl, contentDescription = null, modifier = imageModifier, contentScale = ContentScale.Crop)
                },
                contentScale = ContentScale.Crop,
            )
        } else {
            // With no server URL, the fallback here carries the kids_billboard tag itself.
            NetflixImage(
                url = fallbackUrl,
                contentDescription = null,
                modifier = imageModifier.withTestTag("kids_billboard"),
                contentScale = ContentScale.Crop,
            )
        }
        // The Column comes after the image in the Box, so it is drawn on top. safeDrawingPadding
        // keeps the controls clear of the system bars and cutouts before the 20dp and 16dp padding
        // is added.
        Column(
            modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo sits at the start and the privacy link at the end, the same top bar as the
            // registration welcome card.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_logo_n),
                    contentDescription = null,
                    modifier = Modifier.withTestTag("logo"),
                )
                HawkinsButton(
                    text = stringResource(R.string.label_welcome_dialog_privacy_link),
                    type = HawkinsButtonType.Tertiary,
                    onClick = onPrivacyClick,
                    modifier = Modifier.minimumInteractiveComponentSize().withTestTag("privacy"),
                )
            }
            // This weighted spacer takes all the height the other children leave, which pushes the
            // header and the next button to the bottom of the screen.
            Spacer(Modifier.weight(1f))
            HawkinsText(
                text = stringResource(R.string.label_welcome_to_netflix_games),
                style = HeaderTypography,
                color = HeaderTextColor,
                textAlign = TextAlign.Center,
                modifier = Modifier.withTestTag("header"),
            )
            Spacer(Modifier.height(24.dp))
            // widthIn(max = 520.dp) caps the width before fillMaxWidth fills it. For example, a
            // 360dp-wide screen gives 360 - 40 = 320dp, while a 1000dp-wide screen stops at 520dp.
            HawkinsButton(
                text = stringResource(R.string.button_next),
                onClick = onNextClick,
                type = HawkinsButtonType.Brand,
                modifier = Modifier.widthIn(max = 520.dp).fillMaxWidth().withTestTag("next_button"),
            )
        }
    }
}

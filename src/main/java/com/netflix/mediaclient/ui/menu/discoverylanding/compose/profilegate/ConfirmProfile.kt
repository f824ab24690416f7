/*
 * Renders a white, tappable card that shows the current profile's avatar, name and optional
 * handle, so the user can confirm the profile before going on. The profile comes from a StateFlow,
 * so the card recomposes each time the flow emits a new profile or null. Tapping the card sends
 * OpenContinueToPlay(true) to the event handler. When the card content first enters composition,
 * it also sends an impression event once. One accessibility label covers the whole card and joins
 * the name and handle, falling back to a name-only string when there is no handle.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.NetflixIcon
import com.netflix.hawkins.consumer.component.text.HawkinsText as Text
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.Person
import com.netflix.hawkins.consumer.tokens.NetflixTokens
import com.netflix.hawkins.consumer.tokens.color.TextPrimary
import com.netflix.hawkins.consumer.tokens.color.TextSecondary
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.consumer.tokens.typography.Body1
import com.netflix.hawkins.consumer.tokens.typography.Title2
import com.netflix.image.NetflixImage
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow

/**
 * This is the composable for confirming the selected profile is accurate.
 */
@Composable
fun ConfirmProfile(
    currentProfileStateFlow: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // Collection stops while the lifecycle is below STARTED. A null profile leaves the avatar URL,
    // name and handle all null below.
    val profile by currentProfileStateFlow.collectAsStateWithLifecycle()
    val resources = LocalResources.current
    // Keyed on profile and resources, so the label is rebuilt only when one of them changes. For
    // example, name "Sam" with handle "@sam" uses the handle formatter, while a null handle uses
    // the name-only formatter, which still receives the name even when that name is null.
    val contentDescription = remember(profile, resources) {
        profile?.fullHandle?.let { fullHandle ->
            resources.getString(
                R.string.accessibility_select_profile_with_handle_formatter,
                profile?.profileName,
                fullHandle,
            )
        } ?: resources.getString(
            R.string.accessibility_select_profile_formatter,
            profile?.profileName
        )
    }

    val profileGateShape = RoundedCornerShape(8.dp)
    val modifierWithSemanticsAndClickable = modifier
        .semantics {
            // The label is set on the card itself, so assistive tech announces the single combined
            // string rather than relying on the avatar, whose description is null, or on the
            // person icon, whose description is empty.
            this.contentDescription = contentDescription
        }
        .clickable {
            // Every tap sends the event with the argument true, and the same handler also receives
            // the impression event below.
            eventHandler.handleEvent(
                DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true)
            )
        }
    Card(
        modifier = modifierWithSemanticsAndClickable,
        shape = profileGateShape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        // Because the key is Unit, this runs when the card content enters composition and is not
        // restarted when the profile changes; it fires again only if the card leaves composition
        // and comes back.
        LaunchedEffect(Unit) {
            eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression)
        }
        Row(
            modifier = Modifier
                .padding(8.dp)
                .withTestTag("ConfirmProfile"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The avatar is a fixed 100dp square, cropped to fill. The empty placeholder leaves
            // that space blank while loading or when the URL is null.
            NetflixImage(
                url = profile?.avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .withTestTag("ConfirmProfile_profile_image"),
                placeholder = {},
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.size(8.dp))
            // The per-child align overrides the Row's Top alignment, so the text block is centered
            // against the avatar's height.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null name renders nothing at all, but the 2dp spacer after it still takes
                // space.
                profile?.profileName?.let {
                    Text(
                        text = it,
                        style = NetflixTokens.TypographyToken.Title2,
                        color = NetflixTokens.ColorToken.TextPrimary.toColor(),
                        modifier = Modifier.withTestTag("ConfirmProfile_profile_name"),
                        softWrap = true,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                Spacer(modifier = Modifier.size(2.dp))
                // Reading the handle into a local val lets the null check smart-cast it to a
                // non-null String for the Text below.
                val fullHandle = profile?.fullHandle
                if (fullHandle != null) {
                    Row {
                        NetflixIcon(
                            icon = HawkinsIcon.Person,
                            contentDescription = "",
                            size = HawkinsIconSize.Small,
                            color = NetflixTokens.ColorToken.TextSecondary.toColor(),
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                        // The handle is cut to one line with an ellipsis, while the name above may
                        // use two lines.
                        Text(
                            text = fullHandle,
                            style = NetflixTokens.TypographyToken.Body1,
                            color = NetflixTokens.ColorToken.TextSecondary.toColor(),
                            modifier = Modifier.withTestTag("ConfirmProfile_handle_name"),
                            softWrap = true,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
}

/*
 * Renders a tappable profile header from three StateFlows, collected with lifecycle awareness: the
 * profile, the user type and the online visibility setting. The profile supplies the avatar, name
 * and handle. The user type only picks the fallback name string when there is no profile name.
 * Visibility, when present, adds a small colored dot over the avatar. A single accessibility
 * description built from the name and handle covers the whole clickable area, while the avatar and
 * chevron give null descriptions so they are not announced separately.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.Chevron
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.color.IconPrimary
import com.netflix.hawkins.consumer.tokens.color.TextPrimary
import com.netflix.hawkins.consumer.tokens.color.TextSecondary
import com.netflix.hawkins.consumer.tokens.font.PrimaryFontWeight
import com.netflix.hawkins.consumer.tokens.font.SecondaryFontWeight
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.image.AsyncImage
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow

/**
 * Applied only to the outer clickable box; the inner pieces use their own literal tags.
 */
const val TEST_TAG_PROFILE_ICON = "Test Tag ProfileIcon"

/**
 * Clickable header showing the current profile's avatar, online status, name and handle.
 */
@Composable
fun ProfileIcon(
    profile: StateFlow<UserProfile?>,
    userType: StateFlow<UserType?>,
    onlineVisibility: StateFlow<OnlineVisibilitySettingWrapper?>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each flow is re-read on every recomposition, and collection pauses while the lifecycle is
    // below STARTED.
    val currentUser by profile.collectAsStateWithLifecycle()
    val currentUserType by userType.collectAsStateWithLifecycle()
    // Falls back when either the profile or its name is null. For example, a null profile with
    // type GUEST gives the guest name string, while a null profile with a null or any other type
    // gives the member fallback, since only an exact GUEST match picks the guest string.
    val profileName =
        currentUser?.profileName
            ?: stringResource(
                if (currentUserType == UserType.GUEST) {
                    R.string.guest_mode_guest_name
                } else {
                    R.string.guest_mode_member_profile_name_fallback
                },
            )
    val visibility by onlineVisibility.collectAsStateWithLifecycle()
    val resources = LocalResources.current
    // Keyed on name, handle and resources so the string is rebuilt only when one of them changes;
    // a null handle selects the formatter that takes only the name.
    val a11yText: String =
        remember(profileName, currentUser?.fullHandle, resources) {
            currentUser
                ?.fullHandle
                ?.let { handle ->
                    resources.getString(
                        R.string.accessibility_select_profile_with_handle_formatter,
                        profileName,
                        handle,
                    )
                }
                ?: run { resources.getString(R.string.accessibility_select_profile_formatter, profileName) }
        }

    // The description is attached at the same level as the click, so assistive tools read one
    // labelled target for the whole header.
    Box(
        modifier =
            modifier
                .semantics { contentDescription = a11yText }
                .clickable(onClick = onClick)
                .withTestTag(TEST_TAG_PROFILE_ICON),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp).withTestTag("ProfileIcon"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The 40dp box holds a 36dp avatar at bottom-start, leaving 4dp at the top and end so
            // the 12dp status dot at top-end overlaps the avatar's corner.
            Box(
                Modifier.size(40.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // With no user the model is null, and the empty error slot draws nothing on a
                // failed load, so only the reserved space remains.
                AsyncImage(
                    model = currentUser?.avatarUrl,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(36.dp)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(6.dp))
                            .align(Alignment.BottomStart)
                            .withTestTag("ProfileIcon_profile_image"),
                    error = { },
                    contentScale = ContentScale.Crop,
                )
                // Drawn only when a visibility setting exists. RoundedCornerShape(50) means 50
                // percent corners, which turns the 12dp square into a circle, and the 2dp black
                // ring separates it from the avatar.
                visibility?.let {
                    Box(
                        modifier =
                            Modifier
                                .background(
                                    resolveColor(it.indicatorColor),
                                    RoundedCornerShape(50),
                                ).border(2.dp, Color.Black, RoundedCornerShape(50))
                                .align(Alignment.TopEnd)
                                .size(12.dp)
                                .withTestTag(it.testTag),
                    )
                }
            }

            // maxWidth is the width left to this slot in the row. The column is capped at half of
            // it, so with 300dp available the text block is at most 150dp, and the start and
            // vertical padding fall inside that cap.
            BoxWithConstraints {
                Column(
                    modifier =
                        Modifier
                            .widthIn(max = maxWidth * 0.5f)
                            .padding(start = 8.dp)
                            .padding(vertical = 4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Long names wrap to two lines and then end in an ellipsis.
                        HawkinsText(
                            text = profileName,
                            modifier = Modifier.withTestTag("ProfileIcon_profile_name"),
                            color = TextPrimary,
                            style = PrimaryFontWeight,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = true,
                            maxLines = 2,
                        )
                        // The chevron is centered vertically against the name even though its row
                        // aligns children to the top.
                        Icon(
                            icon = HawkinsIcon.Chevron,
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .padding(start = 8.dp)
                                    .align(Alignment.CenterVertically)
                                    .withTestTag("ProfileIcon_chevron"),
                            size = HawkinsIconSize.Small,
                            tint = resolveColor(IconPrimary),
                        )
                    }
                    // The handle line appears only when the handle is neither null nor blank;
                    // return@let leaves the block without drawing anything, and the handle is
                    // limited to one line.
                    currentUser?.fullHandle?.let { handle ->
                        if (handle.isBlank()) return@let
                        HawkinsText(
                            text = handle,
                            modifier = Modifier.withTestTag("ProfileIcon_handle_name"),
                            color = TextSecondary,
                            style = SecondaryFontWeight,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = true,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

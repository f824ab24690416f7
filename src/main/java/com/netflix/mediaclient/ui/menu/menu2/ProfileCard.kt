/*
 * Renders a profile summary card in Compose: a square avatar, the profile name, an optional
 * handle, an online-visibility status line and a trailing profile icon in one row. ProfileCard
 * builds a single accessibility description for the whole row from the name and handle, then hands
 * the name and the status line to private composables. OnlineVisibilityStatus animates in only
 * while a visibility setting is present, and draws a different indicator for the friends-only and
 * only-you settings. For friends-only, the dot is placed using the measured first line of the
 * status text. getMockUserProfile builds a sample profile with a handle set.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.netflix.image.NetflixImage as AvatarImage
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.HawkinsIconView
import com.netflix.hawkins.consumer.component.text.HawkinsContentText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.icons.Profiles as ProfileIcon
import com.netflix.hawkins.consumer.tokens.request.CardColor as CardBackground
import com.netflix.hawkins.consumer.tokens.request.GreenFunctionalColor as FriendsDotColor
import com.netflix.hawkins.consumer.tokens.color.IconPrimary as IconColor
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor as NameColor
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor as OfflineTextColor
import com.netflix.hawkins.consumer.tokens.colors.NeutralMedium as OnlyYouDotColor
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor as PlayingTextColor
import com.netflix.hawkins.consumer.tokens.colors.NeutralStrong as RingColor
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.consumer.tokens.d.FunctionalSmallText
import com.netflix.hawkins.consumer.tokens.typography.LabelTypography as ProfileNameStyle
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.ui.common.compose.HandleWithIcon
import com.netflix.mediaclient.ui.common.compose.Ring
import com.netflix.mediaclient.util.dpToPx
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.fragment.ProfileFields as ProfileFragment

/**
 * Test tags let UI tests find the card, the name text and each of the two visibility indicators.
 */
const val TEST_TAG_SOCIAL_MENU_SCREEN_PROFILE_NAME = "test_tag_menu_2_screen_profile_name"

const val TEST_TAG_MENU_2_SCREEN_PROFILE_CARD = "test_tag_menu_2_screen_profile_card"
const val TEST_TAG_ONLY_YOU_INDICATOR = "test_tag_menu_2_screen_only_you_indicator"
const val TEST_TAG_ONLY_FRIENDS_INDICATOR = "test_tag_menu_2_screen_only_friends_indicator"

/**
 * Both arguments may be null; with a null profile the card still draws, but with no name, no
 * handle and a null avatar url.
 */
@Composable
fun ProfileCard(
    profile: UserProfile?,
    onlineVisibilitySettingWrapper: OnlineVisibilitySettingWrapper?,
    modifier: Modifier = Modifier,
) {
    val resources = LocalResources.current
    // Rebuilt whenever the profile, its name or its handle changes.
    val contentDescription = remember(profile, profile?.profileName, profile?.fullHandle) {
        val fullHandle = profile?.fullHandle
        // The handle formatter is used only when the profile and its handle are both present;
        // otherwise the plain formatter gets profileName, which is null when the profile itself is
        // null.
        if (profile != null && fullHandle != null) {
            resources.getString(
                R.string.accessibility_select_profile_with_handle_formatter,
                profile.profileName,
                fullHandle,
            )
        } else {
            resources.getString(
                R.string.accessibility_select_profile_formatter,
                profile?.profileName,
            )
        }
    }

    // Modifier order matters: clip comes before background so the card colour gets rounded
    // corners, and padding comes after background so the 10dp inset stays inside the coloured
    // area. The description is set on the Row, while the avatar and the icon pass null so they add
    // no descriptions of their own.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .withTestTag(TEST_TAG_MENU_2_SCREEN_PROFILE_CARD)
            .background(CardBackground.toColor())
            .padding(10.dp)
            .semantics { this.contentDescription = contentDescription },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty placeholder draws nothing while the image loads; size plus aspectRatio keep a
        // 70dp square, and Crop fills it without letterboxing.
        AvatarImage(
            url = profile?.avatarUrl,
            contentDescription = null,
            modifier = Modifier
                .size(70.dp)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(4.dp))
                .align(Alignment.CenterVertically),
            placeholder = {},
            contentScale = ContentScale.Crop,
        )

        // weight(1f) gives the text column all width left after the avatar and icon, which keeps
        // the icon at the end; animateContentSize animates height changes when the handle or
        // status line appears or disappears.
        Column(
            modifier = Modifier
                .weight(1f)
                .animateContentSize()
                .padding(horizontal = 14.dp),
        ) {
            // Draw order is name, then the handle only when fullHandle is non-null, then the
            // status line, which animates itself.
            ProfileName(profile)
            profile?.fullHandle?.let {
                HandleWithIcon(it)
            }
            OnlineVisibilityStatus(onlineVisibilitySettingWrapper)
        }

        HawkinsIconView(
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.CenterVertically),
            icon = ProfileIcon,
            contentDescription = null,
            size = HawkinsIconSize.Small,
            tint = IconColor.toColor(),
        )
    }
}

@Composable
private fun ProfileName(profile: UserProfile?) {
    // Nothing is drawn when the profile or its name is null; a long name is cut to one line with
    // an ellipsis.
    profile?.profileName?.let { name ->
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            HawkinsText(
                text = name,
                modifier = Modifier
                    .withTestTag(TEST_TAG_SOCIAL_MENU_SCREEN_PROFILE_NAME),
                color = NameColor,
                style = ProfileNameStyle,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun OnlineVisibilityStatus(onlineVisibilitySettingWrapper: OnlineVisibilitySettingWrapper?) {
    // The enter animation grows from 75% scale while fading in, and the exit reverses it.
    AnimatedVisibility(
        visible = onlineVisibilitySettingWrapper != null,
        enter = scaleIn(initialScale = 0.75f) + fadeIn(),
        exit = scaleOut(targetScale = 0.75f) + fadeOut(),
    ) {
        // A null wrapper or any other setting falls to the else branch and draws nothing here.
        when (onlineVisibilitySettingWrapper) {
            is OnlineVisibilitySettingWrapper.OnlyFriends -> {
                val dotSize = 10.dp
                val textDotGap = 4.dp
                // Start padding leaves room for the dot drawn before the text.
                Box(
                    modifier = Modifier.padding(start = dotSize + textDotGap),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // These values are written by onTextLayout after the text is measured, and the
                    // writes trigger recomposition. On the first frame all three are 0, so the dot
                    // is placed from zero line metrics until the layout result arrives.
                    var textTopPos by remember { mutableStateOf(0f) }
                    var textBottomPos by remember { mutableStateOf(0f) }
                    var textStart by remember { mutableStateOf(0) }
                    // Both offsets below are in pixels, so the dot size and the gap are converted
                    // from dp first.
                    val dotSizePx = dpToPx(dotSize)
                    HawkinsText(
                        text = onlineVisibilitySettingWrapper.gamePlaying?.let {
                            stringResource(R.string.social_profile_card_playing_status, it)
                        } ?: stringResource(R.string.social_profile_card_playing),
                        color = PlayingTextColor,
                        style = FunctionalSmallText,
                        maxLines = 2,
                        onTextLayout = { result ->
                            val line = 0
                            textTopPos = result.getLineTop(line)
                            textBottomPos = result.getLineBottom(line)
                            textStart = result.getLineStart(line)
                        },
                    )
                    val x = textStart - dotSizePx - dpToPx(textDotGap)
                    // Dot sits before the first text line, vertically centred on it.
                    Circle(
                        color = FriendsDotColor.toColor(),
                        modifier = Modifier
                            .size(dotSize)
                            .withTestTag(TEST_TAG_ONLY_FRIENDS_INDICATOR),
                        offsetX = if (LocalLayoutDirection.current == LayoutDirection.Rtl) -x else x,
                        offsetY = -(((textBottomPos - textTopPos) / 2) - (dotSizePx / 2)),
                    )
                }
            }

            // The only-you indicator is a grey dot with a ring around it, followed by a one-line
            // offline label.
            OnlineVisibilitySettingWrapper.OnlyYou -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The dot and the ring share one 10dp box; the ring is declared second, so it
                    // is drawn over the dot.
                    Box(
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Inner dot
                        Circle(
                            color = OnlyYouDotColor.toColor(),
                            modifier = Modifier
                                .size(10.dp)
                                .align(Alignment.Center)
                                .withTestTag(TEST_TAG_ONLY_YOU_INDICATOR),
                        )
                        // Outer ring
                        Ring(
                            color = RingColor.toColor(),
                            width = 2.dp,
                            modifier = Modifier
                                .size(10.dp),
                        )
                    }
                    // This 4dp spacer matches the gap used in the friends-only layout.
                    Spacer(modifier = Modifier.size(4.dp))
                    HawkinsContentText(
                        text = TextContent.Plain(stringResource(R.string.social_profile_card_appearing_offline)),
                        color = OfflineTextColor,
                        style = FunctionalSmallText,
                        maxLines = 1,
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Wraps a ProfileFields fragment of sample strings and nulls in UserProfileImpl. fullHandle is set
 * afterwards, so ProfileCard uses the handle description and shows HandleWithIcon.
 */
fun getMockUserProfile() =
    UserProfileImpl(
        ProfileFragment(
            "tristique",
            "convallis",
            "name",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        ),
    ).apply {
        fullHandle = "fullHandle"
    }

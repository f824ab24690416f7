/*
 * Shows two cards side by side or stacked, one for the guest's progress and one for the existing
 * member profile, so the user can pick which progress to keep. TransferGuestToProfile picks a row
 * or a column from the result of overWidthThreshold(), and both layouts build the same two
 * ProfileAvatar cards from one TransferInfoData. Tapping a card sends OnUsingGuestProgress or
 * OnUsingProfileProgress to the UiEventHandler. The cards hold no state of their own. The guest
 * card always passes hasProgress as true, while the member card passes the
 * memberProfileHasProgress flag.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.colors.BackgroundColorToken
import com.netflix.hawkins.consumer.tokens.colors.BorderColorToken
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.PlayerAvatarGroup
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferInfoData
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * The guest card gets this tag in both the row and the column, so a UI test finds it whichever
 * layout is chosen.
 */
const val TEST_TAG_ACCOUNT_TRANSFER_KEEP_GUEST =
    "test_tag_account_transfer_keep_guest"

/**
 * The member card gets this tag in both layouts, matching the guest tag.
 */
const val TEST_TAG_ACCOUNT_TRANSFER_KEEP_MEMBER =
    "test_tag_account_transfer_keep_member"

@Composable
fun TransferGuestToProfile(
    data: TransferInfoData,
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier,
) = BoxWithConstraints(
    modifier = modifier,
    contentAlignment = Alignment.Center,
) {
    // Display the progresses side by side when there is sufficient width,
    // otherwise stack them vertically.
    if (overWidthThreshold())
        // Both branches take the same arguments and build the same cards in the same order, so a
        // change to one layout usually needs the same change in the other.
        GuestAndMemberRow(data, uiEventHandler)
    else
        GuestAndMemberColumn(data, uiEventHandler)
}

/**
 * The height(IntrinsicSize.Max) here, together with fillMaxHeight on each card, stretches both
 * cards to the taller card's height. This keeps the cards level when one name needs more lines.
 */
@Composable
private fun GuestAndMemberRow(
    data: TransferInfoData,
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier.height(IntrinsicSize.Max),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
) {
    // Display the transferring profile first.
    ProfileAvatar(
        avatarUrl = data.guestData.guestAvatarUrl,
        name = data.guestData.guestProfileName.takeUnless { it.isNullOrBlank() }
            ?: stringResource(R.string.guest_mode_guest_name),
        hasProgress = true,
        modifier = Modifier
                .fillMaxHeight()
                .clickable {
                    // Because clickable comes after fillMaxHeight, the whole stretched card is the
                    // tap target, not just its content.
                    uiEventHandler.onUiEvent(AccountTransferUiEvent.OnUsingGuestProgress)
                }.withTestTag(TEST_TAG_ACCOUNT_TRANSFER_KEEP_GUEST),
    )

    // This 12dp gap matches the vertical gap in GuestAndMemberColumn.
    Spacer(modifier = Modifier.width(12.dp))

    // Display the existing profile second.
    ProfileAvatar(
        avatarUrl = data.memberData.memberProfileAvatarUrl,
        name = data.memberData.memberProfileName.takeUnless { it.isNullOrBlank() }
            ?: stringResource(R.string.guest_mode_member_profile_name_fallback),
        hasProgress = data.memberData.memberProfileHasProgress,
        modifier = Modifier
                .fillMaxHeight()
                .clickable {
                    uiEventHandler.onUiEvent(AccountTransferUiEvent.OnUsingProfileProgress)
                }.withTestTag(TEST_TAG_ACCOUNT_TRANSFER_KEEP_MEMBER),
    )
}

/**
 * The width(IntrinsicSize.Max) here sizes the column to its widest card, and fillMaxWidth on each
 * card then makes both cards that same width.
 */
@Composable
private fun GuestAndMemberColumn(
    data: TransferInfoData,
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier.width(IntrinsicSize.Max),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // Display the transferring profile first.
    ProfileAvatar(
        avatarUrl = data.guestData.guestAvatarUrl,
        name = data.guestData.guestProfileName.takeUnless { it.isNullOrBlank() }
            ?: stringResource(R.string.guest_mode_guest_name),
        hasProgress = true,
        modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // This sends the same event as the guest card in the row layout, so the
                    // handler sees no difference between the two layouts.
                    uiEventHandler.onUiEvent(AccountTransferUiEvent.OnUsingGuestProgress)
                }.withTestTag(TEST_TAG_ACCOUNT_TRANSFER_KEEP_GUEST),
    )

    // A vertical 12dp gap mirrors the horizontal spacer in the row.
    Spacer(modifier = Modifier.height(12.dp))

    // Display the existing profile second.
    ProfileAvatar(
        avatarUrl = data.memberData.memberProfileAvatarUrl,
        name = data.memberData.memberProfileName.takeUnless { it.isNullOrBlank() }
            ?: stringResource(R.string.guest_mode_member_profile_name_fallback),
        hasProgress = data.memberData.memberProfileHasProgress,
        modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Tapping the member card reports OnUsingProfileProgress whether or not the
                    // member profile has progress.
                    uiEventHandler.onUiEvent(AccountTransferUiEvent.OnUsingProfileProgress)
                }.withTestTag(TEST_TAG_ACCOUNT_TRANSFER_KEEP_MEMBER),
    )
}

/**
 * The caller's modifier is applied first, so its fill, click and test tag cover the whole card.
 * The clip comes before background so the fill follows the 4dp rounded corners, and padding is
 * last so the content sits 16dp inside the border.
 */
@Composable
private fun ProfileAvatar(
    avatarUrl: String?,
    name: String,
    hasProgress: Boolean,
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier
        .width(272.dp)
        .clip(RoundedCornerShape(4.dp))
        .background(resolveColor(BackgroundColorToken))
        .border(
            width = 1.dp,
            color = resolveColor(BorderColorToken),
            shape = RoundedCornerShape(4.dp),
        )
        .padding(16.dp),
    contentAlignment = Alignment.TopStart,
) {
    // The Box aligns to TopStart, but this group overrides that with TopCenter, centring it
    // horizontally. Any extra height from fillMaxHeight in the row is left empty below it.
    PlayerAvatarGroup(
        avatarUrl,
        name,
        hasProgress,
        Modifier.align(Alignment.TopCenter),
    )
}

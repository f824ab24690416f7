/*
 * Lays out the merge variant of the account transfer: a title, the guest's avatar group, a
 * description naming both the guest and the member, and one primary action button. The composable
 * keeps no state of its own. The button's look comes wholly from the MergeState the caller passes
 * in, so after onMerge the caller must supply an updated state before the spinner or success mark
 * can appear. When the success animation ends, onAnimationComplete is called.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose.merge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.DescriptionTextColor
import com.netflix.hawkins.consumer.tokens.color.TitleTextColor
import com.netflix.hawkins.consumer.tokens.typography.DescriptionTypography
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.PlayerAvatarGroup
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MergeState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferInfoData
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.nfgsdk.R

/**
 * The MERGE transfer: the guest's progress is added to the account in use. One button runs the
 * merge ([onMerge]); it shows a spinner while [MergeState.isInProgress] and a success mark once
 * [MergeState.isConfirmed], after which [onAnimationComplete] closes the screen.
 */
@Composable
fun MergeContent(
    data: TransferInfoData,
    mergeState: MergeState,
    onMerge: () -> Unit,
    onAnimationComplete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null or blank name falls back to a string resource. For example, a guestProfileName of "
    // " becomes the guest_mode_guest_name text, so neither the avatar group nor the description
    // shows an empty name.
    val guestName = data.guestData.guestProfileName.takeUnless { it.isNullOrBlank() }
        ?: stringResource(R.string.guest_mode_guest_name)
    // The member name has its own fallback resource. It appears only inside the description,
    // because only the guest's avatar is drawn here.
    val memberName = data.memberData.memberProfileName.takeUnless { it.isNullOrBlank() }
        ?: stringResource(R.string.guest_mode_member_profile_name_fallback)
    // The column scrolls vertically so all content stays reachable on short screens. When
    // everything fits, spacedBy with CenterVertically centres the items as one block, 24 dp apart.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HawkinsText(
            text = stringResource(R.string.guest_mode_merge_title),
            color = TitleTextColor,
            style = TitleTypography,
            textAlign = TextAlign.Center,
        )
        // hasProgress is fixed to true because this screen shows only the guest, whose progress is
        // the thing being merged.
        PlayerAvatarGroup(
            avatarUrl = data.guestData.guestAvatarUrl,
            name = guestName,
            hasProgress = true,
        )
        // The format arguments go in the order guest name, then member name; swapping them would
        // swap the two names in the sentence.
        HawkinsText(
            text = stringResource(R.string.guest_mode_merge_description, guestName, memberName),
            color = DescriptionTextColor,
            style = DescriptionTypography,
            textAlign = TextAlign.Center,
        )
        // Disabled once the merge runs or has finished, so it is sent only once.
        ActionButton(
            text = stringResource(R.string.guest_mode_merge_button),
            onClick = onMerge,
            modifier = Modifier.widthIn(max = 400.dp).fillMaxWidth(),
            type = HawkinsButtonType.Primary,
            enabled = !mergeState.isInProgress && !mergeState.isConfirmed,
            loading = mergeState.isInProgress,
            success = mergeState.isConfirmed,
            onSuccessEnd = onAnimationComplete,
        )
    }
}

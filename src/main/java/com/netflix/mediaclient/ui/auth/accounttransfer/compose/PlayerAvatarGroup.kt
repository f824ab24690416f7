/*
 * Draws one player's column on the account transfer screens: a big avatar from avatarUrl, the name
 * as a centred title, and a line saying whether that player already has progress. The caller
 * supplies the final name, including any fallback for a blank one, and the hasProgress flag;
 * MergeContent, for example, passes true for the guest.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.DescriptionTextColor
import com.netflix.hawkins.consumer.tokens.color.TitleTextColor
import com.netflix.hawkins.consumer.tokens.typography.DescriptionTypography
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.mediaclient.ui.common.compose.PlayerAvatar
import com.netflix.mediaclient.ui.common.compose.PlayerAvatarSize
import com.netflix.nfgsdk.R

/**
 * One side of the account transfer: the player's avatar, name, and whether they already have
 * progress in this game.
 */
@Composable
fun PlayerAvatarGroup(
    avatarUrl: String?,
    name: String,
    hasProgress: Boolean,
    modifier: Modifier = Modifier,
) {
    // Items sit 8 dp apart and are centred horizontally; only the caller's modifier sizes or
    // places the column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PlayerAvatar(url = avatarUrl, name = name, size = PlayerAvatarSize.Big)
        HawkinsText(
            text = name,
            color = TitleTextColor,
            style = TitleTypography,
            textAlign = TextAlign.Center,
        )
        // hasProgress only picks between two string resources: true shows
        // guest_mode_transfer_has_progress, false shows guest_mode_transfer_no_progress.
        HawkinsText(
            text = stringResource(
                if (hasProgress) R.string.guest_mode_transfer_has_progress else R.string.guest_mode_transfer_no_progress
            ),
            color = DescriptionTextColor,
            style = DescriptionTypography,
            textAlign = TextAlign.Center,
        )
    }
}

/*
 * Shows a modal account-transfer confirmation dialog whose title, description and button state all
 * come from one ConfirmationDialogState. ConfirmationDialog resolves the guest and member names,
 * picks the text for the chosen transfer case, then hands the same enabled flag and callbacks to
 * one of two button layouts, chosen by dialog width. Both layouts send Back to onBack and Continue
 * to onContinue. They call onDismissed only when the Continue button's success state finishes, so
 * the caller moves the state through in-progress and confirmed to drive the dialog to its end.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.DescriptionTextColor
import com.netflix.hawkins.consumer.tokens.color.DialogBackgroundColor
import com.netflix.hawkins.consumer.tokens.color.TitleTextColor
import com.netflix.hawkins.consumer.tokens.color.DialogContentColor
import com.netflix.hawkins.consumer.tokens.color.DialogBorderColor
import com.netflix.hawkins.consumer.tokens.typography.DescriptionTypography
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.auth.accounttransfer.model.ConfirmationDialogState
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.common.compose.dialogWidth
import com.netflix.mediaclient.ui.common.compose.overDialogWidthThreshold
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Test tags attached with withTestTag to the card, title, description and both buttons, so each
 * element can be found by tag.
 */
const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION = "test_tag_account_transfer_confirmation"
const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_TITLE = "test_tag_account_transfer_confirmation_title"
const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_DESC = "test_tag_account_transfer_confirmation_desc"
const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_CONTINUE = "test_tag_account_transfer_confirmation_continue"
const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_BACK = "test_tag_account_transfer_confirmation_back"

/**
 * Renders the dialog for the given state. The modifier applies to the sizing box around the card,
 * not to the card itself. onDismissed may be null, and then nothing runs when the success state of
 * Continue ends.
 */
@Composable
fun ConfirmationDialog(
    state: ConfirmationDialogState,
    onContinue: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    onDismissed: (() -> Unit)? = null
) {
    // Back press and outside taps route to onBack. Both are switched off while the transfer is in
    // progress or confirmed, so the dialog can't be dismissed mid-transfer or after confirmation.
    Dialog(
        onDismissRequest = onBack,

        properties = DialogProperties(
            dismissOnBackPress = !state.isInProgress && !state.isConfirmed,
            dismissOnClickOutside = !state.isInProgress && !state.isConfirmed,
            usePlatformDefaultWidth = false
        )
    ) {
        // Because usePlatformDefaultWidth is false above, the dialog's width comes from
        // dialogWidth() here rather than from the platform default. Height wraps the card's
        // content.
        BoxWithConstraints(
            modifier = modifier
                .wrapContentHeight()
                .dialogWidth()
        ) {
            // Evaluated inside the BoxWithConstraints scope on each composition. Its result only
            // chooses between the side-by-side and the stacked button layout below.
            val isOverDialogWidthThreshold = overDialogWidthThreshold()
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = resolveColor(DialogBackgroundColor),
                    contentColor = resolveColor(DialogContentColor)
                ),
                border = BorderStroke(
                    width = 1.dp,
                    color = resolveColor(DialogBorderColor)
                )
            ) {
                Column(
                    modifier = Modifier.padding(40.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null, empty or whitespace-only name falls back to a generic string
                    // resource. For example, a guestName of "  " shows the fallback guest name,
                    // not blank text. The member name below follows the same rule.
                    val guestName = state.guestName?.takeIf { it.isNotBlank() }
                        ?: stringResource(R.string.guest_mode_guest_name)
                    val memberName = state.memberProfileName?.takeIf { it.isNotBlank() }
                        ?: stringResource(R.string.guest_mode_member_profile_name_fallback)

                    // Three cases, keyed on two flags. If the user keeps guest data and the member
                    // has progress, the standard description names the member. If the user keeps
                    // guest data and the member has no progress, the alternative description names
                    // the guest. Otherwise the standard description names the guest. The same
                    // resource is formatted with a different name depending on the branch.
                    val description = if (state.userChoseKeepGuest) {
                        if (state.memberHasProgress) {
                            stringResource(
                                R.string.guest_mode_transfer_confirmation_description,
                                memberName
                            )
                        } else {
                            stringResource(
                                R.string.guest_mode_transfer_confirmation_description_alternative,
                                guestName
                            )
                        }
                    } else {
                        stringResource(
                            R.string.guest_mode_transfer_confirmation_description,
                            guestName
                        )
                    }

                    // The alternative title is used in exactly the case that also gets the
                    // alternative description, keep guest with no member progress, so title and
                    // description stay paired. Every other case uses the fixed standard title.
                    val title = if (
                        state.userChoseKeepGuest &&
                        !state.memberHasProgress
                    ) {
                        stringResource(
                            R.string.guest_mode_transfer_confirmation_title_alternative,
                            guestName
                        )
                    } else {
                        stringResource(R.string.guest_mode_transfer_confirmation_title)
                    }

                    // This is the same condition that controls back-press and outside-tap
                    // dismissal, so the buttons and the dismissal paths lock and unlock together.
                    // Once the transfer starts or is confirmed, neither button can be pressed
                    // again.
                    val enabled = !state.isInProgress && !state.isConfirmed

                    HawkinsText(
                        modifier = Modifier.withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_TITLE),
                        text = title,
                        color = TitleTextColor,
                        style = TitleTypography,
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    HawkinsText(
                        modifier = Modifier.withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_DESC),
                        text = description,
                        color = DescriptionTextColor,
                        style = DescriptionTypography,
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // Wide dialogs place the buttons side by side, narrow ones stack them
                    if (isOverDialogWidthThreshold) {
                        ConfirmationButtons(
                            enabled = enabled,
                            onBack = onBack,
                            onContinue = onContinue,
                            state = state,
                            onDismissed = onDismissed
                        )
                    } else {
                        StackedConfirmationButtons(
                            enabled = enabled,
                            onContinue = onContinue,
                            state = state,
                            onDismissed = onDismissed,
                            onBack = onBack
                        )
                    }
                }
            }
        }
    }
}

/**
 * Narrow layout. Continue sits on top and Back below it, each filling the column's width, with an
 * 8dp gap between them.
 */
@Composable
private fun ColumnScope.StackedConfirmationButtons(
    enabled: Boolean,
    onContinue: () -> Unit,
    state: ConfirmationDialogState,
    onDismissed: (() -> Unit)?,
    onBack: () -> Unit
) {
    // The button shows a loading state while isInProgress is true and a success state once
    // isConfirmed is true. When the success state finishes, onSuccessEnd calls onDismissed if it
    // was given. onContinue is still passed as the click handler, but the disabled flag blocks
    // repeat clicks during loading and success.
    ActionButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.guest_mode_transfer_confirmation_button_continue),
        type = HawkinsButtonType.Primary,
        enabled = enabled,
        success = state.isConfirmed,
        loading = state.isInProgress,
        onSuccessEnd = { onDismissed?.invoke() },
        properties = ActionButtonProperties(),
        testTag = TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_CONTINUE,
        onClick = onContinue
    )

    Spacer(modifier = Modifier.height(8.dp))

    HawkinsButton(
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_BACK),
        type = HawkinsButtonType.Secondary,
        onClick = onBack,
        enabled = enabled,
        text = stringResource(R.string.guest_mode_transfer_confirmation_button_back)
    )
}

/**
 * Wide layout. Back sits on the left and Continue on the right, the reverse of the top-to-bottom
 * order in the stacked layout. The two buttons receive the same state and callbacks as in the
 * stacked layout.
 */
@Composable
private fun ConfirmationButtons(
    enabled: Boolean,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    state: ConfirmationDialogState,
    onDismissed: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // An intrinsic minimum height, together with fillMaxHeight on both buttons, makes the two
    // buttons equally tall. If one label wraps to two lines, the other button stretches to match
    // instead of staying shorter.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons use weight 1f, so they split the row's width evenly after the 8dp spacer is
        // taken out. For example, a 400dp row gives each button 196dp.
        HawkinsButton(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_BACK),
            type = HawkinsButtonType.Secondary,
            onClick = onBack,
            enabled = enabled,
            text = stringResource(R.string.guest_mode_transfer_confirmation_button_back)
        )
        // Inside a Row this spacer's 8dp width is the horizontal gap between the two buttons.
        Spacer(Modifier.size(8.dp))
        // This button maps loading, success and onSuccessEnd exactly as the stacked Continue
        // button does, so either layout behaves the same through the transfer.
        ActionButton(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = stringResource(R.string.guest_mode_transfer_confirmation_button_continue),
            type = HawkinsButtonType.Primary,
            enabled = enabled,
            success = state.isConfirmed,
            loading = state.isInProgress,
            onSuccessEnd = { onDismissed?.invoke() },
            properties = ActionButtonProperties(),
            testTag = TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_CONTINUE,
            onClick = onContinue
        )
    }
}

/*
 * Renders the account transfer screen in Compose. The view-model overload collects four state
 * flows and passes their values, along with the view model's event handler, to the stateless
 * overload. Until transfer data is present, that overload draws nothing but a possible error
 * dialog. Once data exists, it shows a scaffold with a top bar and content picked by transfer
 * type, plus a confirmation dialog whenever a dialog state is set. User actions go back to the
 * view model only as UI events through the handler, and back navigation is blocked while a merge
 * is confirmed or in progress.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.colors.BackgroundColorToken
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferViewModel
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.merge.MergeContent
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.transfer.TransferGuestToProfile
import com.netflix.mediaclient.ui.auth.accounttransfer.model.ConfirmationDialogState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MergeState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferInfoData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.compose.contrib.component.HawkinsScaffold
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * These tags let UI tests find the screen root, the toolbar back button and the error dialog.
 */
const val TEST_TAG_ACCOUNT_TRANSFER = "test_tag_account_transfer"
const val TEST_TAG_ACCOUNT_TRANSFER_BACK = "test_tag_account_transfer_back"
const val TEST_TAG_ACCOUNT_TRANSFER_ERROR_DIALOG = "test_tag_account_transfer_error_dialog"

@Composable
fun AccountTransferScreen(
    model: AccountTransferViewModel,
    modifier: Modifier = Modifier,
) {
    // Each value is collected only while the lifecycle is at least started, and a new emission
    // recomposes the screen.
    val transferInfoData by model.transferInfoData.collectAsStateWithLifecycle()
    val mergeState by model.mergeState.collectAsStateWithLifecycle()
    val confirmationDialogState by model.confirmationDialogState.collectAsStateWithLifecycle()
    val showError by model.showErrorState.collectAsStateWithLifecycle()

    AccountTransferScreen(
        data = transferInfoData,
        state = confirmationDialogState,
        mergeState = mergeState,
        handler = model.uiEventHandler,
        showError = showError,
        modifier = modifier.withTestTag("test_tag_account_transfer")
    )
}

/**
 * Null data renders nothing except the error dialog, and a null state hides the confirmation
 * dialog.
 */
@Composable
fun AccountTransferScreen(
    data: TransferInfoData?,
    state: ConfirmationDialogState?,
    mergeState: MergeState,
    handler: UiEventHandler,
    showError: ShowError,
    modifier: Modifier = Modifier
) {
    data?.also {
        // Either flag is enough: for example, isInProgress true with isConfirmed false still
        // captures back.
        val captureBackButton = (mergeState.isConfirmed || mergeState.isInProgress)
        // When enabled, this handler consumes the system back press with an empty body, so the
        // screen is not popped. When disabled, back falls through to other handlers.
        BackHandler(captureBackButton) {
            // Swallows the device back press while the merge is confirmed or in progress.
        }

        // The container color is transparent, and the top bar draws its own background color.
        HawkinsScaffold(
            modifier = modifier,
            topBar = { AccountTransferTopBar(mergeState, handler) },
            containerColor = Color.Transparent,
        ) { _ ->
            AccountTransferContent(
                data = it,
                handler = handler,
                mergeState = mergeState,
            )
        }

        // Confirmation dialog for both cases.
        state?.also {
            // Continue, back and dismissal map to three separate events, and dismissal sends
            // OnConfirmAnimationFinish.
            ConfirmationDialog(
                state = it,
                onContinue = { handler.onUiEvent(AccountTransferUiEvent.OnTransferConfirmed) },
                onBack = { handler.onUiEvent(AccountTransferUiEvent.OnConfirmationBackClicked) },
                onDismissed = { handler.onUiEvent(AccountTransferUiEvent.OnConfirmAnimationFinish) }
            )
        }
    }

    // This check sits outside data?.also, so an error can be shown before transfer data arrives.
    // Closing the dialog sends CloseErrorDialog with the uiEventOnClose stored in the error state,
    // which leaves the follow-up action to the view model.
    if (showError.showError) {
        ErrorDialog(
            { handler.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.uiEventOnClose)) },
            modifier.withTestTag(TEST_TAG_ACCOUNT_TRANSFER_ERROR_DIALOG),
            showError.errorCode,
        )
    }
}

@Composable
private fun AccountTransferTopBar(
    mergeState: MergeState,
    handler: UiEventHandler,
) {
    // The title is empty. Both container colors use the same background token, so the bar keeps
    // one color when content scrolls beneath it.
    TopAppBar(
        title = {},
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = resolveColor(BackgroundColorToken),
            scrolledContainerColor = resolveColor(BackgroundColorToken),
        ),
        navigationIcon = {
            BackButton(
                mergeState = mergeState,
                handler = handler
            )
        },
    )
}

@Composable
private fun BackButton(
    mergeState: MergeState,
    handler: UiEventHandler
) {
    // The enabled flag is the negation of the BackHandler condition, so toolbar back and system
    // back are blocked in the same states. A click sends NavigationBack.
    IconButton(
        onClick = { handler.onUiEvent(BaseUiEvent.NavigationBack) },
        modifier = Modifier.withTestTag(TEST_TAG_ACCOUNT_TRANSFER_BACK),
        enabled = !mergeState.isInProgress && !mergeState.isConfirmed,
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back_arrow_content_description),
        )
    }
}

/**
 * The function body is the when itself. GUEST_TO_MEMBER shows TransferGuestToProfile with the raw
 * handler, and MERGE shows MergeContent with callbacks that send OnMerge and
 * OnMergeAnimationFinish.
 */
@Composable
private fun AccountTransferContent(
    data: TransferInfoData,
    handler: UiEventHandler,
    mergeState: MergeState,
) = when (data.transferType) {
    TransferType.GUEST_TO_MEMBER -> {
        TransferGuestToProfile(
            data = data,
            uiEventHandler = handler,
            modifier = Modifier.fillMaxSize(),
        )
    }

    // Only this branch receives mergeState, so the guest-to-member layout is affected by the merge
    // flags only through the back controls.
    TransferType.MERGE -> {
        MergeContent(
            data = data,
            mergeState = mergeState,
            onMerge = { handler.onUiEvent(AccountTransferUiEvent.OnMerge) },
            onAnimationComplete = { handler.onUiEvent(AccountTransferUiEvent.OnMergeAnimationFinish) },
            modifier = Modifier.fillMaxSize()
        )
    }
}

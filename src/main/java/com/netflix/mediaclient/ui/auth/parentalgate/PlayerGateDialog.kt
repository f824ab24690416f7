package com.netflix.mediaclient.ui.auth.parentalgate

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.color.BackgroundSurface
import com.netflix.hawkins.consumer.tokens.color.ForegroundPrimary
import com.netflix.hawkins.consumer.tokens.color.ForegroundSecondary
import com.netflix.hawkins.consumer.tokens.theme.current
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.Header3
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.R

/**
 * The birth-year (parental) gate: the player types a four-digit year on the number pad; a year
 * the config's age gate accepts calls onSuccess with it, while running out of attempts, back or
 * Cancel calls onCanceled. Either way the dialog then closes. Shown through [showIfConfigured].
 */
class PlayerGateDialog : NetflixDialogFragment() {
    private var onSuccess: ((Int) -> Unit)? = null
    private var onCanceled: (() -> Unit)? = null
    private var viewModel: PlayerGateViewModel? = null
    private val clearController = NumberPadClearController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = PlayerGateConfigProvider.playerGateConfigProvider.config()
        // A dialog the system recreated has lost its callbacks (its host shows a new one): it
        // closes without asking.
        if (onSuccess == null || config == null) {
            dismissAllowingStateLoss()
            return
        }
        viewModel = ViewModelProvider(
            this,
            PlayerGateViewModel.Factory(PlayerGateClImpl(), arguments, config, listener),
        )[PlayerGateViewModel::class.java].also { model ->
            model.uiEvent.observe(this) { event ->
                if (event is PlayerGateViewModel.Event.OnDismiss) dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Only back or Cancel leave the gate; a stray touch beside it does not.
            setCanceledOnTouchOutside(false)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val model = viewModel ?: return@apply
            val errorText = getString(R.string.player_gate_invalid_year)
            setContent {
                PlayerGateContent(model, errorText, onCancel = { model.onDismiss() })
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.startNavigationLevel(requireActivity())
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel?.onDismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val host = activity ?: return
        viewModel?.endNavigationLevel(host)
    }

    private val listener = object : PlayerGateViewModel.Listener {
        override fun onBirthYearValidated(birthYear: Int) {
            onSuccess?.invoke(birthYear)
        }

        override fun onDialogCanceled() {
            onCanceled?.invoke()
        }
    }

    @Composable
    private fun PlayerGateContent(model: PlayerGateViewModel, errorText: String, onCancel: () -> Unit) {
        val state by model.viewState.collectAsState()
        val firstKeyRequester = remember { FocusRequester() }
        val backKeyRequester = remember { FocusRequester() }
        val cancelRequester = remember { FocusRequester() }
        // After a refused year the pad starts empty again; the error stays until the next digit.
        LaunchedEffect(state.failedAttempts) {
            if (state.failedAttempts > 0) clearController.clear()
        }
        Column(
            modifier = Modifier.background(BackgroundSurface.current).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.player_gate_title), ForegroundPrimary, Header3, textAlign = TextAlign.Center)
            Spacer(Modifier.height(8.dp))
            Text(stringResource(R.string.player_gate_message), ForegroundSecondary, BodyTypography, textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            // The pad is the only input: edits typed into the display are dropped, so the display
            // always shows what the pad entered.
            NumberPadDisplay(
                onValueChange = {},
                value = state.birthYear,
                validation = state.birthYearValidation,
                label = if (state.failedAttempts > 0) {
                    stringResource(R.string.player_gate_attempts_remaining, state.remainingAttempts)
                } else {
                    null
                },
            )
            Spacer(Modifier.height(16.dp))
            NumberPad(
                firstKeyRequester = firstKeyRequester,
                backButtonRequester = backKeyRequester,
                upRequester = FocusRequester.Default,
                downRequester = cancelRequester,
                numberPadClearController = clearController,
                onNumberChanged = { model.updateBirthYear(it, errorText) },
            )
            Spacer(Modifier.height(16.dp))
            HawkinsButton(
                text = stringResource(R.string.player_gate_cancel),
                onClick = onCancel,
                modifier = Modifier.focusRequester(cancelRequester),
                type = HawkinsButtonType.Tertiary,
            )
        }
    }

    companion object {
        private const val TAG = "PlayerGateDialog"

        /** What onSuccess gets when the gate is off for the location: no year was asked. */
        const val NO_BIRTH_YEAR = 0

        /**
         * Shows the gate for [playerGateLocation] when the SDK config turns it on there, else calls
         * [onSuccess] with [NO_BIRTH_YEAR] at once. With the gate on but no [fragmentManager] to
         * show it in, the gate counts as not passed: [onCanceled].
         */
        fun showIfConfigured(
            fragmentManager: FragmentManager?,
            playerGateLocation: PlayerGateLocation,
            appView: AppView? = null,
            onCanceled: () -> Unit = {},
            onSuccess: (Int) -> Unit,
        ) {
            if (!PlayerGateConfigProvider.playerGateConfigProvider.isLocationEnabled(playerGateLocation)) {
                onSuccess(NO_BIRTH_YEAR)
                return
            }
            if (fragmentManager == null || fragmentManager.isStateSaved) {
                onCanceled()
                return
            }
            PlayerGateDialog().apply {
                this.onSuccess = onSuccess
                this.onCanceled = onCanceled
                arguments = bundleOf(
                    "PlayerGateDialog_app_view" to appView,
                    "PlayerGateDialog_player_gate_location" to playerGateLocation,
                )
            }.show(fragmentManager, TAG)
        }
    }
}

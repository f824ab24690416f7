/*
 * Drives the birth-year parental gate: it checks typed years with BirthYearValidator, counts
 * failed attempts and reports the outcome. The dialog observes viewState for the input text, the
 * validation styling and the attempt counts. It observes uiEvent for a single OnDismiss that says
 * whether to close as a success or a failure. Success goes through onBirthYearValidated, and
 * failure or cancel through onDismiss. Each of these notifies the optional Listener and records
 * completionReason, which endNavigationLevel later sends to PlayerGateCl together with the
 * dismissed flag. The Factory rebuilds appView and location from the fragment arguments.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.auth.parentalgate.BirthYearValidator.Result.Invalid
import com.netflix.mediaclient.ui.auth.parentalgate.BirthYearValidator.Result.Valid
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class PlayerGateViewModel(
    private val config: PlayerGateConfig,
    private val cl: PlayerGateCl,
    private val appView: AppView? = null,
    private val location: PlayerGateLocation? = null,
    private val listener: Listener? = null,
) : ViewModel() {
    /**
     * Events are emitted with setValue, so LiveData requires them to be sent from the main thread.
     */
    private val mutableUiEvent: MutableLiveData<Event> = MutableLiveData()

    val uiEvent: LiveData<Event> get() = mutableUiEvent

    val birthYearValidator = BirthYearValidator(config.playerAgeGate)

    /**
     * Seeded with config.maximumGateFailures and an empty string. Every later change goes through
     * copy, so fields that a step does not set carry over.
     */
    private val mutableViewState: MutableStateFlow<PlayerGateViewState> = MutableStateFlow(
        PlayerGateViewState(config.maximumGateFailures, ""),
    )

    val viewState: StateFlow<PlayerGateViewState> get() = mutableViewState.asStateFlow()

    /**
     * Stays Canceled unless onBirthYearValidated or onDismiss runs, so endNavigationLevel reports
     * Canceled if the dialog ends without either.
     */
    private var completionReason = RenderCompletionReason.Canceled

    /**
     * Set only by onDismiss; a successful validation leaves it false.
     */
    private var dismissed = false

    fun startNavigationLevel(activity: FragmentActivity) {
        cl.startNavigationLevel(activity, appView, location)
    }

    fun endNavigationLevel(activity: FragmentActivity) {
        cl.endNavigationLevel(activity, appView, completionReason, dismissed)
    }

    /**
     * Every call with 4 or more characters is validated, so a longer input after a failed one
     * counts as a further attempt. Shorter non-empty input is only stored with Default validation.
     */
    fun updateBirthYear(userInput: String, errorText: String) {
        when {
            // Clearing the field keeps the current validation state, so an error shown for the
            // last full entry stays visible.
            userInput.isEmpty() -> mutableViewState.value = mutableViewState.value.copy(
                birthYear = userInput,
            )

            // Partial input resets the styling to Default and is not counted as an attempt.
            userInput.length < 4 -> mutableViewState.value = mutableViewState.value.copy(
                birthYear = userInput,
                birthYearValidation = HawkinsInputPinCodeValidation.Default,
            )

            userInput.length >= 4 -> {
                mutableViewState.value = mutableViewState.value.copy(
                    birthYear = userInput,
                )
                // Non-numeric input such as "19a5" becomes 0 and still goes to the validator as a
                // year.
                val userBirthYear = userInput.toIntOrNull() ?: 0
                when (birthYearValidator.validate(userBirthYear)) {
                    Invalid.FutureYear,
                    Invalid.TooOld,
                    Invalid.TooYoung,
                    -> {
                        mutableViewState.value = mutableViewState.value.copy(
                            birthYearValidation = HawkinsInputPinCodeValidation.Error(errorText),
                            failedAttempts = mutableViewState.value.failedAttempts + 1,
                        )
                        // Reads the count after the increment, so the first wrong year logs 1.
                        cl.logSubmitBirthdate(false, location, viewState.value.failedAttempts)
                        // remainingAttempts comes from PlayerGateViewState. Once it reaches zero,
                        // the gate dismisses itself with the default Canceled reason.
                        if (viewState.value.remainingAttempts <= 0) {
                            onDismiss()
                        }
                    }

                    Valid -> {
                        mutableViewState.value = mutableViewState.value.copy(
                            birthYearValidation = HawkinsInputPinCodeValidation.Success(""),
                        )
                        cl.logSubmitBirthdate(true, location, viewState.value.failedAttempts)
                        // Every valid full-length input reaches this call, which emits a success
                        // OnDismiss.
                        onBirthYearValidated(userBirthYear)
                    }
                }
            }
        }
    }

    fun onBirthYearValidated(birthYear: Int) {
        // Marks the flow as successful for endNavigationLevel; dismissed is left unchanged here.
        completionReason = RenderCompletionReason.Success
        listener?.onBirthYearValidated(birthYear)
        mutableUiEvent.setValue(Event.OnDismiss(isSuccess = true))
    }

    /**
     * Overwrites any earlier completionReason, including Success, and always emits a failure
     * OnDismiss.
     */
    fun onDismiss(reason: RenderCompletionReason = RenderCompletionReason.Canceled) {
        completionReason = reason
        dismissed = true
        listener?.onDialogCanceled()
        mutableUiEvent.setValue(Event.OnDismiss(isSuccess = false))
    }

    internal class Factory(
        private val cl: PlayerGateCl,
        private val argument: Bundle?,
        private val config: PlayerGateConfig,
        private val listener: Listener? = null,
    ) : ViewModelProvider.Factory {
        /**
         * The requested modelClass is never checked: a PlayerGateViewModel is returned for any T,
         * hence the unchecked cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // API 33 (TIRAMISU) adds the type-checked getSerializable overload, and older releases
            // use the untyped one with a safe cast. In both paths a missing bundle, a missing key
            // or a wrong type yields null.
            val appView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                argument?.getSerializable("PlayerGateDialog_app_view", AppView::class.java)
            } else {
                argument?.getSerializable("PlayerGateDialog_app_view") as? AppView
            }
            val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                argument?.getSerializable(
                    "PlayerGateDialog_player_gate_location",
                    PlayerGateLocation::class.java,
                )
            } else {
                argument?.getSerializable("PlayerGateDialog_player_gate_location")
                    as? PlayerGateLocation
            }
            return PlayerGateViewModel(
                config = config,
                cl = cl,
                appView = appView,
                location = location,
                listener = listener,
            ) as T
        }
    }

    /**
     * Receives the same outcome as uiEvent, but directly, and on success with the validated year.
     */
    interface Listener {
        fun onBirthYearValidated(birthYear: Int)
        fun onDialogCanceled()
    }

    /**
     * OnDismiss is the only event; isSuccess is true only when it comes from onBirthYearValidated.
     */
    sealed interface Event {
        data class OnDismiss(val isSuccess: Boolean) : Event
    }
}

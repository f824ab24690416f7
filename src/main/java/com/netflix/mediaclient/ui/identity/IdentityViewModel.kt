package com.netflix.mediaclient.ui.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.InputKind
import com.netflix.cl.model.ProfileSettings
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.ValidateInputRejected
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.EditProfile
import com.netflix.cl.model.event.session.action.ValidateInput
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityStatus as diff
import com.netflix.nfgsdk.internal.playeridentity.HandleResultStatus as getMetric
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class IdentityViewModel(
    private val repository: IdentityRepository,
) : ViewModel() {

    /**
     * Each slot holds the latest job of its kind, and starting a new request cancels the previous
     * one through it.
     */
    private var setHandleJob: Job? = null
    private var suggestJob: Job? = null
    private var availabilityJob: Job? = null
    private var tooltipJob: Job? = null
    private var enableJob: Job? = null

    /**
     * This starts from the fallback pattern and is replaced by the profile's handle configuration
     * in handleResponse.
     */
    var regex = Regex(FALLBACK_REGEX)

    /**
     * These defaults apply until a profile is loaded and whenever its configuration leaves a limit
     * null.
     */
    var minLength = MIN_LENGTH
    var maxLength = MAX_LENGTH

    private val tooltipDelay = 3.toDuration(DurationUnit.SECONDS)

    private val uiEventsData = MutableLiveData<Event>()
    val uiEvents: LiveData<Event>
        get() = uiEventsData

    private val profileData = MutableLiveData<UserProfile>()
    val profile: LiveData<UserProfile>
        get() = profileData

    /**
     * The button starts as NOT_AVAILABLE until a suggestion succeeds or enableSuggestHandle() is
     * called.
     */
    private val suggestHandleStateData = MutableLiveData(SuggestHandleState.NOT_AVAILABLE)
    val suggestHandleState: LiveData<SuggestHandleState>
        get() = suggestHandleStateData

    private val showTooltipData = MutableLiveData(false)
    val showSuggestHandleTooltip: LiveData<Boolean>
        get() = showTooltipData

    /**
     * LiveData that exposes the suggested handle data, if any. It is also used to restore
     * the handle input field when the view is re-created.
     */
    private val suggestedHandleData = MutableLiveData("")
    val suggestedHandle: LiveData<String>
        get() = suggestedHandleData

    private var editSessionId: Long? = null
    private var editProfileEvent: EditProfile? = null
    private var validateSessionId: Long? = null
    private var validateInputEvent: ValidateInput? = null

    private fun showSuggestHandleTooltipIfNeeded() {
        // Only one tooltip timer is pending at a time. The tooltip shows after 3 s and is recorded
        // as shown, so the repository can stop asking for it.
        tooltipJob?.cancel()
        if (repository.shouldShowSuggestHandleTooltip()) {
            tooltipJob = viewModelScope.launch {
                delay(tooltipDelay.inWholeMilliseconds)
                showTooltipData.value = true
                repository.suggestHandleTooltipShown()
            }
        }
    }

    /**
     * Applies the handle configuration of the current profile (length limits and pattern),
     * falling back to the defaults when the profile has none.
     */
    private fun handleResponse(status: Status?, profiles: List<UserProfile>?, profile: UserProfile?) {
        // On this status an Error event is posted and regex, the length limits and profile all
        // keep their previous values.
        if (StatusConstants.NGP_PLATFORM_NOT_CREATED == status) {
            uiEventsData.value = Event.Error
            return
        }
        if (profile != null) {
            val handleConfiguration = profile.handleConfiguration
            minLength = handleConfiguration?.minLength ?: MIN_LENGTH
            maxLength = handleConfiguration?.maxLength ?: MAX_LENGTH
            // A null pattern falls back to FALLBACK_REGEX. If the profile's pattern fails to
            // compile, regex keeps its previous value while minLength and maxLength have already
            // been replaced.
            try {
                regex = Regex(handleConfiguration?.pattern ?: FALLBACK_REGEX)
            } catch (e: Exception) {
                Log.putMetric(TAG, "Exception compiling the regex pattern ${handleConfiguration?.pattern}")
            }
            profileData.value = profile
        }
    }

    private fun endEditProfileCLSession(result: SetHandleRequest.Result?, cancelled: Boolean) {
        editSessionId?.let {
            when {
                cancelled -> {
                    Logger.cancelSession(editSessionId)
                    Log.set(TAG, "endEditProfileCLSession: cancelled")
                }

                result?.metric == getMetric.Ok -> {
                    Logger.endSession(editSessionId)
                    Log.set(TAG, "endEditProfileCLSession: OK")
                }

                else -> {
                    // Without a stored event the failure is not logged, but the session fields are
                    // still cleared below.
                    editProfileEvent?.let { event ->
                        Logger.endSession(
                            ActionFailed(
                                event,
                                result?.diff()?.CompositeMetrics()
                            )
                        )
                        Log.set(TAG, "endEditProfileCLSession: action failed ${result?.diff()?.CompositeMetrics()}")
                    }
                }
            }
            editSessionId = null
            editProfileEvent = null
        }
    }

    fun cancelHandleAvailabilityCheck() {
        endValidateInputCLSession(cancelled = true)
        availabilityJob?.cancel()
    }

    fun cancelSuggestHandleJob() {
        suggestJob?.cancel()
    }

    /**
     * Calls the API to request if a handle is available.
     * If there is a new request started with new parameters, previous request states are cancelled and new request is listened.
     * A 300 ms delay before making the network request is used as a debounce period.
     *
     * Result is posted as an [Event.HandleAvailabilityResult], containing
     * the handle and the result.
     */
    fun checkHandleAvailability(handle: String) {
        // Typing restarts the 300 ms delay. Only a handle left unchanged for that long reaches the
        // repository, and any open validate session ends as cancelled.
        cancelHandleAvailabilityCheck()
        availabilityJob = viewModelScope.launch {
            delay(300L)

            // The session starts only after the debounce. Inputs replaced within 300 ms never open
            // a validate session.
            startValidateInputCLSession()
            val result = repository.checkHandleAvailability(handle)
            endValidateInputCLSession(result)

            // Only the job that is still current posts its result, so a stale handle's answer
            // cannot overwrite a newer one.
            if (isActive) {
                uiEventsData.value = Event.HandleAvailabilityResult(handle, result)
            }
        }
    }

    fun createAlertFieldsWithErrorCodeForCL(errorCode: String) =
        AlertFields(
            null, null, errorCode, null, null
        )

    /**
     * Enable (activate) suggest handle button and show suggest handle tool tip to the user if necessary.
     */
    fun enableSuggestHandle() {
        suggestHandleStateData.value = SuggestHandleState.ENABLED
        showSuggestHandleTooltipIfNeeded()
    }

    fun endValidateInputCLSession(
        result: CheckHandleAvailabilityRequest.Result? = null,
        cancelled: Boolean = false
    ) {
        validateSessionId?.let {
            when {
                cancelled -> {
                    Logger.cancelSession(validateSessionId)
                    Log.set(TAG, "endValidateInputCLSession: cancelled")
                }
                result?.metric == getMetric.Ok -> {
                    Logger.endSession(validateSessionId)
                    Log.set(TAG, "endValidateInputCLSession: OK")
                }
                else -> {
                    // If the result or its code is null, the rejection is logged with the
                    // PUBLIC_HANDLE_UNAVAILABLE_ERROR code.
                    validateInputEvent?.let { event ->
                        val errorCode =
                            result?.diff()?.CompositeMetrics()
                                ?: StatusCode.PUBLIC_HANDLE_UNAVAILABLE_ERROR.diff().toString()
                        Logger.endSession(
                            ValidateInputRejected(
                                event,
                                errorCode
                            )
                        )
                        Log.set(TAG, "endValidateInputCLSession: rejected $errorCode")
                    }
                }
            }
        }
        // Unlike the edit session, these fields are cleared even when no session was open.
        validateSessionId = null
        validateInputEvent = null
    }

    fun fetchProfilesList() {
        repository.getProfilesList { status, profiles, profile -> handleResponse(status, profiles, profile) }
    }

    /**
     * Sets a given handle.
     * If there is a new request started with new parameters, previous request states are cancelled and new request is listened.
     * A 300 ms delay before making the network request is used as a debounce period.
     *
     * Result is posted as an [Event.SetHandleResult], containing
     * the handle and result.
     *
     * @param handle The handle to be set.
     * @param isCreation Whether this was called as part of profile creation.
     */
    fun setHandle(handle: String, isCreation: Boolean) {
        // Close any open edit session as cancelled before cancelling the old job. Once that job is
        // cancelled during the network call, its own endEditProfileCLSession(result, false) never
        // runs, so the session would otherwise stay open.
        endEditProfileCLSession(result = null, cancelled = true)
        setHandleJob?.cancel()
        setHandleJob = viewModelScope.launch {
            delay(300L)
            // Closes a session that is still open after the delay, so only one edit session is
            // tracked at a time.
            if (editSessionId != null) {
                endEditProfileCLSession(result = null, cancelled = true)
            }
            // With no profile loaded there is no edit session. The handle is still sent, and
            // endEditProfileCLSession then does nothing.
            profile.value?.run {
                editProfileEvent = EditProfile(
                    AppView.submitButton,
                    this.profileGuid,
                    if (isCreation) AppView.createPublicHandle else AppView.editPublicHandle,
                    ProfileSettings(
                        null, null, handle, null, null, null, null, null
                    ),
                    null,
                    null
                ).also {
                    editSessionId = Logger.startSession(it)
                    Log.set(TAG, "startEditProfileCLSession: $editSessionId")
                }
            }
            val result = repository.setHandle(handle)
            endEditProfileCLSession(result, false)
            // As with the availability check, a result from a job replaced by a newer setHandle
            // call is not posted.
            if (isActive) {
                uiEventsData.value = Event.SetHandleResult(handle, result)
            }
        }
    }

    fun startValidateInputCLSession() {
        // Starting a new validation cancels the one still open, because only one id is kept.
        if (validateSessionId != null)
            endValidateInputCLSession(cancelled = true)
        validateInputEvent = ValidateInput(
            null,
            InputKind.publicHandle,
            null,
            null,
            null
        ).also {
            validateSessionId = Logger.startSession(it)
            Log.set(TAG, "startValidateInputCLSession $validateSessionId")
        }
    }

    /**
     * Calls the API to request a suggested handle.
     *
     * The suggest handle button is disabled while the request runs. On success the suggested handle is
     * posted to [suggestedHandle]; a user-initiated request re-enables the button only after the delay
     * given by the response. On failure a user-initiated request re-enables the button after 3 seconds,
     * otherwise suggesting a handle becomes unavailable.
     *
     * @param isUserInitiated Whether the request was initiated by the user or was automatically called (called as part of initialization).
     * @param isCreation Whether this was called as part of profile creation.
     */
    fun suggestHandle(isUserInitiated: Boolean, isCreation: Boolean) {
        cancelSuggestHandleJob()
        enableJob?.cancel()
        if (isUserInitiated) {
            // A user tap on suggest counts as having seen the tooltip, so the pending tooltip is
            // dropped and marked shown.
            tooltipJob?.cancel()
            repository.suggestHandleTooltipShown()
        }
        suggestJob = viewModelScope.launch {
            // The button stays disabled for the whole request, which blocks repeated taps.
            suggestHandleStateData.value = SuggestHandleState.DISABLED

            if (isUserInitiated) {
                Log.set(TAG, "user initiated suggest handle")
                val requestingView = if (isCreation) AppView.createPublicHandle else AppView.editPublicHandle
                Logger.logEvent(
                    Selected(
                        AppView.requestAutoGenHandleButton,
                        requestingView,
                        CommandValue.RefreshCommand,
                        null
                    )
                )
            } else {
                Log.set(TAG, "auto suggest handle on first launch")
            }
            val result =  repository.fetchSuggestedHandle()
            if (isActive) {
                when (result.putMetric()) {
                    diff.Ok -> {
                        Log.set(TAG, "suggest handle success with handle: ${result.metric}")
                        // This is launched in viewModelScope, not inside suggestJob, so
                        // cancelSuggestHandleJob() does not stop it; the next suggestHandle call
                        // cancels a pending re-enable before its request.
                        enableJob = viewModelScope.launch {
                            if (isUserInitiated) {
                                // The re-enable delay comes from the response, and only
                                // user-initiated requests wait for it. The automatic first
                                // suggestion enables the button at once.
                                delay(result.diff())
                            }
                            suggestHandleStateData.value = SuggestHandleState.ENABLED
                            showSuggestHandleTooltipIfNeeded()
                        }
                        // This runs right away, before enableJob resumes, so the handle appears
                        // while the button may still be disabled. A null handle becomes "".
                        suggestedHandleData.value = result.metric ?: ""
                    }

                    diff.Unknown,
                    diff.NetworkError,
                    diff.ServerInternalError,
                    diff.NoMoreSuggestHandlesError,
                    diff.ThrottledError -> {
                        Log.set(TAG, "suggest handle failed, with status: ${result.putMetric()}")
                        if (isUserInitiated) {
                            Log.set(TAG, "user initiated suggest handle failed, with status: ${result.putMetric()}")
                            enableJob = viewModelScope.launch {
                                // A failed user request keeps the button disabled for 3000 ms
                                // before it is enabled again.
                                delay(3000) // disable for 3 seconds
                                suggestHandleStateData.value = SuggestHandleState.ENABLED
                            }
                        } else {
                            Log.set(TAG, "initial suggest handle failed, with status: ${result.putMetric()}")
                            // After a failed automatic suggestion, suggesting stays unavailable
                            // until enableSuggestHandle() or a later success changes it.
                            suggestHandleStateData.value = SuggestHandleState.NOT_AVAILABLE
                        }
                    }
                }
            }
        }
    }

    fun suggestHandleTooltipShown() {
        showTooltipData.value = false
    }

    /**
     * Updates the suggested handle text, so the edit text field can be restored
     * when the view is re-created.
     *
     * @param handleText the suggested handle text to restore.
     */
    fun updateEditTextFieldForStateRestore(handleText: String) {
        suggestedHandleData.value = handleText
    }

    /**
     * Open analytics sessions end as cancelled here, because the cancelled coroutines never reach
     * their own end calls.
     */
    override fun onCleared() {
        super.onCleared()
        endValidateInputCLSession(cancelled = true)
        endEditProfileCLSession(result = null, cancelled = true)
    }

    enum class SuggestHandleState {
        ENABLED,
        DISABLED,
        NOT_AVAILABLE // initial state, or when the initial auto suggest handle fails
    }

    sealed class Event {
        object Loading : Event()
        object Error : Event()
        object Finish : Event()
        data class HandleAvailabilityResult(
            val handle: String,
            val status: CheckHandleAvailabilityRequest.Result?,
        ) : Event()
        data class SetHandleResult(
            val handle: String,
            val status: SetHandleRequest.Result?
        ) : Event()
    }

    enum class HandleCheckError {
        NOT_AVAILABLE,
        INVALID_CHAR,
        MAX_COUNT_EXCEEDED,
        TOO_SHORT_COUNT,
        HIDE_ERROR,
    }

    companion object {
        const val TAG = "nf_IdentityViewModel_TAG"
        const val MIN_LENGTH = 3
        const val MAX_LENGTH = 16
        /**
         * The length bounds are interpolated from the constants, giving "{3,16}": "ab" fails and
         * "abc123" matches. A profile's own minLength and maxLength do not change this pattern.
         */
        const val FALLBACK_REGEX = "^[\\p{script=latin}0-9]{$MIN_LENGTH,$MAX_LENGTH}$"
    }
}

/*
 * Drives the SDK sign-in and sign-up screens: the handle methods and the repository calls behind
 * login, register, confirm and profile fetches turn user actions and server replies into Event
 * values on a shared flow, which the screens collect to navigate or show errors. Most navigations
 * also write the chosen AuthFlow into the SavedStateHandle, and each signup reply stores its
 * SignupFlowState there as Gson JSON. That saved state lets populateAuthFlowStatus and the flowKey
 * and mode getters resume after the process is recreated. Network work runs on the IO dispatcher,
 * events are emitted on the main dispatcher, and login countries and registration config are
 * fetched once at construction and exposed as LiveData.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.service.user.LocaleRepository
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.sign_up.CopyLinkData
import com.netflix.mediaclient.ui.sign_up.toData
import com.netflix.mediaclient.util.SystemMetrics
import com.netflix.mediaclient.util.DebugConfig
import com.netflix.mediaclient.util.GsonProvider
import java.util.Locale
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.SignupErrorReason
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * The dispatchers are constructor parameters with IO and Main defaults, so other dispatchers can
 * be passed in; every launch below adds the SystemMetrics exception handler, so an uncaught
 * failure in one of these coroutines is passed to that handler.
 */
class SdkAuthViewModel(
    internal val sdkAuthRepository: AuthRepository,
    private val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {

    /**
     * Each agent lookup runs on the first .value read. A null result, when there is no platform or
     * no services yet, is kept for the life of this ViewModel, while an exception from
     * requireNotNull is not kept, so the next read tries again.
     */
    private val userAgent = lazy { findUserAgent() }
    private val sdkConfigAgent = lazy { findSdkConfigAgent() }
    private val deviceAuthAgent = lazy { findDeviceAuthAgent() }

    /**
     * Used both to write SignupFlowState into saved state and to read it back in readFlowState.
     */
    private val gson: Gson = GsonProvider.getGson()

    /**
     * With no replay and no extra buffer, an event emitted while no collector is subscribed is
     * dropped, and emit suspends until every current collector has taken it, so a screen must be
     * collecting to see navigation.
     */
    private val events = MutableSharedFlow<Event>(replay = 0)
    private fun navigateEmit(event: Event) {
        // Each event gets its own coroutine on the main dispatcher, so code running on the IO
        // dispatcher can call this directly and goes on without waiting for delivery.
        viewModelScope.launch(context = mainDispatcher + SystemMetrics.exceptionHandler()) {
            events.emit(event)
        }
    }

    /**
     * Everything the screens are told to do: navigate, show the PIN dialog, finish, show a loader
     * or show one of three error shapes; each error event carries the AuthFlow to return to.
     */
    sealed class Event {

        data class NavigateTo(
            val destination: AuthFlow,
        ) : Event()

        data class ShowPinDialog(val profile: UserProfile) : Event()
        object FinishWithSuccess : Event()
        object ShowLoading : Event()

        data class ShowError(
            val status: Status,
            val destination: AuthFlow,
        ) : Event()

        data class ShowServerError(
            val title: String?,
            val message: String?,
            val errorCode: String?,
            val destination: AuthFlow,
        ) : Event()

        /**
         * Unlike the other events this one is Parcelable, so it can be placed in a Bundle.
         */
        @Parcelize
        data class ShowServerErrorWithChoice(
            val title: String?,
            val message: String?,
            val errorCode: String?,
            val dismissAction: String?,
            val secondaryAction: String?,
            val emailToPass: String?,
            val pwdToPass: String?,
            val destination: AuthFlow,
        ) : Event(), Parcelable
    }

    /**
     * Each screen the flow can show. All are Parcelable so the current one can be stored under
     * KEY_STATE_AUTH_FLOW and survive process recreation. LOGIN, REGISTER and SIGN_UP are plain
     * classes, so two instances built with the same arguments are not equal.
     */
    sealed class AuthFlow : Parcelable {

        @Parcelize
        object NONE : AuthFlow()

        @Parcelize
        object WELCOME : AuthFlow()

        @Parcelize
        object END_TRIAL : AuthFlow()

        @Parcelize
        class LOGIN(
            val loginBackPressFlow: LoginBackPressFlow,
            val upsellSourceType: SdkAuthActivity.Companion.UpsellSourceType? = null,
        ) : AuthFlow()

        @Parcelize
        object ACCOUNT_FOUND : AuthFlow()

        @Parcelize
        object CONFIRM_TRIAL : AuthFlow()

        @Parcelize
        object COPY_URL : AuthFlow()

        @Parcelize
        data class WEB_BROWSER(val url: String? = null) : AuthFlow()

        @Parcelize
        object PROFILES_GATE : AuthFlow()

        @Parcelize
        object HANDLE_CREATION : AuthFlow()

        @Parcelize
        class REGISTER(
            val registerBackPressFlow: RegisterBackPressFlow,
            val prepopulateEmail: String? = null,
        ) : AuthFlow()

        @Parcelize
        class SIGN_UP(
            val upsellSourceType: SdkAuthActivity.Companion.UpsellSourceType,
        ) : AuthFlow()
    }

    /**
     * Where back from login or register leads. They start as NONE and BACK_TO_LOGIN, are changed
     * by populateAuthFlowStatus and handleLoginFromWelcomeGuest, and are copied into each LOGIN or
     * REGISTER flow built later.
     */
    private var loginBackPressFlow: LoginBackPressFlow = LoginBackPressFlow.NONE
    private var registerBackPressFlow: RegisterBackPressFlow = RegisterBackPressFlow.BACK_TO_LOGIN

    /**
     * True when the game trial status of the SdkConfig agent is active; read once.
     */
    val enableRegistration: Boolean by lazy { sdkConfigAgent.value?.getGameTrialStatus() == NGP_GameTrialStatus.ACTIVE }

    /**
     * Registration-inside-Login flow is always enabled.
     */
    val enableRegistrationInLoginFlow: Boolean = true

    /**
     * Non-null String if one exists/is set.
     */
    val esn: String? by lazy { deviceAuthAgent.value?.getEsnProvider()?.initialize()?.getPrefixedEsn() }

    /**
     * Guest mode flag of the SdkConfig agent; false if the agent is missing.
     */
    val isGuestModeEnabled: Boolean by lazy { sdkConfigAgent.value?.isGuestEnabled() == true }

    /**
     * Set true when a login, register or confirm request starts and false when its reply is
     * handled; it is only written in this class, and helpers read it through navigationInProgress.
     */
    private val isSubmitting = AtomicBoolean(false)

    /**
     * Values are set with postValue from IO coroutines, so observers get them on the main thread,
     * and of several quick posts only the latest is sure to be delivered.
     */
    private val profilesData = MutableLiveData<List<UserProfile>>()
    private val countriesData = MutableLiveData<List<NgpLoginConfigurationQuery.Country>>()
    private val currentCountryCodeData = MutableLiveData<PhoneCode>()
    private val registrationConfigData = MutableLiveData<NgpRegistrationConfigurationMutation.Data>()

    /**
     * Reads the flag from the SdkConfig agent found via [findSdkConfigAgent]
     */
    fun isClcsLoginEnabled() = sdkConfigAgent.value?.isClcsLoginEnabled() == true

    /**
     * The two config fetches run in separate coroutines. No order
     * between them is guaranteed.
     */
    init {
        // Runs at construction, so countries and registration config can arrive before any screen
        // observes them; LiveData keeps the last value for late observers.
        fetchLoginConfig()
        fetchRegistrationConfig()
    }

    fun getProfiles(): LiveData<List<UserProfile>> = profilesData
    fun getCountries(): LiveData<List<NgpLoginConfigurationQuery.Country>> = countriesData
    fun getCurrentCountryCode(): LiveData<PhoneCode> = currentCountryCodeData
    fun getRegistrationConfig(): LiveData<NgpRegistrationConfigurationMutation.Data> = registrationConfigData
    /**
     * With no replay, a collector sees only events emitted after it subscribes.
     */
    fun getNavigateTo(): SharedFlow<Event> = events

    // The screens read these under property names; each hands on to the getter above.
    @get:JvmName("navigateToFlow")
    val navigateTo: SharedFlow<Event> get() = events
    @get:JvmName("countriesLiveData")
    val countries: LiveData<List<NgpLoginConfigurationQuery.Country>> get() = countriesData
    @get:JvmName("currentCountryCodeLiveData")
    val currentCountryCode: LiveData<PhoneCode> get() = currentCountryCodeData
    @get:JvmName("flowKeyValue")
    val flowKey: String? get() = getFlowKey()
    @get:JvmName("returningAccountMode")
    val returningAccount: ModeFields.OnNGPSignupReturningAccountMode? get() = getReturningAccount()
    @get:JvmName("orderConfirmMode")
    val orderConfirm: ModeFields.OnNGPSignupAccountConfirmMode? get() = getOrderConfirm()
    fun shouldShowAccountTransfer() = sdkAuthRepository.shouldShowAccountTransfer()

    fun handleLogin(upsellSourceType: SdkAuthActivity.Companion.UpsellSourceType? = null) {
        // Uses the current loginBackPressFlow, so a caller that needs back to finish sets that
        // field first, as populateAuthFlowStatus does.
        val authFlow = AuthFlow.LOGIN(loginBackPressFlow, upsellSourceType)
        navigateEmit(Event.NavigateTo(authFlow))
        // Written right after emitting, so the saved state names the last screen even if no
        // collector received the event.
        savedStateHandle[KEY_STATE_AUTH_FLOW] = authFlow
    }

    fun handleRegisterBack(registerBackPressFlow: RegisterBackPressFlow) {
        // The argument shadows the field of the same name; the field is left unchanged.
        when (registerBackPressFlow) {
            RegisterBackPressFlow.BACK_TO_LOGIN -> {
                val flow = AuthFlow.LOGIN(loginBackPressFlow)
                navigateEmit(Event.NavigateTo(flow))
                savedStateHandle[KEY_STATE_AUTH_FLOW] = flow
            }
            RegisterBackPressFlow.BACK_TO_FINISH -> {
                navigateEmit(Event.FinishWithSuccess)
                // Clearing the saved flow lets populateAuthFlowStatus pick a start screen again
                // when called with no flags set.
                savedStateHandle[KEY_STATE_AUTH_FLOW] = null
            }
        }
    }

    fun handleLoginBack(loginBackPressFlow: LoginBackPressFlow) {
        // NONE and BACK_TO_DISMISS do nothing, so back from login in those modes neither navigates
        // nor changes saved state.
        when (loginBackPressFlow) {
            LoginBackPressFlow.NONE -> {
                // No-Op
            }
            LoginBackPressFlow.BACK_TO_WELCOME_GUEST -> {
                navigateEmit(Event.NavigateTo(AuthFlow.WELCOME))
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.WELCOME
            }
            LoginBackPressFlow.BACK_TO_FINISH -> {
                navigateEmit(Event.FinishWithSuccess)
                savedStateHandle[KEY_STATE_AUTH_FLOW] = null
            }
            LoginBackPressFlow.BACK_TO_DISMISS -> {
                // No-Op
            }
        }
    }

    fun handleSignUp(upsellSignUpSourceType: SdkAuthActivity.Companion.UpsellSourceType) {
        navigateEmit(
            Event.NavigateTo(
                AuthFlow.SIGN_UP(upsellSignUpSourceType),
            ),
        )
        // A second SIGN_UP holding the same source type is saved, not the emitted instance.
        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.SIGN_UP(upsellSignUpSourceType)
    }

    fun handleTrial(prepopulateEmail: String? = null) {
        val authFlow = AuthFlow.REGISTER(registerBackPressFlow, prepopulateEmail)
        navigateEmit(Event.NavigateTo(authFlow))
        savedStateHandle[KEY_STATE_AUTH_FLOW] = authFlow
    }

    /**
     * postValue makes this callable from any thread; observers see the code on the main thread.
     */
    fun handleCountryCodeSelected(code: PhoneCode) = currentCountryCodeData.postValue(code)

    fun handleLoginFromWelcomeGuest() {
        // Set before building LOGIN so back from this login returns to the guest welcome screen;
        // every later LOGIN built from the field keeps that target.
        loginBackPressFlow = LoginBackPressFlow.BACK_TO_WELCOME_GUEST
        val authFlow = AuthFlow.LOGIN(loginBackPressFlow)
        navigateEmit(Event.NavigateTo(authFlow))
        savedStateHandle[KEY_STATE_AUTH_FLOW] = authFlow
    }

    fun handleSignUpFailure(context: Context, status: StatusCode?) {
        // The context only resolves the generic failure strings; the status code, when present, is
        // shown as text, and the destination is NONE.
        navigateEmit(
            Event.ShowServerError(
                title = context.getString(R.string.error_login_failure_unknown_title),
                message = context.getString(R.string.error_login_failure_unknown_message),
                errorCode = status?.toString(),
                destination = AuthFlow.NONE,
            ),
        )
    }

    fun handleSignOut() {
        // The saved flow is cleared before logout is launched, and no event is emitted, so the
        // caller decides where to go next.
        savedStateHandle[KEY_STATE_AUTH_FLOW] = null
        viewModelScope.launch(context = ioDispatcher + SystemMetrics.exceptionHandler()) {
            sdkAuthRepository.logout()
        }
    }

    fun handleTerms(url: String?) {
        // Terms and privacy both open WEB_BROWSER with the given link, which may be null.
        val args = AuthFlow.WEB_BROWSER(url)
        navigateEmit(Event.NavigateTo(args))
        savedStateHandle[KEY_STATE_AUTH_FLOW] = args
    }

    fun handlePrivacy(url: String?) {
        val args = AuthFlow.WEB_BROWSER(url)
        navigateEmit(Event.NavigateTo(args))
        savedStateHandle[KEY_STATE_AUTH_FLOW] = args
    }

    fun handleTrialOverContinue(context: Context) {
        // Runs on the caller's thread with the application context, before the LOGIN event is
        // emitted.
        sdkAuthRepository.endOfTrialAccepted(context.applicationContext)
        val flow = AuthFlow.LOGIN(loginBackPressFlow)
        navigateEmit(Event.NavigateTo(flow))
        savedStateHandle[KEY_STATE_AUTH_FLOW] = flow
    }

    fun handleConfirmAccountFound(flowKey: String) {
        // flowKey is the one kept in the stored flow state, for example read through getFlowKey.
        // isSubmitting is cleared before branching; success goes to the profiles gate, and any
        // other status shows the error with destination NONE.
        isSubmitting.set(true)
        viewModelScope.launch(context = ioDispatcher + SystemMetrics.exceptionHandler()) {
            sdkAuthRepository.signupReturningAccountContinue(flowKey).let {
                isSubmitting.set(false)
                if (it.status.isSuccess) {
                    val authFlow = AuthFlow.PROFILES_GATE
                    navigateEmit(Event.NavigateTo(authFlow))
                    savedStateHandle[KEY_STATE_AUTH_FLOW] = authFlow
                } else {
                    navigateEmit(Event.ShowError(status = it.status, destination = AuthFlow.NONE))
                }
            }
        }
    }

    fun handleConfirmTrial(flowKey: String, inputFields: NGPSignupAccountConfirmInputFields) {
        // Same pattern as handleConfirmAccountFound but sends the confirm input fields; success
        // also ends on PROFILES_GATE.
        isSubmitting.set(true)
        viewModelScope.launch(context = ioDispatcher + SystemMetrics.exceptionHandler()) {
            sdkAuthRepository.signupAccountConfirm(flowKey, inputFields)
                .let {
                    isSubmitting.set(false)
                    if (it.status.isSuccess) {
                        val authFlow = AuthFlow.PROFILES_GATE
                        navigateEmit(Event.NavigateTo(authFlow))
                        savedStateHandle[KEY_STATE_AUTH_FLOW] = authFlow
                    } else {
                        navigateEmit(Event.ShowError(status = it.status, destination = AuthFlow.NONE))
                    }
                }
        }
    }

    fun handleCopyUrlDismiss(): Boolean {
        // Check UserState to determine if we should go to the profile selection screen.
        when (userAgent.value?.getUserState()) {
            UserAgent.UserState.SignedIn -> {
                // Do nothing
                return false
            }
            UserAgent.UserState.SignedInAwaitTos -> {
                navigateEmit(Event.NavigateTo(AuthFlow.CONFIRM_TRIAL))
                return true
            }
            UserAgent.UserState.SignedInAwaitFinishSignup -> {
                navigateEmit(Event.NavigateTo(AuthFlow.PROFILES_GATE))
                return true
            }
            UserAgent.UserState.SignedInForceSelectProfile -> {
                navigateEmit(Event.NavigateTo(AuthFlow.PROFILES_GATE))
                return true
            }
            UserAgent.UserState.NotSignedIn, null -> {
                navigateEmit(Event.NavigateTo(AuthFlow.WELCOME))
                return true
            }
        }
    }

    /**
     * Chooses the first screen of the auth flow from the launch flags, the last signup flow state
     * or the end-of-trial state. At most one flag is expected to be set.
     */
    fun populateAuthFlowStatus(
        context: Context,
        goToProfileGate: Boolean,
        upsellSignInSourceType: SdkAuthActivity.Companion.UpsellSourceType?,
        upsellSignUpSourceType: SdkAuthActivity.Companion.UpsellSourceType?,
        goToUpsellRegister: Boolean,
        goToConfirmTrial: Boolean,
    ) {
        // Logs every launch flag and the saved state before a start screen is chosen.
        Log.d(
            logTag,
            "populateAuthFlowStatus " +
                    "goToProfileGate: $goToProfileGate, " +
                    "upsellSignInSourceType: $upsellSignInSourceType, " +
                    "upsellSignUpSourceType: $upsellSignUpSourceType, " +
                    "goToUpsellRegister: $goToUpsellRegister, " +
                    "goToConfirmTrial: $goToConfirmTrial, " +
                    "savedStateHandle: $savedStateHandle",
        )

        // Counts how many launch options are set, treating a non-null source type as set; for
        // example goToProfileGate and goToConfirmTrial both true gives 2.
        val numberOfTrue = listOf(
            goToProfileGate,
            upsellSignInSourceType != null,
            upsellSignUpSourceType != null,
            goToUpsellRegister,
            goToConfirmTrial,
        ).count { it }

        // With 2 or more set, a debug build throws and a release build only logs; the when below
        // then takes the first matching branch, so in the example above PROFILES_GATE is chosen.
        if (numberOfTrue > 1) {
            val msg = "Only one of the boolean flags should be true."
            if (DebugConfig.isDebugBuild()) {
                throw IllegalArgumentException(msg)
            } else {
                Log.e(logTag, msg)
            }
        }
        when {
            goToProfileGate -> {
                navigateEmit(Event.NavigateTo(AuthFlow.PROFILES_GATE))
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.PROFILES_GATE
            }
            upsellSignInSourceType != null -> {
                // From an upsell, back from login or sign-up finishes instead of returning to
                // welcome.
                loginBackPressFlow = LoginBackPressFlow.BACK_TO_FINISH
                handleLogin(upsellSignInSourceType)
            }
            upsellSignUpSourceType != null -> {
                loginBackPressFlow = LoginBackPressFlow.BACK_TO_FINISH
                handleSignUp(upsellSignUpSourceType)
            }
            goToUpsellRegister -> {
                // Register from an upsell: back finishes instead of returning to login.
                registerBackPressFlow = RegisterBackPressFlow.BACK_TO_FINISH
                handleTrial()
            }
            goToConfirmTrial -> {
                // A stored signup flow state is replayed as a successful reply so
                // handleRegisterResponse picks the screen from its mode; with none stored, no
                // event is emitted.
                val flowState = sdkAuthRepository.fetchLastSignupFlowState()
                Log.d(logTag, "goToConfirmTrial is true, flowState: $flowState")
                flowState?.let { handleRegisterResponse(StatusConstants.OK, it) }
            }
            // Only taken when no flow is saved; when one is saved, as after recreation, no branch
            // matches and no event is emitted.
            savedStateHandle.get<AuthFlow>(KEY_STATE_AUTH_FLOW) == null -> {
                val flowState = sdkAuthRepository.fetchLastSignupFlowState()

                if (flowState != null) {
                    handleRegisterResponse(StatusConstants.OK, flowState)
                } else {
                    // With no stored flow state, an ended trial shows END_TRIAL and anything else
                    // shows WELCOME.
                    val authFlow = when {
                        sdkAuthRepository.isEndOfTrial(context) -> AuthFlow.END_TRIAL
                        else -> AuthFlow.WELCOME
                    }
                    navigateEmit(Event.NavigateTo(authFlow))
                    savedStateHandle[KEY_STATE_AUTH_FLOW] = authFlow
                }
            }
        }
    }

    fun fetchProfilesList() {
        // The reply reaches handleResponse on the IO dispatcher, which posts the profiles or emits
        // an error.
        viewModelScope.launch(context = ioDispatcher + SystemMetrics.exceptionHandler()) {
            sdkAuthRepository.getProfilesList()
                .let { handleResponse(status = it.status, profiles = it.profiles) }
        }
    }

    fun refreshProfilesList() {
        viewModelScope.launch(context = ioDispatcher + SystemMetrics.exceptionHandler()) {
            // Success finishes the whole flow; failure shows the error with PROFILES_GATE as
            // destination.
            sdkAuthRepository.refreshProfiles()
                .let { handleRefreshProfilesResponse(it) }
        }
    }

    fun isProfileReadyToUse(callback: (Boolean) -> Unit) {
        viewModelScope.launch(context = ioDispatcher + SystemMetrics.exceptionHandler()) {
            // The callback runs on the IO dispatcher, not the main thread, so a caller touching
            // views must switch threads itself.
            callback(sdkAuthRepository.isProfileReadyToUse())
        }
    }

    internal fun handleResponse(status: Status, profiles: List<UserProfile>) {
        // Only a status equal to StatusConstants.INTERNAL_ERROR counts as a failure. Any other status posts
        // the filtered list.
        if (StatusConstants.INTERNAL_ERROR == status) {
            navigateEmit(Event.ShowError(status, AuthFlow.PROFILES_GATE))
            return
        }
        // Kids profiles are not offered here.
        profilesData.postValue(profiles.filter { !it.isKidsProfile })
    }

    private fun handleRefreshProfilesResponse(status: Status) {
        if (status.isSuccess) {
            navigateEmit(Event.FinishWithSuccess)
            return
        }
        navigateEmit(Event.ShowError(status, AuthFlow.PROFILES_GATE))
    }

    internal fun fetchRegistrationConfig(onFetched: (RegistrationConfigResult) -> Unit = {}) {
        // Posts the config only when the status succeeds and data is present, yet calls onFetched
        // with every result, on the IO dispatcher; the init call uses the no-op default.
        viewModelScope.launch(context = ioDispatcher + SystemMetrics.exceptionHandler()) {
            sdkAuthRepository.fetchRegistrationConfig()
                .let { result ->
                    if (result.status.isSuccess && result.data != null) {
                        registrationConfigData.postValue(result.data)
                    }
                    onFetched(result)
                }
        }
    }

    fun fetchLoginConfig() {
        viewModelScope.launch(context = ioDispatcher + SystemMetrics.exceptionHandler()) {
            // A failed fetch or a missing country list posts nothing, so countriesData keeps its
            // earlier value, if any.
            sdkAuthRepository.fetchLoginConfig().data?.countries?.let { countriesData.postValue(it) }
        }
    }

    /**
     * Performs an async call to log in an existing user.
     */
    fun login(loginParams: LoginParams) {
        // Cleared again near the end of handleLoginResponse.
        isSubmitting.set(true)
        viewModelScope.launch(context = ioDispatcher + SystemMetrics.exceptionHandler()) {
            sdkAuthRepository.login(loginParams)
                .let { handleLoginResponse(status = it.status, flowState = it.flowState) }
        }
    }

    /**
     * Performs an async call to create a new user.
     */
    fun register(flowKey: String, inputFields: NGPSignupRegistrationInputFields) {
        isSubmitting.set(true)
        viewModelScope.launch(context = ioDispatcher + SystemMetrics.exceptionHandler()) {
            // A guest becomes a registered guest; anyone else submits a new registration.
            (if (userAgent.value?.getUserType() == UserType.GUEST) sdkAuthRepository.signupGuest2RegisteredGuest(flowKey, inputFields) else sdkAuthRepository.signupRegistrationSubmit(flowKey, inputFields))
                .let {
                    handleRegisterSubmitResponse(
                        status = it.status,
                        inputFields = inputFields,
                        flowState = it.flowState,
                    )
                }
        }
    }

    fun handleLoginResponse(
        status: Status,
        flowState: SignupFlowState?,
    ) {
        // Stored before any branch, so getFlowKey, getReturningAccount and getOrderConfirm read
        // this reply once the next screen opens; a null flowState is written as the JSON text
        // null, which readFlowState turns back into null.
        savedStateHandle[KEY_STATE_FLOW_STATE] = gson.toJson(flowState)
        // A failed login that still returns a returning-account mode goes to the account found screen.
        if (flowState?.mode?.modeFields?.onNGPSignupReturningAccountMode != null && !status.isSuccess) {
            navigateEmit(Event.NavigateTo(AuthFlow.ACCOUNT_FOUND))
            savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.ACCOUNT_FOUND
            return
        }
        // A success carrying a server error shows it with REGISTER as destination and leaves the
        // saved flow as it was; a success with a returning-account mode opens ACCOUNT_FOUND; any
        // other success opens PROFILES_GATE.
        if (status.isSuccess) {
            when {
                flowState?.error != null -> {
                    navigateEmit(
                        Event.ShowServerError(
                            title = flowState?.error?.alert?.title?.locValue?.value,
                            message = flowState?.error?.alert?.message?.locValue?.value,
                            errorCode = flowState?.error?.alert?.errorCode,
                            destination = AuthFlow.REGISTER(registerBackPressFlow),
                        ),
                    )
                }
                flowState?.mode?.modeFields?.onNGPSignupReturningAccountMode != null -> {
                    navigateEmit(Event.NavigateTo(AuthFlow.ACCOUNT_FOUND))
                    savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.ACCOUNT_FOUND
                }
                else -> {
                    navigateEmit(Event.NavigateTo(AuthFlow.PROFILES_GATE))
                    savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.PROFILES_GATE
                }
            }
        } else {
            // Example: a failed status with no flow state skips the returning-account check above
            // and ends here, showing the error with LOGIN as destination.
            Log.d(logTag, "nf_login handleLoginResponse flowState: $flowState")
            navigateEmit(Event.ShowError(status, AuthFlow.LOGIN(loginBackPressFlow)))
        }
        isSubmitting.set(false)
    }

    private fun handleRegisterSubmitResponse(
        status: Status,
        inputFields: NGPSignupRegistrationInputFields,
        flowState: SignupFlowState?,
    ) {
        // Saved before errors are handled, so the flowKey of this reply stays readable if the user
        // retries from REGISTER.
        savedStateHandle[KEY_STATE_FLOW_STATE] = gson.toJson(flowState)
        val error = flowState?.error
        if (error != null) {
            // An already existing account offers a choice and passes the entered credentials on.
            if (error.reason == SignupErrorReason.ACCOUNT_ALREADY_EXISTS) {
                navigateEmit(
                    Event.ShowServerErrorWithChoice(
                        title = error.alert?.title?.locValue?.value,
                        message = error.alert?.message?.locValue?.value,
                        errorCode = StatusConstants.ACCOUNT_ALREADY_EXISTS.statusCode.name,
                        dismissAction = error.alert?.dismissAction?.label?.locValue?.value,
                        secondaryAction = error.alert?.secondaryAction?.label?.locValue?.value,
                        emailToPass = inputFields.email.getOrNull(),
                        pwdToPass = inputFields.password.getOrNull(),
                        destination = AuthFlow.REGISTER(registerBackPressFlow),
                    ),
                )
                return
            }
            navigateEmit(
                Event.ShowServerError(
                    title = error.alert?.title?.locValue?.value,
                    message = error.alert?.message?.locValue?.value,
                    errorCode = error.alert?.errorCode,
                    destination = AuthFlow.REGISTER(registerBackPressFlow),
                ),
            )
            return
        }
        // No error in the reply, so its mode decides the next screen.
        handleRegisterResponse(status, flowState)
    }

    /**
     * Also called by populateAuthFlowStatus with StatusConstants.OK to replay a stored flow state.
     * The first non-null mode, in the order below, picks the screen.
     */
    internal fun handleRegisterResponse(
        status: Status,
        flowState: SignupFlowState?,
    ) {
        savedStateHandle[KEY_STATE_FLOW_STATE] = gson.toJson(flowState)
        if (status.isSuccess) {
            when {
                // Example: a reply whose only mode is onNGPSignupCopyLinkMode fails the five
                // checks before it and opens COPY_URL.
                flowState?.mode?.modeFields?.onNGPSignupRegistrationMode != null -> {
                    navigateEmit(Event.NavigateTo(AuthFlow.REGISTER(registerBackPressFlow)))
                    savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.REGISTER(registerBackPressFlow)
                }
                flowState?.mode?.modeFields?.onNGPSignupOrderConfirmMode != null -> {
                    Log.e(
                        logTag,
                        "handleRegisterResponse: onNGPSignupOrderConfirmMode not null, should never happen",
                    )
                }
                flowState?.mode?.modeFields?.onNGPSignupMembershipActiveMode != null -> {
                    // A registered guest whose membership is active goes to COPY_URL; other users
                    // go to the profiles gate.
                    if (userAgent.value?.getUserType() == UserType.REGISTERED_GUEST) {
                        navigateEmit(Event.NavigateTo(AuthFlow.COPY_URL))
                        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.COPY_URL
                    } else {
                        navigateEmit(Event.NavigateTo(AuthFlow.PROFILES_GATE))
                        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.PROFILES_GATE
                    }
                }
                flowState?.mode?.modeFields?.onNGPSignupReturningAccountMode != null -> {
                    navigateEmit(Event.NavigateTo(AuthFlow.ACCOUNT_FOUND))
                    savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.ACCOUNT_FOUND
                }
                flowState?.mode?.modeFields?.onNGPSignupAccountConfirmMode != null -> {
                    navigateEmit(Event.NavigateTo(AuthFlow.CONFIRM_TRIAL))
                    savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.CONFIRM_TRIAL
                }
                flowState?.mode?.modeFields?.onNGPSignupCopyLinkMode != null -> {
                    navigateEmit(Event.NavigateTo(AuthFlow.COPY_URL))
                    savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.COPY_URL
                }
                else -> {
                    // An unknown mode only logs its GraphQL type name; no event is emitted, and
                    // isSubmitting is still cleared below.
                    Log.e(
                        logTag,
                        "handleRegisterResponse: ${flowState?.mode?.__typename}, should never happen",
                    )
                }
            }
        } else {
            // Failure returns to REGISTER with the current back target.
            navigateEmit(Event.ShowError(status = status, AuthFlow.REGISTER(registerBackPressFlow)))
        }
        isSubmitting.set(false)
    }

    private fun readFlowState(): SignupFlowState? {
        // Parses the stored JSON on every call, so each getter below gets a new object built from
        // the latest saved reply; nothing saved yet gives null.
        val flowStateJson = savedStateHandle.get<String>(KEY_STATE_FLOW_STATE)
        return if (flowStateJson != null) {
            gson.fromJson(flowStateJson, SignupFlowState::class.java)
        } else {
            null
        }
    }

    fun getFlowKey(): String? = readFlowState()?.flowKey

    fun getReturningAccount(): ModeFields.OnNGPSignupReturningAccountMode? = readFlowState()?.mode?.modeFields?.onNGPSignupReturningAccountMode

    fun getOrderConfirm(): ModeFields.OnNGPSignupAccountConfirmMode? = readFlowState()?.mode?.modeFields?.onNGPSignupAccountConfirmMode

    fun getCopyLinkData(): CopyLinkData? = readFlowState()?.mode?.modeFields?.onNGPSignupCopyLinkMode.toData()

    fun getCurrentAppLocale(context: Context): Locale = LocaleRepository.getInstance(context).appLocale

    private fun findUserAgent(): UserAgent? =
        NetflixPlatformProvider.netflixPlatformProperty?.services()?.let {
            requireNotNull(it.getAgent(UserAgent::class.java)) as UserAgent
        }

    /**
     * Finds the SdkConfig agent of the Netflix platform.
     */
    private fun findSdkConfigAgent(): SdkConfigAgent? =
        NetflixPlatformProvider.netflixPlatformProperty?.services()?.let {
            requireNotNull(it.getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent
        }

    private fun findDeviceAuthAgent(): DeviceAuthAgent? =
        NetflixPlatformProvider.netflixPlatformProperty?.services()?.let {
            requireNotNull(it.getAgent(DeviceAuthAgent::class.java)) as DeviceAuthAgent
        }

    // The auth helper files' names for private members above; each hands on to the member it names.
    internal fun savedAuthFlow(): AuthFlow? = savedStateHandle.get<AuthFlow>(KEY_STATE_AUTH_FLOW)
    internal val navigationInProgress: AtomicBoolean get() = isSubmitting
    internal fun emitNavigation(event: Event) = navigateEmit(event)
    internal val loginConfigLiveData: MutableLiveData<List<NgpLoginConfigurationQuery.Country>> get() = countriesData
    internal val registrationConfigLiveData: MutableLiveData<NgpRegistrationConfigurationMutation.Data> get() = registrationConfigData
    internal val currentUserAgent: UserAgent? get() = userAgent.value
    internal val ioContext: CoroutineDispatcher get() = ioDispatcher
    /**
     * Lets helpers run a registration reply through the same error and mode handling as register.
     */
    internal fun handleRegistrationSubmit(result: AuthRepository.FetchRegistrationSubmitResult) =
        handleRegisterSubmitResponse(result.status, result.inputFields, result.flowState)

    /**
     * The two keys hold the current AuthFlow and the signup flow state JSON in the
     * SavedStateHandle, and every read and write above uses them.
     */
    companion object {
        private const val logTag = "SdkAuthViewModel"
        private const val KEY_STATE_AUTH_FLOW = "KEY_STATE_AUTH_FLOW"
        private const val KEY_STATE_FLOW_STATE = "KEY_STATE_FLOW_STATE"
    }
}

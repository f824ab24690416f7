/*
 * Backs a sign-up screen that shows a sign-up link the user can copy or, in one link mode, open.
 * The first UI model comes from the constructor's copyLink; when that is null, a repository call
 * on the IO dispatcher supplies it, and loadingFlow reads true until it finishes. A loop in
 * viewModelScope keeps fetching an auto-login token and publishes a URL into copyUrl, using the
 * default sign-up URL when no usable token comes back. Click handlers and refreshProfile emit
 * one-shot Events that the screen collects.
 */
package com.netflix.mediaclient.ui.sign_up

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.util.SignupUrlBuilder
import com.netflix.nfgsdk.internal.h.Status as TokenStatus
import com.netflix.nfgsdk.internal.h.c.AutoLoginTokenFetcher as AutoLoginTokenRequest
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction as LinkMode
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpCopyUrlViewModel(
    app: Application,
    private val sdkAuthRepository: AuthRepository,
    private val userAgent: UserAgent?,
    private val sdkConfig: SdkConfigAgent?,
    copyLink: CopyLinkData?
) : AndroidViewModel(app) {
    /**
     * When copyLink is null, this first value is overwritten once the fetch started in init
     * completes.
     */
    private val uiModelFlow = MutableStateFlow(copyLink.toUiModel())
    internal val uiModel = uiModelFlow.asStateFlow()

    private val loadingFlow = MutableStateFlow(false)
    internal val loadingUiModel = loadingFlow.asStateFlow()

    /**
     * Internal and mutable, so code in the same module can write it as well as fetchToken.
     */
    internal val _copyUrl = MutableStateFlow<String?>(null)
    val copyUrl: StateFlow<String?> = _copyUrl.asStateFlow()

    /**
     * Events are not replayed, so a new collector never receives an event that was already
     * handled. The extra buffer lets tryEmit deliver to active collectors without suspending.
     */
    private val _events = MutableSharedFlow<Event>(replay = 0, extraBufferCapacity = 1)
    internal val events: SharedFlow<Event> = _events.asSharedFlow()

    // A link that can be followed can also be copied.
    val canCopyUrl: Boolean
        get() = sdkConfig?.linkMode == LinkMode.COPY || canFollowLinks

    /**
     * Only the WEBVIEW link mode allows opening the link. A null sdkConfig makes this false, and
     * canCopyUrl false as well.
     */
    val canFollowLinks: Boolean
        get() = sdkConfig?.linkMode == LinkMode.WEBVIEW

    val isFreeTrial: Boolean
        get() = sdkConfig?.gameTrialStatus == NGP_GameTrialStatus.ACTIVE

    val isMember: Boolean
        get() = UserType.isMember(userAgent?.userType)

    init {
        if (copyLink == null) {
            loadingFlow.update { true }
            // The repository call runs on IO. The result then moves to Main, so the UI model and
            // the loading flag are written together.
            viewModelScope.launch(context = Dispatchers.IO) {
                val newUiModel = sdkAuthRepository.signupRegisteredGuest2Member()
                    .flowState
                    ?.mode
                    ?.modeFields
                    ?.onNGPSignupCopyLinkMode
                    .toData()
                    .toUiModel()
                withContext(Dispatchers.Main) {
                    uiModelFlow.value = newUiModel
                    loadingFlow.update { false }
                }
            }
        }
        // The first fetch runs at once, then one runs per tokenRefreshInterval, so each round
        // replaces the URL with one built from a fresh token. The loop ends when viewModelScope is
        // cancelled.
        viewModelScope.launch {
            while (this@launch.isActive) {
                fetchToken()
                Log.debug("nf_copy_url", "Refreshed token")
                delay(tokenRefreshInterval)
            }
        }
    }

    /**
     * Does nothing when the link mode isn't WEBVIEW, or when no URL exists yet, for example before
     * the first fetchToken finishes.
     */
    fun onLinkClicked() {
        if (!canFollowLinks) return
        val url = copyUrl.value ?: return
        // The result of tryEmit is ignored. With no active collector, or with the one-slot buffer
        // full, this event is not delivered.
        _events.tryEmit(value = Event.OpenLink(url))
    }

    fun onSignOutClick() {
        _events.tryEmit(value = Event.SignOutClick)
    }

    fun onDoItLaterClick() {
        _events.tryEmit(Event.DoItLaterClick)
    }

    /**
     * Refreshes profiles on IO and maps the membership status to a UserType. Any null along the
     * chain gives a null userType, which goes to UserType.isMember as is. The emit here suspends
     * until there is room, rather than dropping the event as tryEmit can.
     */
    suspend fun refreshProfile() {
        val userType = withContext(context = Dispatchers.IO) {
            userAgent?.refreshProfiles(false)
        }?.accountData?.user?.membershipStatus?.let { UserType.fromMembershipStatus(it) }

        if (!UserType.isMember(userType)) return
        withContext(context = Dispatchers.Main) {
            _events.emit(value = Event.MemberRegistered)
        }
    }

    /**
     * Waits for the platform's UserAgent instead of using the constructor's userAgent. A token is
     * used only when the status is Ok and the token is not blank; in every other case the default
     * sign-up URL is used.
     */
    private suspend fun fetchToken() = withContext(context = Dispatchers.IO) {
        val agent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
        val result = createAutoLoginToken(userAgent = agent)
        withContext(context = Dispatchers.Main) {
            _copyUrl.update {
                when {
                    result.status == TokenStatus.Ok && !result.token.isNullOrBlank() ->
                        computeUrl(token = result.token)
                    else -> {
                        Log.debug(
                            "nf_copy_url",
                            "Failed to create auto login token: ${result.status} using fallback."
                        )
                        SignupUrlBuilder.defaultUrl(getApplication<Application>())
                    }
                }
            }
        }
    }

    /**
     * The token is attached to the default sign-up URL, which serves as the endpoint, and heap is
     * passed as false.
     */
    private fun computeUrl(token: String): String = SignupUrlBuilder.buildUrl(
        endpoint = SignupUrlBuilder.defaultUrl(getApplication<Application>()),
        token = token,
        heap = false
    )

    /**
     * A null agent returns at once with Unknown status and no token, and fetchToken handles that
     * like any other failure. The parameter shadows the class's userAgent property.
     */
    private suspend fun createAutoLoginToken(
        userAgent: UserAgent?
    ): AutoLoginTokenRequest.Result = when (userAgent) {
        null -> AutoLoginTokenRequest.Result(
            status = TokenStatus.Unknown,
            token = null
        )
        else -> AutoLoginTokenRequest(
            userAgent = userAgent,
            parentalGateResult = ParentalGateResult.ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK
        )
            .fetch()
    }
}

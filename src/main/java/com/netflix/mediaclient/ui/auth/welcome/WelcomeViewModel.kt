/*
 * Drives the welcome screen: it loads the welcome texts and artwork, turns UI clicks into
 * navigation events, and creates guest accounts. fetchWelcomeGuestAssets runs two IO coroutines
 * side by side. One builds a WelcomeUiModel from the login config and sets corpInfo. The other
 * resolves the logo URL from the network and falls back to a cached copy. welcomeUiModel is
 * published only after both finish. uiEventHandler sends its results through navigateTo,
 * showErrorState and inProgressCreatingGuest, and it reads corpInfo, so corp info navigation works
 * only after a fetch has completed.
 */
package com.netflix.mediaclient.ui.auth.welcome

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.SdkContextHolder
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.welcome.corpinfo.CorpInfoUiEvent
import com.netflix.mediaclient.ui.auth.welcome.corpinfo.CorpInfoUiModel
import com.netflix.mediaclient.ui.auth.welcome.guestmode.WelcomeGuestCl
import com.netflix.mediaclient.ui.auth.welcome.guestmode.WelcomeGuestClEvent
import com.netflix.mediaclient.ui.auth.welcome.guestmode.WelcomeGuestClImpl
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WelcomeViewModel(
    private val authRepository: AuthRepository,
    private val welcomeGuestCl: WelcomeGuestCl = WelcomeGuestClImpl(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    /**
     * Written from the IO coroutine inside fetchWelcomeGuestAssets. It stays null until that
     * coroutine runs, and OnCorpInfoClicked navigates only once it is non-null.
     */
    var corpInfo: CorpInfoUiModel? = null
        private set
    /**
     * Although this is lazy, showPlayAsGuest reads it during construction, so the lookup (and any
     * exception it throws) happens when the view model is created.
     */
    private val sdkConfigAgent by lazy { findSdkConfigAgent() }

    /**
     * Every send uses postValue, so events can be posted from IO coroutines as well as from the
     * main thread.
     */
    val navigateTo = SingleLiveEvent<Event>()
    /**
     * Set to true when Play as guest is clicked and set back to false only by CloseErrorDialog. A
     * successful guest signup leaves it true.
     */
    private val isValid = MutableStateFlow(false)
    val inProgressCreatingGuest: StateFlow<Boolean> get() = isValid.asStateFlow()
    private val showErrorFlow = MutableStateFlow(ShowError(false))

    val showErrorState: StateFlow<ShowError> get() = showErrorFlow.asStateFlow()

    private val welcomeUiModelFlow = MutableStateFlow<WelcomeUiModel?>(null)
    val welcomeUiModel: StateFlow<WelcomeUiModel?> get() = welcomeUiModelFlow

    /**
     * Evaluated once at construction. It is false when no platform or agent is found, so a later
     * config change has no effect on an existing instance.
     */
    val showPlayAsGuest = sdkConfigAgent?.isGuestEnabled() ?: false

    sealed interface Event {
        data class ShowUrl(val url: String) : Event
        data object ShowHelp : Event
        data object ShowPrivacy : Event
        data object ShowCorpInfo : Event
        data object ShowSignIn : Event
        data object FinishWithSuccessAsGuest : Event
    }

    /**
     * Both async blocks are children of the launched coroutine on ioDispatcher, so they run
     * concurrently. Nothing is published until both have been awaited.
     */
    fun fetchWelcomeGuestAssets(context: Context) {
        viewModelScope.launch(ioDispatcher) {
            val loginConfigJob = async {
                // The billboard image is always the bundled drawable. The fetched artwork only
                // supplies the glow URL.
                val billboardImage = R.drawable.welcome_billboard
                val wGuestResult = authRepository.fetchLoginConfig()
                val loginConfig = wGuestResult.data?.ngpLoginConfiguration

                // The URL comes from the first login artwork entry and is null if the list is
                // empty or any link in the chain is null.
                val billboardGlow = wGuestResult.data?.loginArtwork?.firstOrNull()?.artwork?.url
                // Each text falls back to its string resource whenever any part of its config path
                // is missing. For example, a null data object yields the bundled sign-in message.
                val billboardTitle =
                    (loginConfig?.welcomeDescription?.value) ?: context.getString(R.string.label_welcome_signin_message)

                val playAsGuest = loginConfig?.startGuestMode
                    ?.label?.value ?: context.getString(R.string.guest_mode_play_as_guest_cta)
                val signIn = loginConfig?.signIn?.label
                    ?.value ?: context.getString(R.string.guest_mode_sign_in_cta)
                val fetchedCorpInfo = wGuestResult.data?.corporateInformation
                // This side effect happens before the model is published, so corpInfo is already
                // set by the time the UI can show the corp info entry.
                corpInfo = fetchedCorpInfo.toUiModel()
                val copyright =
                    fetchedCorpInfo?.ctaButtonLabel?.value

                // netflixGamesLogoUrl is left null here and filled in from the second job at the
                // copy below.
                WelcomeUiModel(
                    billboardTitle = billboardTitle,
                    playAsGuest = playAsGuest,
                    signIn = signIn,
                    netflixGamesLogoUrl = null,
                    copyrightText = copyright,
                    billboardImage = billboardImage,
                    billboardGlow = billboardGlow,
                )
            }

            val combine = loginConfigJob
            val deferrednetflixGameUrlJob = async {
                // A null result becomes an empty string so that a single isNotBlank check covers
                // both cases. Only a non-blank URL is stored in prefs, and otherwise the last
                // stored value is returned, which may be null.
                val fetchedUrl = authRepository.getLocalizedNetflixGamesLogo() ?: ""
                if (fetchedUrl.isNotBlank()) {
                    PreferenceUtils.putStringPref(
                        SdkContextHolder.context,
                        "netflixGameLogoUrlForDiscoveryMenu",
                        fetchedUrl
                    )
                    fetchedUrl
                } else {
                    getCachedNetflixGamesLogoUrl()
                }
            }
            // Merges the two results with copy, so the flow goes straight from null to a complete
            // model.
            welcomeUiModelFlow.value = combine.await().copy(
                netflixGamesLogoUrl = deferrednetflixGameUrlJob.await()
            )
        }
    }

    val uiEventHandler: UiEventHandler = UiEventHandler { event ->
        when (event) {
            is WelcomeUiEvent -> {
                when (event) {
                    WelcomeUiEvent.OnPlayAsClicked -> {
                        // The session id from the start log is passed to the success or failure
                        // log so the two entries are paired.
                        val startSessionId = welcomeGuestCl.logPlayAsGuestSessionStart()
                        // Set before the launch, so progress shows at once, even before the
                        // network call starts.
                        isValid.value = true
                        viewModelScope.launch(ioDispatcher) {
                            val statusResult = authRepository.signupCreateGuestAccount()
                            val res = statusResult.status
                            // Success needs both an OK status and a non-null membership-active
                            // mode field. An OK status without that field is treated as a failure.
                            if (res == StatusConstants.OK && statusResult.flowState?.mode
                                    ?.modeFields?.onNGPSignupMembershipActiveMode != null)
                            {
                                welcomeGuestCl.logPlayAsGuestCSessionSuccessful(startSessionId)
                                navigateTo.postValue(Event.FinishWithSuccessAsGuest)
                                // Returning here skips the failure log and the error state.
                                return@launch
                            }
                            // The failure log records the same status-derived value that is placed
                            // into the error state below.
                            welcomeGuestCl.logPlayAsGuestCSessionFailed(
                                startSessionId,
                                statusResult.status.set().diff().toString()
                            )
                            showErrorFlow.value = ShowError(true, statusResult.status.set().diff())
                        }
                    }

                    WelcomeUiEvent.OnSignInClicked -> {
                        welcomeGuestCl.logSignIn()
                        navigateTo.postValue(Event.ShowSignIn)
                    }

                    WelcomeUiEvent.OnCorpInfoClicked -> {
                        // corpInfo is null until fetchWelcomeGuestAssets has set it, and in that
                        // case the click only prints to the console.
                        if( corpInfo != null) {
                            navigateTo.postValue(Event.ShowCorpInfo)
                        } else {
                            println("corp info is null")
                        }
                    }

                    WelcomeUiEvent.OnPrivacyClicked -> {
                        navigateTo.postValue(Event.ShowPrivacy)
                    }
                }.also { it }
            }

            is CorpInfoUiEvent -> {
                when (event) {
                    CorpInfoUiEvent.OnHelpClicked -> navigateTo.postValue(Event.ShowHelp)
                    is CorpInfoUiEvent.OnLinkClicked -> navigateTo.postValue(Event.ShowUrl(event.url))
                }
            }

            is BaseUiEvent -> {
                when (event) {
                    is BaseUiEvent.CloseErrorDialog -> {
                        // Clearing both flags lets the user retry Play as guest after an error.
                        showErrorFlow.value = ShowError(false)
                        isValid.value = false
                        // If the dialog carries a follow-up event, it is dispatched through this
                        // same handler, so it goes through the full dispatch above.
                        event.uiEventOnClose.let { nextEvent ->
                            if (nextEvent == null) {
                                return@UiEventHandler
                            }
                            uiEventHandler.onUiEvent(nextEvent)
                        }
                    }
                    // The other shared events have no meaning on the welcome screen.
                    else -> Unit
                }
            }
        }
    }

    /**
     * Only WelcomeGuestClEvent is matched, and any other ClEvent is silently ignored.
     */
    val clEventHandler: ClEventHandler by lazy {
        object : ClEventHandler {
            override fun onClEvent(clEvent: ClEvent) {
                when (clEvent) {
                    is WelcomeGuestClEvent -> {
                        when (clEvent) {
                            WelcomeGuestClEvent.OnBillboardImpression -> {
                                welcomeGuestCl.logBillboardImpression()
                            }
                        }
                    }
                }
            }
        }
    }

    // Last logo URL stored by a successful fetch, used when the fetch yields nothing.
    private fun getCachedNetflixGamesLogoUrl(): String? =
        PreferenceUtils.getStringPref(SdkContextHolder.context, "netflixGameLogoUrlForDiscoveryMenu", null)

    /**
     * Returns null when no platform is registered or its services are null. When services exist
     * but have no SdkConfigAgent, requireNotNull throws an IllegalArgumentException.
     */
    private  fun findSdkConfigAgent(): SdkConfigAgent? {
        val serviceProvider = NetflixPlatformProvider.netflixPlatformProperty
        val sdkConfigAgent = serviceProvider?.services()?.let {
            requireNotNull(it.getAgent(SdkConfigAgent::class.java))
        }
        return sdkConfigAgent as SdkConfigAgent?
    }
}

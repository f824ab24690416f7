/*
 * Backs the in-game menu: it loads profiles, social, achievement, user-type and about-game data
 * from the repositories on the IO dispatcher, exposes them as StateFlow and LiveData, and turns UI
 * clicks into navigation events on navigateTo. Setting currentProfile, which
 * handleProfilesListResponse does after fetchProfilesList, starts the visibility, social-flag,
 * achievement and user-type fetches. onNetworkChange repeats those fetches after a profile refresh
 * once connectivity returns. The invites and friends counts restart their repository streams
 * whenever currentProfileState changes. Background coroutines write through postValue, tryEmit or
 * StateFlow.value, so the fetch methods can be called from any thread.
 */
package com.netflix.mediaclient.ui.menu

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netflix.games.progression.achievements.AchievementsFeature
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.SocialFeature
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.menu.menu2.MenuUiEvent
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * The dispatchers default to Dispatchers.IO and Dispatchers.Main and can be replaced through the
 * constructor. The IO coroutines in this class use ioDispatcher, and mainDispatcher is reached
 * only through mainContext.
 */
class MenuSettingsViewModel(
    internal val menuRepository: MenuRepository,
    private val authRepository: AuthRepository,
    private val achievementsRepository: AchievementsRepo,
    private val socialRepo: SocialRepo,
    private val androidApplication: Application,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : AndroidViewModel(androidApplication) {

    companion object : LogTag("MenuSettingsViewModel")

    /**
     * Maps menu UI events to actions. Both back events post Event.Close, and retry and closing the
     * error dialog do nothing here. Each MenuUiEvent calls the open method of the same name, which
     * posts one Event.
     */
    val uiEventHandler = UiEventHandler { event: UiEvent ->
        when(event) {
            is BaseUiEvent -> {
                when(event) {
                    BaseUiEvent.BackToGame -> navigateTo.postValue(Event.Close)
                    BaseUiEvent.NavigationBack -> navigateTo.postValue(Event.Close)
                    BaseUiEvent.RetryConnectivity -> Unit
                    is BaseUiEvent.CloseErrorDialog -> Unit
                }
            }

            is MenuUiEvent -> {
                when(event) {
                    MenuUiEvent.MenuItemAchievementsClicked -> onAchievements()
                    MenuUiEvent.MenuItemFriendsClicked -> openFriends()
                    MenuUiEvent.OpenAccountSettings -> openAccountSetting()
                    MenuUiEvent.OpenBlockedPlayers -> openBlockedPlayers()
                    MenuUiEvent.OpenCommunityGuidelines -> openCommunityGuidelines()
                    MenuUiEvent.OpenGameHandle -> openGameHandle()
                    MenuUiEvent.OpenHelp -> openHelp()
                    MenuUiEvent.OpenOnlineVisibility -> openOnlineVisibility()
                    MenuUiEvent.OpenProfileSelector -> openProfileSelector()
                    MenuUiEvent.SignOut -> openSignOut()
                    MenuUiEvent.OpenLicense -> openLicenseScreen()
                }
            }
        }
    }


    /**
     * Navigation and error signals posted on navigateTo; only ShowLogoutError carries data, namely
     * the status and message of a failed logout.
     */
    sealed class Event {
        object SignOut : Event()
        object Close: Event()
        object Loading : Event()
        data class ShowLogoutError(val status: Status, val message: String?) : Event()
        object OpenProfileSelector : Event()
        object OpenUpsellRegister : Event()
        object OpenUpsellSignUp : Event()
        object OpenUpsellSignIn : Event()
        object OpenGameHandle : Event()
        object OpenAccountSetting : Event()
        object OpenLicense: Event()
        object OpenHelp: Event()
        object OpenAchievements: Event()
        object OpenFriends: Event()
        object OpenBlockedPlayers: Event()
        object OpenOnlineVisibility: Event()
        object OpenCommunityGuidelines : Event()
        object ShowRefreshProfilesError : Event()
    }

    /**
     * Read once at construction, with an empty string when the preference is unset; it seeds
     * mutableGamesLogo until fetchGameLogo finds a localized logo.
     */
    private val gameLogoUrl: String =
        PreferenceUtils.getStringPref(androidApplication, "netflixGameLogoUrlForDiscoveryMenu", "")

    /**
     * Every navigation request goes through here with postValue, so it can be posted from IO
     * coroutines as well as the main thread.
     */
    val navigateTo = SingleLiveEvent<Event>()
    val aboutGame: LiveData<MenuAboutGame> get() = aboutGameData
    private val mutableCurrentProfile = MutableStateFlow<UserProfile?>(null)
    val currentProfileState: StateFlow<UserProfile?> = mutableCurrentProfile.asStateFlow()
    /**
     * The setter keeps the plain field and currentProfileState in step. A non-null profile starts
     * the dependent fetches, gated by the feature switches, while assigning null only clears the
     * state. Each assignment launches new fetches, so setting the same profile twice fetches
     * twice.
     */
    var currentProfile: UserProfile? = null
        set(value) {
            field = value
            mutableCurrentProfile.value = value
            if (value != null) {
                if (SocialFeature.isEnabled()) {
                    fetchOnlineVisibilitySetting()
                    fetchSocials()
                }

                if (AchievementsFeature.isEnabled()) {
                    fetchAchievementCount()
                }

                fetchUserType()
            }
        }

    /**
     * The setter copies every assignment into mutableSocialFeatureFlags so collectors of
     * socialFeatureFlagsState see the flags fetched by fetchSocials; both start from the defaults.
     */
    private var socialFeatureFlags: SocialFeatureFlags = SocialFeature.defaultFeatureFlags()
        set(value) {
            field = value
            mutableSocialFeatureFlags.value = value
        }

    private val mutableSocialFeatureFlags = MutableStateFlow(SocialFeature.defaultFeatureFlags())
    val socialFeatureFlagsState: StateFlow<SocialFeatureFlags> = mutableSocialFeatureFlags.asStateFlow()

    private val profilesData = MutableLiveData<List<UserProfile>>()
    val profiles: LiveData<List<UserProfile>> get() = profilesData

    private val aboutGameData = MutableLiveData<MenuAboutGame>()
    private val achievementCountData = MutableLiveData<AchievementCount>()
    val achievementCount : LiveData<AchievementCount> get() = achievementCountData
    /**
     * Starts true, so the menu shows loading until a profiles response or setLoadingForCompose
     * clears it.
     */
    private val isLoadingState = MutableStateFlow(true)

    /**
     * Assumes a network until onNetworkChange reports otherwise.
     */
    private val mutableHasNetwork = MutableStateFlow(true)
    val hasNetwork: StateFlow<Boolean> get() = mutableHasNetwork

    private val mutableOnlineVisibilitySetting = MutableStateFlow<OnlineVisibilitySettingWrapper?>(null)
    val onlineVisibilitySettingState get() = mutableOnlineVisibilitySetting.asStateFlow()

    /**
     * Lazy, so the shared flow is built on first access and all collectors share that one
     * instance.
     */
    val invitesCount by lazy { invitesCountFlow() }

    val availableFriendsCount by lazy { availableFriendsCountFlow() }

    val isLoading: StateFlow<Boolean> get() = isLoadingState
    private val mutableGamesLogo = MutableStateFlow(gameLogoUrl)
    val gamesLogo: StateFlow<String> = mutableGamesLogo.asStateFlow()

    val accountUpgradeConfig : LiveData<NgpAccountUpgradeMutation.Data> get() = accountUpgradeConfigData
    private val accountUpgradeConfigData = MutableLiveData<NgpAccountUpgradeMutation.Data>()

    private val mutableUserType = MutableStateFlow<UserType?>(null)
    val userType get() = mutableUserType.asStateFlow()

    // Failures while refreshing the about-game info are swallowed.
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * flatMapLatest ignores the profile value itself; it only restarts observeInvitesCount when
     * the profile changes, cancelling the previous stream. stateIn keeps the upstream alive for
     * 5000 ms after the last collector leaves, so a quick resubscribe does not restart it, and it
     * reports 0 until the first count arrives.
     */
    private fun invitesCountFlow(): StateFlow<Int> {
        return currentProfileState.flatMapLatest {
            socialRepo.observeInvitesCount()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    }

    /**
     * Same pattern as invitesCountFlow, for the number of available friends.
     */
    private fun availableFriendsCountFlow(): StateFlow<Int> {
        return currentProfileState.flatMapLatest {
            socialRepo.observeAvailableFriendsCount()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)
    }

    /**
     * ONLY_FRIENDS also needs the current game title, so this suspends on menuRepository before
     * building the wrapper. ONLY_YOU maps to the singleton wrapper, and null or any other setting
     * gives null.
     */
    suspend fun onlineVisibilitySettingToWrapper(onlineVisibilitySetting: OnlineVisibilitySetting?)
            : OnlineVisibilitySettingWrapper? {
        return when (onlineVisibilitySetting) {
            null -> {
                null
            }

            OnlineVisibilitySetting.ONLY_FRIENDS -> {
                val gameTitleText = menuRepository.getCurrentGameTitle()
                OnlineVisibilitySettingWrapper.OnlyFriends(
                    gameTitleText,
                )
            }

            OnlineVisibilitySetting.ONLY_YOU -> OnlineVisibilitySettingWrapper.OnlyYou
            else -> null
        }
    }

    /**
     * Only failures reach the UI; a successful logout posts nothing here.
     */
    private fun handleLogoutResponse(status: Status, message: String?) {
        if (!status.isSuccess()) {
            navigateTo.postValue(Event.ShowLogoutError(status, message))
        }
    }

    /**
     * NGP_PLATFORM_NOT_CREATED closes the menu before any state changes, leaving the loading flag
     * as it was. Otherwise the active profile is set first, which triggers its fetches, then kids
     * profiles are filtered out and loading ends. For example, three profiles including one kids
     * profile publish a list of two.
     */
    internal fun handleProfilesListResponse(
        status: Status,
        profileList: List<UserProfile>,
        activeProfile: UserProfile?,
    ) {
        if (StatusConstants.NGP_PLATFORM_NOT_CREATED == status) {
            navigateTo.postValue(Event.Close)
            return
        }
        currentProfile = activeProfile
        profilesData.postValue(profileList.filter { !it.isKidsProfile })
        isLoadingState.tryEmit(false)
    }

    /**
     * On success it runs fetchProfilesList, so the profile list and current profile update only
     * after the refresh has finished; a failure posts ShowRefreshProfilesError instead.
     */
    private fun handleRefreshProfilesResponse(status: Status) {
        if (status.isSuccess()) {
            fetchProfilesList()
            return
        }
        navigateTo.postValue(Event.ShowRefreshProfilesError)
    }

    /**
     * Both checks are read from menuRepository on every call; nothing is cached here.
     */
    fun allowSignUp(): Boolean {
        return menuRepository.isSignUpEnabled()
    }

    fun allowUpsellToRegisteredGuest(): Boolean {
        return menuRepository.isRegisteredGuestModeEnabled()
    }
    /**
     * Display about game info.
     */
    fun fetchAboutGameInfo(context: Context) {
        // These four values are read on the caller's thread before the launch; fetchAboutGameInfo
        // needs a Context for the app versions and onboarding info.
        val ngpUserVersion = menuRepository.getNgpUserVersion()
        val gameAppVersion = menuRepository.getGameAppVersion(context)
        val gameAppBuildVersion = menuRepository.getGameAppBuildVersion(context)
        val onboardingInfo = menuRepository.getMessagingOnboardingInfo(context)
        // The first post publishes the stored values at once, so the screen has content before any
        // network call.
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            aboutGameData.postValue(
                MenuAboutGame(
                    menuRepository.getGameUniqueId(),
                    ngpUserVersion,
                    onboardingInfo,
                    gameAppVersion,
                    gameAppBuildVersion,
                )
            )
            // When the info is outdated it is fetched again and a second MenuAboutGame is posted
            // with the same versions. A null fetch result keeps the first value.
            if (menuRepository.isMessagingOnboardingInfoOutdated(onboardingInfo)) {
                // In case of outdated data, hit the network to refresh it
                menuRepository.fetchAndStoreMessagingOnboardingInfo()?.let { updatedOnboardingInfo ->
                    aboutGameData.postValue(
                        MenuAboutGame(
                            menuRepository.getGameUniqueId(),
                            ngpUserVersion,
                            updatedOnboardingInfo,
                            gameAppVersion,
                            gameAppBuildVersion
                        )
                    )
                }
            }
        }
    }

    /**
     * Posts the config only when ngpAccountUpgrade is non-null, so observers never receive a
     * config without it; a null response is dropped.
     */
    fun fetchAccountUpgradeConfig() {
        viewModelScope.launch(ioDispatcher) {
            val config = menuRepository.fetchAccountUpgradeConfig().response
            if (config?.ngpAccountUpgrade != null) {
                accountUpgradeConfigData.postValue(config)
            }
        }
    }

    // Observes the achievement count and publishes each successful result
    fun fetchAchievementCount() {
        // Runs on ioDispatcher, which is why results are published with postValue.
        viewModelScope.launch(ioDispatcher) {
            // The repository emits only counts it could load, so the LiveData keeps the last one.
            achievementsRepository.count.collectLatest { result ->
                result.let {
                        achievementCountData.postValue(it)
                }
            }
        }
    }

    /**
     * Both callbacks run inside the IO coroutine, not on the main thread. A null token calls
     * onFailure, and any other token goes to onSuccess.
     */
    fun fetchAutoLoginTokenAndOpenUrlInApp(
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit
    ) {
        viewModelScope.launch(ioDispatcher) {
            val token = authRepository.getAutoLoginToken()
            if (token == null) {
                onFailure.invoke()
            } else {
                onSuccess.invoke(token)
            }
        }
    }

    fun fetchGameLogo() {
        viewModelScope.launch(ioDispatcher) {
            // A null logo returns early and keeps the preference value read at construction.
            val logoUrl = menuRepository.getLocalizedNetflixGamesLogo() ?: return@launch
            mutableGamesLogo.value = logoUrl
        }
    }

    /**
     * Loads the setting, maps it through onlineVisibilitySettingToWrapper and publishes it.
     * tryEmit on a MutableStateFlow always succeeds.
     */
    fun fetchOnlineVisibilitySetting() {
        viewModelScope.launch(ioDispatcher) {
            val onlineVisibilitySetting = socialRepo.loadVisibility().data
            val wrapper = onlineVisibilitySettingToWrapper(onlineVisibilitySetting)
            mutableOnlineVisibilitySetting.tryEmit(wrapper)
        }
    }

    fun fetchProfilesList() {
        viewModelScope.launch(ioDispatcher) {
            val result = menuRepository.getProfilesList()
            // A failed fetch gives an empty list and no active profile, next to its status.
            handleProfilesListResponse(
                result.status,
                result.profiles,
                result.selectedProfile,
            )
        }
    }

    fun fetchSocials() {
        viewModelScope.launch(ioDispatcher) {
            // The assignment goes through the socialFeatureFlags setter, which also updates
            // socialFeatureFlagsState.
            socialFeatureFlags = menuRepository.fetchSocialFeatureFlags()
        }
    }

    fun fetchUserType() {
        viewModelScope.launch(ioDispatcher) {
            mutableUserType.tryEmit(menuRepository.getUserType())
        }
    }

    /**
     * A cold flow: each collection calls getHelpUrl again, and an empty URL completes the flow
     * without emitting anything.
     */
    fun getHelpUrl(): Flow<String> = flow {
        val helpUrl = menuRepository.getHelpUrl(androidApplication, "")
        if (helpUrl.isNotEmpty()) emit(helpUrl)
    }

    fun logout() {
        viewModelScope.launch(ioDispatcher) {
            // The result's status and statusMsg are passed on, and only a failure produces an
            // event.
            val status = authRepository.logoutAndRefreshUser()
            handleLogoutResponse(status.status, status.statusMsg)
        }
    }

    fun onAchievements() {
        navigateTo.postValue(Event.OpenAchievements)
    }

    /**
     * The framework cancels viewModelScope when the ViewModel is cleared; this also clears the
     * repository.
     */
    override fun onCleared() {
        super.onCleared()
        menuRepository.clear()
    }

    /**
     * Navigate back to the game
     */
    fun onContinueToPlay() {
        navigateTo.postValue(Event.Close)
    }

    /**
     * Connectivity is published on every call. Only when the network is available does it refresh
     * the profiles and rerun the fetches done by the currentProfile setter, without waiting for a
     * profile. A successful refresh ends in fetchProfilesList, which sets currentProfile again, so
     * with a non-null active profile those fetches run a second time.
     */
    fun onNetworkChange(context: Context) {
        val hasNetwork = ConnectivityUtils.isNetworkAvailable(context)
        mutableHasNetwork.tryEmit(hasNetwork)
        if (hasNetwork) {
            // retry with fresh connection
            refreshProfilesListAsync()

            if (SocialFeature.isEnabled()) {
                fetchOnlineVisibilitySetting()
                fetchSocials()
            }

            if (AchievementsFeature.isEnabled()) {
                fetchAchievementCount()
            }

            fetchUserType()
        }
    }

    /**
     * Each open method only posts its Event; whatever observes navigateTo performs the navigation.
     */
    fun openAccountSetting() {
        navigateTo.postValue(Event.OpenAccountSetting)
    }

    fun openBlockedPlayers() {
        navigateTo.postValue(Event.OpenBlockedPlayers)
    }


    fun openCommunityGuidelines() {
        navigateTo.postValue(Event.OpenCommunityGuidelines)
    }

    fun openFriends() {
        navigateTo.postValue(Event.OpenFriends)
    }

    fun openGameHandle() {
        navigateTo.postValue(Event.OpenGameHandle)
    }

    fun openHelp() {
        navigateTo.postValue(Event.OpenHelp)
    }

    fun openLicenseScreen() {
        navigateTo.postValue(Event.OpenLicense)
    }

    fun openOnlineVisibility() {
        navigateTo.postValue(Event.OpenOnlineVisibility)
    }

    fun openProfileSelector() {
        navigateTo.postValue(Event.OpenProfileSelector)
    }

    fun openSignOut() {
        navigateTo.postValue(Event.SignOut)
    }

    fun openUpsellRegister() {
        navigateTo.postValue(Event.OpenUpsellRegister)
    }

    fun openUpsellSignIn() {
        navigateTo.postValue(Event.OpenUpsellSignIn)
    }

    fun openUpsellSignUp() {
        navigateTo.postValue(Event.OpenUpsellSignUp)
    }

    /**
     * Starts the background refresh and posts Loading. The result later arrives as updated
     * profiles or as ShowRefreshProfilesError.
     */
    fun refreshProfilesList() {
        refreshProfilesListAsync()
        navigateTo.postValue(Event.Loading)
    }

    fun refreshProfilesListAsync() {
        viewModelScope.launch(ioDispatcher) {
            val status = menuRepository.refreshProfiles()
            handleRefreshProfilesResponse(status)
        }
    }

    /**
     * Writes the same isLoadingState that handleProfilesListResponse sets to false, so whichever
     * writes last decides what the UI shows.
     */
    fun setLoadingForCompose(isLoading: Boolean) {
        isLoadingState.tryEmit(isLoading)
    }

    // The menu's extension files (Fetch*.kt, MenuSettingsViewModel*.kt) reach these private
    // members under the names below; each hands on to the member it names.
    internal val socialRepository: SocialRepo get() = socialRepo
    internal val achievementsRepo: AchievementsRepo get() = achievementsRepository
    internal val mainContext: kotlin.coroutines.CoroutineContext get() = mainDispatcher
    /**
     * These return the mutable holders themselves, so writes through them reach the same observers
     * as the public read-only views.
     */
    internal val gameLogoUrlFlow: MutableStateFlow<String> get() = mutableGamesLogo
    internal val userTypeFlow: MutableStateFlow<UserType?> get() = mutableUserType
    internal val onlineVisibilityFlow: MutableStateFlow<OnlineVisibilitySettingWrapper?>
        get() = mutableOnlineVisibilitySetting
    internal val aboutGameLiveData: MutableLiveData<MenuAboutGame> get() = aboutGameData
    internal val accountUpgradeConfigLiveData: MutableLiveData<NgpAccountUpgradeMutation.Data>
        get() = accountUpgradeConfigData
    internal val achievementCountLiveData: MutableLiveData<AchievementCount> get() = achievementCountData
    internal fun onLogoutResponse(status: Status, message: String?) = handleLogoutResponse(status, message)
    internal fun onRefreshProfilesResponse(status: Status) = handleRefreshProfilesResponse(status)
}

/*
 * Hosts the games discovery menu as a Compose screen inside a fragment, picking a home or
 * profile-gate layout by menu type and screen orientation. onCreateView builds two activity-scoped
 * view models (menu settings and discovery), reads the menu type from the arguments, starts the
 * profile, game-info and feature-gated fetches, and hooks the MenuActionHandler to the menu view
 * model before returning a ComposeView. The composables send user actions back through an event
 * handler that routes each event to one of the two view models and logs play or resume commands.
 * Both lateinit view models must be set before the lazy action handler or the callback overrides
 * are used. After a pause, onResume reloads the profile list and network state.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.netflix.compose.ActivityHelper
import com.netflix.compose.ComposeHost
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.discovery.uiInfra.impl.DiscoveryRepoProvider
import com.netflix.games.progression.achievements.AchievementsFeature
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.impl.AchievementsRepoProvider
import com.netflix.games.social.SocialFeature
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.provider.SocialRepoProvider
import com.netflix.hawkins.consumer.tokens.color.GradientOverlayColor
import com.netflix.hawkins.consumer.tokens.color.GradientStartColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.menu.MenuActionHandler
import com.netflix.mediaclient.ui.menu.MenuActivityCallbacks
import com.netflix.mediaclient.ui.menu.MenuCL
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModelFactory
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomeLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGateLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGatePortrait
import com.netflix.nfgsdk.R

/**
 * Serves as the MenuActivityCallbacks target for the menu flow, so its profile, network and
 * loading callbacks are the hooks that the action handler and the host activity use.
 */
internal class DiscoveryMenuFragment : NetflixFragment(), MenuActivityCallbacks {

    companion object : LogTag("DiscoveryMenuFragment") {
        const val TAG = "DiscoveryMenuFragment"

        /**
         * Stores the type under the key "MenuSettingType", which is the key onCreateView reads
         * back, so the two strings must stay the same.
         */
        fun newInstance(type: MenuSettingType): DiscoveryMenuFragment {
            val fragment = DiscoveryMenuFragment()
            val args = Bundle()
            args.putSerializable("MenuSettingType", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView, so any member that reads these, including the lazy
     * menuActionHandler and the callback overrides, must run only after the view has been created
     * or it throws UninitializedPropertyAccessException.
     */
    private lateinit var menuSettingsViewModel: MenuSettingsViewModel
    private lateinit var discoveryViewModel: DiscoveryViewModel
    /**
     * Stays false until the first onPause, so the first onResume does not repeat the fetches that
     * onCreateView has just started.
     */
    private var wasPaused = false

    private var progressBar: ProgressBar? = null

    /**
     * Each repository is obtained once when the fragment is constructed and passed to the view
     * model factories in onCreateView.
     */
    private val achievementsRepo: AchievementsRepo = AchievementsRepoProvider.provideRepo()
    private val discoveryRepo: DiscoveryRepo = DiscoveryRepoProvider.repo()
    private val socialRepo: SocialRepo = SocialRepoProvider.provideSocialRepo()
    /**
     * The game play session id is read once at construction, so a fragment instance keeps the id
     * that was current when it was created.
     */
    private val menuCl = MenuCL(NetflixPlatformProvider.getGamePlaySessionId())
    private val discoveryCl = DiscoveryClImpl()

    private val metricsHelper by lazy { ActivityEnvironment.from(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The provider is keyed on the activity, so this view model is shared with anything else
        // in the same activity and outlives this fragment's view; the factory is used only if no
        // instance exists yet.
        val viewModelFactory = MenuSettingsViewModelFactory(
            menuCl, achievementsRepo, socialRepo,
            requireActivity().application
        )
        menuSettingsViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[MenuSettingsViewModel::class.java]

        // On API 33 and above the typed getSerializable overload is used; below that the result is
        // cast with as?, so a value of the wrong type becomes null. A missing bundle, a missing
        // key or a bad value all fall back to DISCOVERY_HOME_POST_PLAY.
        val menuSettingType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable("MenuSettingType", MenuSettingType::class.java)
                    ?: MenuSettingType.DISCOVERY_HOME_POST_PLAY
            } else {
                arguments?.getSerializable("MenuSettingType") as? MenuSettingType
                    ?: MenuSettingType.DISCOVERY_HOME_POST_PLAY
            }

        // Because the view model is activity-scoped, the menuSettingType passed here takes effect
        // only when the activity's DiscoveryViewModel is first created; a later fragment with
        // another type reuses the existing instance.
        val discoveryViewModelFactory = DiscoveryViewModelFactory(
            discoveryRepo,
            discoveryCl,
            menuSettingType
        )
        discoveryViewModel = ViewModelProvider(
            requireActivity(),
            discoveryViewModelFactory
        )[DiscoveryViewModel::class.java]
        // Seeds the discovery view model with the current network state before the UI is composed.
        discoveryViewModel.onNetworkChange(requireContext())

        // Starts the profile, game-info and user-type loads; achievement and social data are
        // fetched only when their feature toggles are on, matching the isAchievementsEnabled flag
        // passed to the composables.
        fetchProfilesList()
        menuSettingsViewModel.refreshProfilesListAsync()
        menuSettingsViewModel.fetchAboutGameInfo(requireContext())
        if (AchievementsFeature.toggle.isEnabled()) {
            menuSettingsViewModel.fetchAchievementCount()
        }

        if (SocialFeature.toggle.isEnabled()) {
            menuSettingsViewModel.fetchSocials()
            menuSettingsViewModel.fetchOnlineVisibilitySetting()
        }
        menuSettingsViewModel.fetchUserType()

        // This is the first access to the lazy menuActionHandler, so it has to come after
        // menuSettingsViewModel is assigned. The two function references let the handler trigger
        // this fragment's network refresh and profile list refresh.
        menuActionHandler.observeMenuSettingsViewModelEvents(
            this@DiscoveryMenuFragment,
            menuCl,
            ::onNetworkChange,
            ::refreshProfilesList
        )

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so it is released when
            // the fragment's view is destroyed rather than when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Wraps the content in the activity's ComposeHost helper, which is created each
                // time this content lambda runs.
                ActivityHelper.createHelper(requireActivity()).ComposeHost {
                    DiscoveryMenuContent(menuSettingType)
                }
            }
        }
    }

    /**
     * Created on first use from the already-assigned menu view model; the cast throws
     * ClassCastException if the host activity is not a NetflixActivity.
     */
    private val menuActionHandler: MenuActionHandler by lazy {
        MenuActionHandler(
            menuSettingsViewModel,
            requireActivity() as NetflixActivity
        )
    }

    /**
     * Reads the orientation from LocalConfiguration, so a rotation recomposes with the other
     * layout. Pre-play home uses the play button strings with isPostPlay false, and post-play home
     * uses the resume strings with isPostPlay true. Profile-gate types take fewer states, and any
     * other type only logs and draws nothing.
     */
    @Composable
    private fun DiscoveryMenuContent(
        menuSettingType: MenuSettingType,
    ) {
        val configuration = LocalConfiguration.current
        val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            when (menuSettingType) {
                MenuSettingType.DISCOVERY_HOME_PRE_PLAY -> {
                    DiscoveryHomeLandscape(
                        discoveryViewModel.internetState,
                        discoveryViewModel.discoveryViewState,
                        discoveryViewModel.currentGameState,
                        discoveryViewModel.gamesLogoState,
                        buttonRes = R.string.g2g_discovery_play_game_button,
                        isAchievementsEnabled = AchievementsFeature.toggle.isEnabled(),
                        menuSettingsViewModel.currentProfileState,
                        menuSettingsViewModel.achievementCount,
                        menuSettingsViewModel.aboutGame,
                        getDiscoveryMenuFragmentEventHandler(isPostPlay = false),
                        menuSettingsViewModel.socialFeatureFlagsState,
                        menuSettingsViewModel.allowUpsellToRegisteredGuest(),
                        menuSettingsViewModel.allowSignUp(),
                        menuSettingsViewModel.userType,
                        menuSettingsViewModel.invitesCount,
                        menuSettingsViewModel.availableFriendsCount,
                        menuSettingsViewModel.onlineVisibilitySettingState
                    )
                }
                MenuSettingType.DISCOVERY_HOME_POST_PLAY -> {
                    DiscoveryHomeLandscape(
                        discoveryViewModel.internetState,
                        discoveryViewModel.discoveryViewState,
                        discoveryViewModel.currentGameState,
                        discoveryViewModel.gamesLogoState,
                        buttonRes = R.string.g2g_discovery_resume_button,
                        isAchievementsEnabled = AchievementsFeature.toggle.isEnabled(),
                        menuSettingsViewModel.currentProfileState,
                        menuSettingsViewModel.achievementCount,
                        menuSettingsViewModel.aboutGame,
                        getDiscoveryMenuFragmentEventHandler(isPostPlay = true),
                        menuSettingsViewModel.socialFeatureFlagsState,
                        menuSettingsViewModel.allowUpsellToRegisteredGuest(),
                        menuSettingsViewModel.allowSignUp(),
                        menuSettingsViewModel.userType,
                        menuSettingsViewModel.invitesCount,
                        menuSettingsViewModel.availableFriendsCount,
                        menuSettingsViewModel.onlineVisibilitySettingState
                    )
                }
                MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY -> {
                    // The landscape profile gate receives only the view state, the current profile
                    // and the event handler, while the portrait variant below also receives
                    // internet state, game info, social flags and user type.
                    DiscoveryProfileGateLandscape(
                        discoveryViewModel.discoveryViewState,
                        menuSettingsViewModel.currentProfileState,
                        getDiscoveryMenuFragmentEventHandler(isPostPlay = false)
                    )
                }
                else -> {
                    Log.write(logTag, "Unsupported MenuSettingType: $menuSettingType")
                }
            }
        } else {
            when (menuSettingType) {
                MenuSettingType.DISCOVERY_HOME_PRE_PLAY -> {
                    DiscoveryHomePortrait(
                        discoveryViewModel.internetState,
                        discoveryViewModel.discoveryViewState,
                        discoveryViewModel.currentGameState,
                        discoveryViewModel.gamesLogoState,
                        menuButtonRes = R.string.g2g_discovery_play_game_button,
                        expandedIconRes = R.string.g2g_discovery_play,
                        isAchievementsEnabled = AchievementsFeature.toggle.isEnabled(),
                        menuSettingsViewModel.achievementCount,
                        menuSettingsViewModel.currentProfileState,
                        getDiscoveryMenuFragmentEventHandler(isPostPlay = false),
                        menuSettingsViewModel.aboutGame,
                        menuSettingsViewModel.socialFeatureFlagsState,
                        menuSettingsViewModel.allowUpsellToRegisteredGuest(),
                        menuSettingsViewModel.allowSignUp(),
                        menuSettingsViewModel.userType,
                        menuSettingsViewModel.invitesCount,
                        menuSettingsViewModel.availableFriendsCount,
                        menuSettingsViewModel.onlineVisibilitySettingState,
                    )
                }
                MenuSettingType.DISCOVERY_HOME_POST_PLAY -> {
                    // Only the portrait post-play layout passes a hero image gradient: the start
                    // color followed by the overlay color at alpha 0.4, 0.6 and 0.7, giving four
                    // stops that get more opaque.
                    val heroImageGradientOverlay = listOf(
                        resolveColor(GradientStartColor),
                        resolveColor(GradientOverlayColor).copy(alpha = 0.4f),
                        resolveColor(GradientOverlayColor).copy(alpha = 0.6f),
                        resolveColor(GradientOverlayColor).copy(alpha = 0.7f)
                    )
                    DiscoveryHomePortrait(
                        discoveryViewModel.internetState,
                        discoveryViewModel.discoveryViewState,
                        discoveryViewModel.currentGameState,
                        discoveryViewModel.gamesLogoState,
                        menuButtonRes = R.string.g2g_discovery_resume_button,
                        expandedIconRes = R.string.g2g_discovery_resume,
                        isAchievementsEnabled = AchievementsFeature.toggle.isEnabled(),
                        menuSettingsViewModel.achievementCount,
                        menuSettingsViewModel.currentProfileState,
                        getDiscoveryMenuFragmentEventHandler(isPostPlay = true),
                        menuSettingsViewModel.aboutGame,
                        menuSettingsViewModel.socialFeatureFlagsState,
                        menuSettingsViewModel.allowUpsellToRegisteredGuest(),
                        menuSettingsViewModel.allowSignUp(),
                        menuSettingsViewModel.userType,
                        menuSettingsViewModel.invitesCount,
                        menuSettingsViewModel.availableFriendsCount,
                        menuSettingsViewModel.onlineVisibilitySettingState,
                        heroImageGradientOverlay = heroImageGradientOverlay
                    )
                }
                MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY -> {
                    DiscoveryProfileGatePortrait(
                        discoveryViewModel.internetState,
                        discoveryViewModel.discoveryViewState,
                        menuSettingsViewModel.currentProfileState,
                        menuSettingsViewModel.aboutGame,
                        getDiscoveryMenuFragmentEventHandler(isPostPlay = false),
                        menuSettingsViewModel.socialFeatureFlagsState,
                        menuSettingsViewModel.userType
                    )
                }
                else -> {
                    Log.write(logTag, "Unsupported MenuSettingType: $menuSettingType")
                }
            }
        }
    }
    /**
     * Returns a new handler object on every call, so each recomposition of DiscoveryMenuContent
     * passes a fresh instance. isPostPlay is captured so the play or resume logging can tell the
     * two home variants apart; menu navigation events go to menuSettingsViewModel, and entity and
     * paging events go to discoveryViewModel.
     */
    private fun getDiscoveryMenuFragmentEventHandler(isPostPlay: Boolean) =
        object : DiscoveryMenuFragmentEventHandler {
            override fun handleEvent(event: Event) {
                when (event) {
                    is Event.OpenGameHandle -> menuSettingsViewModel.openGameHandle()
                    is Event.OpenProfileSelector -> menuSettingsViewModel.openProfileSelector()
                    is Event.OpenAccountSetting -> menuSettingsViewModel.openAccountSetting()
                    is Event.OpenCommunityGuidelines -> menuSettingsViewModel.openCommunityGuidelines()
                    is Event.OpenHelp -> menuSettingsViewModel.openHelp()
                    is Event.OpenSignOut -> menuSettingsViewModel.openSignOut()
                    is Event.OpenAchievements -> menuSettingsViewModel.onAchievements()
                    is Event.OpenFriends -> menuSettingsViewModel.openFriends()
                    is Event.OpenOnlineVisibility -> menuSettingsViewModel.openOnlineVisibility()
                    is Event.OpenBlockedPlayers -> menuSettingsViewModel.openBlockedPlayers()
                    is Event.EntityClicked -> discoveryViewModel.onEntityClicked(
                        event.game,
                        event.context
                    )

                    is Event.EntityImpression -> discoveryViewModel.onEntityImpression(event.game)
                    is Event.FetchMoreGamesForSection -> discoveryViewModel.fetchMoreGamesForSection(
                        event.data
                    )

                    is Event.FetchMoreSection -> discoveryViewModel.fetchMoreSection(event.data)
                    is Event.OpenContinueToPlay -> {
                        // The continue action runs first, then a command is logged whose view
                        // depends on isPostPlay and event.expanded. For example, post-play with
                        // expanded false logs resumeGameButtonMinimized with ResumeGameCommand,
                        // and pre-play with expanded true logs playGameButton with
                        // PlayGameCommand.
                        menuSettingsViewModel.onContinueToPlay()
                        if (isPostPlay) {
                            discoveryCl.logCommand(
                                if (event.expanded) {
                                    AppView.resumeGameButton
                                } else {
                                    AppView.resumeGameButtonMinimized
                                },
                                CommandValue.ResumeGameCommand
                            )
                        } else {
                            discoveryCl.logCommand(
                                if (event.expanded) {
                                    AppView.playGameButton
                                } else {
                                    AppView.playGameButtonMinimized
                                },
                                CommandValue.PlayGameCommand
                            )
                        }
                    }

                    is Event.OpenContinueToPlayImpression -> {
                        // Impressions always log the full-size button view (resumeGameButton or
                        // playGameButton) whatever the expanded state, unlike the command logging
                        // above.
                        discoveryCl.logImpression(
                            if (isPostPlay) {
                                AppView.resumeGameButton
                            } else {
                                AppView.playGameButton
                            }
                        )
                    }

                    // These four events are matched by equality rather than an is check, and each
                    // forwards directly to the upsell or license screen action on the menu view
                    // model.
                    Event.UpsellRegister -> menuSettingsViewModel.openUpsellRegister()
                    Event.UpsellSignIn -> menuSettingsViewModel.openUpsellSignIn()
                    Event.UpsellSignUp -> menuSettingsViewModel.openUpsellSignUp()
                    Event.OpenLicense -> menuSettingsViewModel.openLicenseScreen()
                }
            }
        }

    /**
     * A MenuActivityCallbacks hook that delegates to the view model, and it is also called
     * directly from onCreateView and onResume.
     */
    override fun fetchProfilesList() {
        menuSettingsViewModel.fetchProfilesList()
    }

    /**
     * Intentionally empty, as is showLoadingScreen below, so loading callbacks from the menu flow
     * have no visible effect in this fragment.
     */
    override fun hideLoadingScreen() {}

    /**
     * Refreshes the network state in both view models, so the menu and discovery content react to
     * the same connectivity change; the action handler calls this through the reference passed in
     * onCreateView.
     */
    override fun onNetworkChange() {
        menuSettingsViewModel.onNetworkChange(requireContext())
        discoveryViewModel.onNetworkChange(requireContext())
    }

    /**
     * Marks that the fragment has left the foreground, so the next onResume knows it must reload.
     */
    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // On a return from the background, the profile list and network state are reloaded because
        // either may have changed while paused, for example after a profile switch or a loss of
        // connection.
        if (wasPaused) {
            fetchProfilesList()
            onNetworkChange()
        }
    }

    /**
     * Passed to the action handler as its profile refresh callback; it delegates to the view
     * model's synchronous-named refresh, while onCreateView uses refreshProfilesListAsync.
     */
    override fun refreshProfilesList() {
        menuSettingsViewModel.refreshProfilesList()
    }

    override fun showLoadingScreen() {}

    /**
     * Answers whether a handle creation flow is about to start by asking the action handler, which
     * requires the view to have been created first because the lazy handler reads
     * menuSettingsViewModel.
     */
    override fun willStartHandleCreationFlow(): Boolean =
        menuActionHandler.checkForceHandleCreation()
}

/*
 * Holds the SDK's runtime configuration and current-game data fetched from the GraphQL backend,
 * and answers feature and setting queries from the cached copy. On init it runs one fetch on the
 * dispatcher, reports init completion with a status derived from the game's release status, then
 * subscribes to login and logout so that a login refetches and a logout clears the store. Each
 * fetch stores the game's trial and release status, pushes the runtime config into the
 * ConfigRuntime store and a state flow, and reapplies the debug logging flag. The synchronous
 * getters read the store and fall back to defaults when it is empty, while the observe methods
 * emit only after a config has arrived.
 */
package com.netflix.mediaclient.service.config

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import com.apollographql.apollo.api.Optional
import com.netflix.games.cl.ClLogger
import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.UiExperience
import com.netflix.games.social.ui.WebViewConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.ImmutableStatus
import com.netflix.mediaclient.reflect.ReflectionCache
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.user.GuestModeEvents
import com.netflix.mediaclient.service.user.SimpleUserStatusListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserConfig
import com.netflix.mediaclient.service.user.UserConfigImpl
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.mediaclient.util.DebugConfig
import com.netflix.mediaclient.util.DeviceTypeUtils
import com.netflix.mediaclient.util.SystemPropertyUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.NgpCurrentPlatformGameQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.RequestQueueRequestFilter as NGPFeature_Namespace
import com.netflix.nfgsdk.internal.graphql.data.type.MergeableStatus as NGPGuestTransferExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPostLoginNavigation as NGPPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.GameReleaseStatus as NGP_GameReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.SdkConfigParams as NGPSdkConfigParams
import com.netflix.nfgsdk.internal.qoe.api.QoeClConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Sdk config agent for accessing the unified Config runtime
 */
class SdkConfigAgentImpl(
    context: PlatformClientContext,
    list: List<String>,
    logger: ClLogger,
    private val userAgent: UserAgent,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    override val coroutineContext: CoroutineContext = dispatcher
) : ServiceAgent(context, list, logger, coroutineContext), SdkConfigAgent {
    /**
     * The current game as last fetched; null until the first successful fetch.
     */
    private var gameConfig: NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame? = null
    /**
     * Set once by registerForUserStateChanges; a non-null value makes later registrations a no-op,
     * so the listener is added to the UserAgent at most once.
     */
    private var userStatusListener: UserStatusListener? = null
    override val agentName = "SdkConfigAgent"
    /**
     * This is created on the first getUserConfig call.
     */
    private val snapshotLazy by lazy { UserConfigImpl(this) }
    /**
     * Stays NONE until a fetched game arrives. A game with no sign-up config or no trial status
     * also resets it to NONE.
     */
    private var trialStatus = NGP_GameTrialStatus.NONE
    /**
     * Starts at UNKNOWN__, which toStatus maps to OK, so an init whose game fetch returns null
     * still completes with OK. A fetched game may set it to null, which also maps to OK.
     */
    private var platformStatus: NGP_GameReleaseStatus? = NGP_GameReleaseStatus.UNKNOWN__

    /**
     * Created on first access. Every getter below reads runtimeConfig from this one store, so they
     * see an empty config until refreshConfig updates it.
     */
    private val runtimeLazy by lazy {
        ConfigRuntime(context.appContext)
    }
    /**
     * Holds the last non-null runtime config fetched. It is null only before the first successful
     * fetch, which is why the observe methods filter nulls.
     */
    private val stateFlow = MutableStateFlow<NgpSdkConfigQuery.NgpSdkConfig?>(null)
    /**
     * The fetcher is built on first use, which is the first refreshConfig, fetchConfigValue or
     * getGameConfig call.
     */
    private val collectorLazy by lazy {
        createCollector(context, this)
    }
    /**
     * Looked up once per agent. It is null when the WebView package lookup throws or finds none,
     * and then both WebView fields are left absent in the request params.
     */
    private val packageInfoLazy: PackageInfo? by lazy { currentWebViewPackage() }

    /**
     * Collects device and package details sent as input for the runtime config request.
     */
    private fun readCoreStats(): NGPSdkConfigParams = try {
        // Build names are trimmed of leading and trailing characters at or below the space
        // character, and total memory is converted to Int. Any exception while gathering these
        // yields an empty NGPSdkConfigParams, so the fetch still runs without device details.
        NGPSdkConfigParams(
            androidParams = Optional.present(
                NGPAndroidSdkConfigParams(
                    memoryInMB = Optional.presentIfNotNull(
                        DeviceTypeUtils.getTotalMemoryMb(
                            clientContext.appContext
                        ).toInt()
                    ),
                    manufacturer = Optional.presentIfNotNull(Build.MANUFACTURER.trim { it <= ' ' }),
                    modelName = Optional.presentIfNotNull(Build.MODEL.trim { it <= ' ' }),
                    osApi = Optional.presentIfNotNull(Build.VERSION.SDK_INT),
                    chipset = Optional.presentIfNotNull(SystemPropertyUtils.get("ro.board.platform", "")),
                    chipsetHardware = Optional.presentIfNotNull(SystemPropertyUtils.get("ro.hardware", "")),
                    webViewPackageName = Optional.presentIfNotNull(packageInfoLazy?.packageName),
                    webViewVersionName = Optional.presentIfNotNull(packageInfoLazy?.versionName),
                    formFactor = Optional.present(
                        if (DeviceTypeUtils.isTablet(clientContext.appContext)) "tablet" else "phone"
                    ),
                )
            )
        )
    } catch (e: Exception) {
        ConfigRuntime.logError("failed to build config input params", e)
        NGPSdkConfigParams()
    }

    companion object {
        private const val TAG = "nf_config_agent"

        /**
         * Wraps WebView.getCurrentWebViewPackage so that any exception becomes null instead of
         * failing the params build.
         */
        private fun currentWebViewPackage(): PackageInfo? {
            return try {
                WebView.getCurrentWebViewPackage()
            } catch (e: Exception) {
                null
            }
        }

        private fun createCollector(
            clientContext: PlatformClientContext,
            configAgent: SdkConfigAgentImpl
        ): RuntimeConfigFetcher {
            // Builds the fetcher over the agent's graphQLRepository. It is called only from
            // collectorLazy, so one fetcher serves the whole agent.
            return RuntimeConfigFetcher(configAgent.graphQLRepository)
        }
    }

    override fun doInit() {
        // The three steps run in order in one coroutine. initCompleted waits for refreshConfig so
        // the status reflects the fetched release status, and the listener is registered only
        // afterwards, so a login or logout before init completes triggers no event.
        launch {
            refreshConfig()
            initCompleted(toStatus(platformStatus))
            registerForUserStateChanges(userAgent)
        }
    }

    private fun registerForUserStateChanges(userAgent: UserAgent) {
        if (userStatusListener != null) {
            Log.d(TAG, "userAgent state listener already registered, ignore.")
            return
        }
        Log.d(TAG, "registerForUserStateChanges loggedIn?:" + userAgent.isUserLoggedIn())
        // Each callback launches on the agent's scope because the listener callbacks are not
        // suspend functions. A login refetches the config, and a logout empties the ConfigRuntime
        // store.
        val listener = object : SimpleUserStatusListener() {
            override fun onLogin() {
                launch { dispatchConfigEvent(ConfigEvent.Refresh) }
            }

            override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
                launch { dispatchConfigEvent(ConfigEvent.Clear) }
            }
        }
        userStatusListener = listener
        userAgent.addListener(listener)
    }

    /**
     * Maps the release status to the init result: UNAVAILABLE and SUNSET give their NGP access
     * errors, and every other value, including null and UNKNOWN__, gives OK. For example, a game
     * fetched with SUNSET makes doInit report NGP_ACCESS_GAME_SUNSET.
     */
    private fun toStatus(status: NGP_GameReleaseStatus?): ImmutableStatus = when (status) {
        null,
        NGP_GameReleaseStatus.NEARING_SUNSET,
        NGP_GameReleaseStatus.RELEASED,
        NGP_GameReleaseStatus.PRE_RELEASE,
        NGP_GameReleaseStatus.PRE_RELEASE_TESTING,
        NGP_GameReleaseStatus.UNKNOWN__ -> StatusConstants.OK
        NGP_GameReleaseStatus.UNAVAILABLE -> StatusConstants.NGP_ACCESS_GAME_UNAVAILABLE
        NGP_GameReleaseStatus.SUNSET -> StatusConstants.NGP_ACCESS_GAME_SUNSET
    }

    private suspend fun dispatchConfigEvent(event: ConfigEvent) {
        // Moves event handling onto the agent's dispatcher, IO by default, whatever the caller's
        // context.
        withContext(dispatcher) {
            onConfigEvent(event)
        }
    }

    /**
     * The game fetch and the runtime config fetch are independent. A null game result still lets
     * the runtime config update, and a null runtime config still keeps a freshly fetched game.
     */
    private suspend fun refreshConfig() {
        withContext(dispatcher) {
            // The game's release and trial status come with the current game; a null result
            // leaves both as they were.
            collectorLazy.fetchGameConfig()?.let { game ->
                gameConfig = game
                trialStatus = game.ngpSignupConfig?.gameTrialStatus ?: NGP_GameTrialStatus.NONE
                platformStatus = game.ngpReleaseStatus
            }
            // A null fetch result leaves the runtime config and stateFlow as they were.
            val data = collectorLazy.fetchRuntimeConfig(readCoreStats()) ?: return@withContext
            // The store is updated before the flow, so anything triggered by the flow emission
            // that reads the getters already finds the new config in the store.
            runtimeLazy.update(data)
            stateFlow.value = data
            // The debug logging flag is derived again after every successful fetch; the remote
            // debug logger being off turns debug logging off.
            applyDebugFlags()
        }
    }

    /**
     * Only ever turns debug logging off. A true or missing remote flag leaves DebugConfig as it
     * is, so a later fetch with the flag on does not re-enable logging.
     */
    private fun applyDebugFlags() {
        if (runtimeLazy.runtimeConfig?.isRemoteDebugLoggerEnabled == false) {
            DebugConfig.disableDebugLogging()
        }
    }

    /**
     * Returns at once; the refetch runs later on the agent's scope, so callers cannot wait for its
     * result.
     */
    override fun refreshConfig(trigger: ConfigTrigger) {
        Log.d(TAG, "refreshConfig: ${trigger.triggerName}")
        launch { dispatchConfigEvent(ConfigEvent.Refresh) }
    }

    /**
     * Clear and Reset act on the store only. Refresh runs refreshConfig with the ConfigRuntime
     * store as its receiver, while ForceRefresh calls this agent's private fetch directly.
     */
    override suspend fun onConfigEvent(event: ConfigEvent) {
        when (event) {
            ConfigEvent.Clear -> runtimeLazy.clear()
            ConfigEvent.Reset -> runtimeLazy.reset()
            ConfigEvent.Refresh -> runtimeLazy.run { refreshConfig() }
            ConfigEvent.ForceRefresh -> refreshConfig()
        }
    }

    /**
     * The in-game config is fetched on each call; null when the backend has none.
     */
    override suspend fun fetchConfigValue(params: Map<String, String>): String? =
        withContext(dispatcher) {
            collectorLazy.fetchValue(params)
        }

    /**
     * Returns the cached game when there is one; otherwise it fetches and caches the result. A
     * null fetch is cached as null, so the next call fetches again.
     */
    private suspend fun getGameConfig(): NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame? {
        val gameConfig = this.gameConfig
        if (gameConfig == null) {
            return withContext(dispatcher) {
                collectorLazy.fetchGameConfig().also { this@SdkConfigAgentImpl.gameConfig = it }
            }
        }
        return gameConfig
    }

    /**
     * A pre-release game may come without game data; a stand-in game (id 0, no title, already
     * played) is returned then, so that case is not treated like a failure.
     */
    override suspend fun fetchGameInfo(): NgpCurrentPlatformGameQuery.Game? {
        // Returns null when no game could be fetched, and also when a game without game data has
        // any release status other than the two pre-release ones.
        val game = getGameConfig() ?: return null
        val releaseStatus = game.ngpReleaseStatus
        return game.game ?: if (releaseStatus == NGP_GameReleaseStatus.PRE_RELEASE ||
            releaseStatus == NGP_GameReleaseStatus.PRE_RELEASE_TESTING) {
            Log.d(TAG, "Prerelease game returned no game data, providing stub object")
            NgpCurrentPlatformGameQuery.Game(0, null, null, true)
        } else {
            null
        }
    }

    /**
     * True until a fetched game says the profile has not played it.
     */
    override fun hasPlayedGame(): Boolean =
        gameConfig?.game?.hasBeenPlayed ?: true

    /**
     * Always returns the same UserConfigImpl instance, built over this agent on the first call.
     */
    override fun getUserConfig(): UserConfig = snapshotLazy

    /**
     * A feature is on only if its entitlement has enabled == true. A missing list or entry means
     * false.
     */
    private fun isEntitled(namespace: NGPFeature_Namespace): Boolean =
        runtimeLazy.runtimeConfig?.ngpFeatureEntitlements?.entitlements?.any {
            // For example, entitlements [GUEST enabled=null, SOCIAL enabled=true] make
            // isGuestEnabled false and isSocialEnabled true. A namespace listed twice counts as on
            // if any of its entries is enabled.
            it.namespace == namespace &&
            it.enabled == true
        } ?: false

    override fun isGuestEnabled() = isEntitled(NGPFeature_Namespace.GUEST)

    override fun isClcsLoginEnabled() = isEntitled(NGPFeature_Namespace.CLCS_LOGIN)

    override fun isSocialEnabled() = isEntitled(NGPFeature_Namespace.SOCIAL)

    override fun isKidsGameEnabled() = isEntitled(NGPFeature_Namespace.KIDS_GAME)

    /**
     * Sign-up is off only when the config sets the sign-up action to DISABLED.
     */
    override fun isSignUpEnabled(): Boolean =
        runtimeLazy.runtimeConfig?.androidSdkConfig?.signupCopyAction != NGPAndroidSignupAction.DISABLED

    /**
     * The raw sign-up action, null when the config or its Android section is missing.
     * isSignUpEnabled reads the same field but treats null as enabled.
     */
    override val linkMode: NGPAndroidSignupAction?
        get() = runtimeLazy.runtimeConfig?.androidSdkConfig?.signupCopyAction

    /**
     * Unlike sign-up, these disable flags read false when the config or field is missing, so
     * nothing counts as disabled until the server sets the flag to true.
     */
    override fun isSharedDeviceIdDisabled(): Boolean =
        runtimeLazy.runtimeConfig?.androidSdkConfig?.isDeviceIdTokenDisabled == true

    override fun isSharedLogoutDisabled(): Boolean =
        runtimeLazy.runtimeConfig?.androidSdkConfig?.isSharedLogoutDisabled == true

    override fun isSsoDisabled(): Boolean =
        runtimeLazy.runtimeConfig?.androidSdkConfig?.isSsoDisabled == true

    /**
     * Legacy support reads false unless the config explicitly sets it to true.
     */
    override fun isLegacyGamerProfileIdEnabled(): Boolean =
        runtimeLazy.runtimeConfig?.isLegacyGamerProfileIdSupported == true

    override fun isLegacyGamerAccessTokenEnabled(): Boolean =
        runtimeLazy.runtimeConfig?.isLegacyGamerAccessTokenSupported == true

    /**
     * Null when the config has no refresh rate; no default interval is supplied here.
     */
    override fun getProfileRefreshIntervalSeconds(): Int? =
        runtimeLazy.runtimeConfig?.androidSdkConfig?.signupAccountRefreshRate

    /**
     * The automation setting that forces a merge overrides the server's experience. An absent or
     * other server experience falls back to GUEST_TO_MEMBER.
     */
    override fun getTransferType(): TransferType {
        if (GuestModeEvents.isTransferTypeMergeEnabled(this.context))
            return TransferType.MERGE
        return when (runtimeLazy.runtimeConfig?.guestTransferExperience) {
            NGPGuestTransferExperience.MERGEABLE -> TransferType.MERGE
            else -> TransferType.GUEST_TO_MEMBER
        }
    }

    override fun getQoeConfig(): QoeClConfiguration? {
        // Null when the config has no QoE section. The six sample percentages are passed by
        // position, so their order must match the QoeClConfiguration constructor.
        val qoe = runtimeLazy.runtimeConfig?.appQoeConfig ?: return null
        return QoeClConfiguration(
            qoe.batteryTrackingSamplePercentage,
            qoe.cpuTrackingSamplePercentage,
            qoe.fpsPerfTrackingSamplePercentage,
            qoe.memoryTrackingSamplePercentage,
            qoe.navigationLevelTrackingSamplePercentage,
            qoe.networkPerfTrackingSamplePercentage,
        )
    }

    /**
     * Returns the value set by the last successful game fetch or by updateTrialStatus, and NONE
     * before either.
     */
    override fun getGameTrialStatus() =
        trialStatus

    override fun observeValidity(): Flow<Boolean> {
        // Emits nothing before the first config arrives. After that it emits true when a
        // post-login navigation is set, and emits again only when that answer changes.
        return stateFlow.filterNotNull().map { it.ngpPostLoginNavigation != null }.distinctUntilChanged()
    }

    override fun observeSocialUiExperience(): Flow<UiExperience> {
        // Unlike getSocialUiExperience, this flow ignores the SOCIAL entitlement. It maps NONE,
        // UNKNOWN__ and null to UiExperience.NONE.
        return stateFlow.filterNotNull().map {
            when (it.ngpSocialExperience) {
                NGPSocialExperience.NATIVE -> UiExperience.NATIVE
                NGPSocialExperience.WEBVIEW -> UiExperience.WEBVIEW
                else -> UiExperience.NONE
            }
        }.distinctUntilChanged()
    }

    override fun observeSocialFeatureFlags(): Flow<SocialFeatureFlags> {
        // Also ignores the entitlement. Repeated fetches with equal flags are suppressed by
        // distinctUntilChanged, which relies on SocialFeatureFlags equality.
        return stateFlow.filterNotNull().map { toSocialFeatureFlags(it.ngpSocialFeatureFlags) }
            .distinctUntilChanged()
    }

    /**
     * A missing section or entry means false, so a null flags object gives four disabled flags.
     */
    private fun toSocialFeatureFlags(flags: NgpSdkConfigQuery.NgpSocialFeatureFlags?) =
        SocialFeatureFlags(
            FeatureFlag(flags?.blocking?.enabled ?: false),
            FeatureFlag(flags?.friends?.enabled ?: false),
            FeatureFlag(flags?.reporting?.enabled ?: false),
            FeatureFlag(flags?.settings?.enabled ?: false)
        )

    /**
     * The entitlement check wins: when SOCIAL is not entitled, the result is NONE whatever
     * experience the config names. For example, entitled with WEBVIEW gives WEBVIEW, while not
     * entitled with WEBVIEW gives NONE.
     */
    override fun getSocialUiExperience(): UiExperience {
        val isSocialEnabled = isSocialEnabled()
        val socialUiExperience = runtimeLazy.runtimeConfig?.ngpSocialExperience
        Log.d(TAG, "isFeatureEnabled $isSocialEnabled and socialUiExperience from runtimeConfig $socialUiExperience")
        if (!isSocialEnabled) {
            Log.d(TAG, "Social entitlement is FALSE, setting social UI experience to NONE")
            return UiExperience.NONE
        }
        return when (socialUiExperience) {
            null -> UiExperience.NONE
            NGPSocialExperience.NONE -> UiExperience.NONE
            NGPSocialExperience.NATIVE -> UiExperience.NATIVE
            NGPSocialExperience.WEBVIEW -> UiExperience.WEBVIEW
            NGPSocialExperience.UNKNOWN__ -> UiExperience.NONE
        }
    }

    /**
     * Uses the same entitlement gate as getSocialUiExperience. When entitled, missing flags still
     * map to false through toSocialFeatureFlags.
     */
    override fun getSocialFeatureFlags(): SocialFeatureFlags {
        val isSocialEnabled = isSocialEnabled()
        val socialFeatureFlags = runtimeLazy.runtimeConfig?.ngpSocialFeatureFlags
        Log.d(TAG, "isFeatureEnabled $isSocialEnabled and socialFeatureFlags from runtimeConfig $socialFeatureFlags")
        if (!isSocialEnabled) {
            Log.d(TAG, "Social entitlement is FALSE, setting social feature flags to FALSE")
            return SocialFeatureFlags()
        }
        return toSocialFeatureFlags(socialFeatureFlags)
    }

    /**
     * The fallbacks are the WebViewConfig defaults when the config or a field is missing.
     */
    internal val webViewConfig: WebViewConfig
        get() {
            val runtimeConfig = runtimeLazy.runtimeConfig?.androidSdkConfig?.webViewConfig
            Log.d(TAG, "webViewConfig runtimeConfig $runtimeConfig")
            return runtimeConfig?.let {
                WebViewConfig(
                    backgroundSetupTimeoutSeconds = it.backgroundSetupTimeout,
                    openViewSetupTimeoutSeconds = it.openViewSetupTimeout,
                    openViewTimeoutSeconds = it.openViewTimeout
                )
            } ?: WebViewConfig()
        }

    /**
     * Runs up to three Boolean checks in sequence, each a static method taken from ReflectionCache
     * or resolved there and invoked with the app context. The first check that returns true makes
     * the result NONE and skips the rest; the config's post-login navigation is used only when all
     * three return false. A reflection failure is rethrown as its cause, so an exception raised
     * inside the invoked method reaches the caller unwrapped.
     */
    override fun getLaunchDestination(): ConfigFlag {
        // Environment checks resolved by reflection; any positive result keeps the default destination
        val context = clientContext.appContext
        val firstCheck = try {
            val cached = ReflectionCache.getCached(121915370)
            ((cached ?: ReflectionCache.resolveMethod(
                View.MeasureSpec.getSize(0) + 69,
                43 - (Process.myTid() shr 22),
                Color.red(0).toChar(),
                1821763076,
                false,
                "putMetric",
                arrayOf<Class<*>>(Context::class.java)
            )) as Method).invoke(null, context) as Boolean
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (!firstCheck) {
            val context1 = clientContext.appContext
            val secondCheck = try {
                val cached = ReflectionCache.getCached(-2088808317)
                ((cached ?: ReflectionCache.resolveMethod(
                    69 - TextUtils.getCapsMode("", 0, 0),
                    TextUtils.lastIndexOf("", '0', 0) + 44,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    -391188115,
                    false,
                    "getMetric",
                    arrayOf<Class<*>>(Context::class.java)
                )) as Method).invoke(null, context1) as Boolean
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!secondCheck) {
                val context2 = clientContext.appContext
                val thirdCheck = try {
                    val cached = ReflectionCache.getCached(1588250470)
                    ((cached ?: ReflectionCache.resolveMethod(
                        Process.getGidForName("") + 70,
                        Color.green(0) + 43,
                        Color.red(0).toChar(),
                        897279624,
                        false,
                        "diff",
                        arrayOf<Class<*>>(Context::class.java)
                    )) as Method).invoke(null, context2) as Boolean
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (!thirdCheck) {
                    // PROFILE_GATE and DISCOVERY_HOME map one to one; a missing config or any
                    // other value gives NONE.
                    return when (runtimeLazy.runtimeConfig?.ngpPostLoginNavigation) {
                        NGPPostLoginNavigation.PROFILE_GATE -> ConfigFlag.PROFILE_GATE
                        NGPPostLoginNavigation.DISCOVERY_HOME -> ConfigFlag.DISCOVERY_HOME
                        else -> ConfigFlag.NONE
                    }
                }
            }
        }
        return ConfigFlag.NONE
    }

    /**
     * This is null when there is no player gate section. Locations that PlayerGateLocation.fromType
     * cannot map are dropped, and a missing failure count becomes 0.
     */
    override fun getPlayerGateConfig() = runtimeLazy.runtimeConfig?.ngpPlayerGateConfig?.let { runtime ->
        PlayerGateConfig(
            gateLocations = runtime.gateLocations
                ?.mapNotNull { PlayerGateLocation.fromType(it) } ?: emptyList(),
            maximumGateFailures = runtime.maximumGateFailures ?: 0,
            playerAgeGate = PlayerAgeGate(runtime.playerAgeGate),
        )
    }

    /*
     * Hand-ons for ConfigAgent, the older entry point of the runtime-config job, which works over
     * this agent's store, flow and game status.
     */
    internal val configRuntime: ConfigRuntime
        get() = runtimeLazy

    /**
     * Exposes the mutable flow itself, so a value set through it reaches every observe method just
     * as a fetch does.
     */
    internal val configFlow: MutableStateFlow<NgpSdkConfigQuery.NgpSdkConfig?>
        get() = stateFlow

    /**
     * Rebuilt on each read, so device details are gathered again every time.
     */
    internal val sdkConfigParams: NGPSdkConfigParams
        get() = readCoreStats()

    internal val profileManager: UserAgent
        get() = userAgent

    internal val releaseStatus: NGP_GameReleaseStatus?
        get() = platformStatus

    /**
     * Changes only the cached status returned by getGameTrialStatus; nothing is fetched or
     * emitted.
     */
    internal fun updateTrialStatus(status: NGP_GameTrialStatus) {
        trialStatus = status
    }

    /**
     * Only releaseStatus and later statusOf callers see the new value; nothing is notified.
     */
    internal fun updateReleaseStatus(status: NGP_GameReleaseStatus) {
        platformStatus = status
    }

    /**
     * Gives callers outside the class the same release-status mapping that doInit uses.
     */
    internal fun statusOf(status: NGP_GameReleaseStatus?): ImmutableStatus = toStatus(status)

    /**
     * Lets a caller that updated the store itself reapply the debug flag, as refreshConfig does
     * after each fetch.
     */
    internal fun onConfigUpdated() = applyDebugFlags()
}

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
import com.netflix.games.device.DeviceInfoProvider
import com.netflix.games.social.ui.SocialFeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialUiExperience
import com.netflix.games.social.ui.WebViewConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.ImmutableStatus
import com.netflix.mediaclient.reflect.ReflectionCache
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.ServiceFlags
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider
import com.netflix.mediaclient.service.user.AccountTransferHelper
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserConfig
import com.netflix.mediaclient.service.user.UserConfigImpl
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.mediaclient.util.DeviceFormFactor
import com.netflix.mediaclient.util.DeviceUtils
import com.netflix.mediaclient.util.SystemPropertyUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.GameConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.RuntimeConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.AccountMergeStatus
import com.netflix.nfgsdk.internal.graphql.data.type.ConfigInputParams
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureType
import com.netflix.nfgsdk.internal.graphql.data.type.LaunchDestinationType
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.ReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.ShareType
import com.netflix.nfgsdk.internal.graphql.data.type.SocialUiExperienceType
import com.netflix.nfgsdk.internal.qoe.api.QoeConfig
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
    private var gameConfig: GameConfigQuery.Data? = null
    private var userStatusListener: UserStatusListener? = null
    private val agentName = "SdkConfigAgent"
    /**
     * This is created on the first getUserConfig call. The tablet check is passed as a lambda, so
     * UserConfigImpl decides when to evaluate it.
     */
    private val snapshotLazy by lazy { UserConfigImpl(this) { DeviceFormFactor.isTablet(context.androidContext) } }
    private var trialStatus = NGP_GameTrialStatus.NONE
    private var platformStatus: ReleaseStatus? = ReleaseStatus.UNKNOWN__

    private val runtimeLazy by lazy {
        ConfigRuntime(context.androidContext)
    }
    /**
     * This stays null until the first successful fetch, and the observe flows skip that null.
     */
    private val stateFlow = MutableStateFlow<RuntimeConfigQuery.Data?>(null)
    private val collectorLazy by lazy {
        createCollector(context, this)
    }
    /**
     * This is looked up once. If the lookup fails, packageName and packageVersion are sent as
     * absent.
     */
    private val packageInfoLazy: PackageInfo? by lazy { currentWebViewPackage() }

    /**
     * Collects device and package details sent as input for the runtime config request.
     */
    private fun readCoreStats(): ConfigInputParams = try {
        ConfigInputParams(
            isAndroid = Optional.presentIfNotNull(
                DeviceUtils.getDeviceMemory(
                    clientContext.androidContext
                ).toInt()
            ),
            manufacturer = Optional.presentIfNotNull(Build.MANUFACTURER.trim { it <= ' ' }),
            model = Optional.presentIfNotNull(Build.MODEL.trim { it <= ' ' }),
            osInt = Optional.presentIfNotNull(Build.VERSION.SDK_INT),
            boardPlatform = Optional.presentIfNotNull(SystemPropertyUtils.get("ro.board.platform", "")),
            hardware = Optional.presentIfNotNull(SystemPropertyUtils.get("ro.hardware", "")),
            osVersion = Optional.presentIfNotNull(DeviceInfoProvider.get(this.context).osVersion),
            esn = Optional.presentIfNotNull(EsnProvider.getEsn()),
            packageName = Optional.presentIfNotNull(packageInfoLazy?.packageName),
            packageVersion = Optional.presentIfNotNull(packageInfoLazy?.versionName)
        )
    } catch (e: Exception) {
        ConfigRuntime.logError("failed to build config input params", e)
        ConfigInputParams()
    }

    companion object {
        private const val TAG = "nf_config_agent"

        /**
         * Any exception from the WebView lookup is treated as "no WebView package".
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
            return RuntimeConfigFetcher(clientContext.androidContext, configAgent.graphQLRepository)
        }
    }

    override fun doInit() {
        // Init is asynchronous. The config is fetched before initCompleted so that platformStatus
        // reflects the server's answer. The user listener is added only afterwards, so login
        // changes made while the first fetch is running are not observed.
        launch {
            refreshConfig()
            initCompleted(toStatus(platformStatus))
            registerForUserStateChanges(userAgent)
        }
    }

    private fun registerForUserStateChanges(userAgent: UserAgent) {
        // This keeps a second doInit from adding a duplicate listener to the user agent.
        if (userStatusListener != null) {
            Log.d(TAG, "userAgent state listener already registered, ignore.")
            return
        }
        Log.d(TAG, "registerForUserStateChanges loggedIn?:" + userAgent.isUserLoggedIn())
        val listener = object : UserStatusListener {
            override fun onUserStatusChanged(loggedIn: Boolean) {
                launch {
                    // Logging in fetches the config again, and logging out clears the runtime
                    // config.
                    dispatchConfigEvent(if (loggedIn) ConfigEvent.Refresh else ConfigEvent.Clear)
                }
            }
        }
        userStatusListener = listener
        userAgent.addListener(listener)
    }

    /**
     * Null and unknown release statuses map to OK. If a fetch returns nothing, platformStatus
     * stays UNKNOWN__ and init still succeeds. Only UNAVAILABLE and SUNSET report a blocking
     * status.
     */
    private fun toStatus(status: ReleaseStatus?): ImmutableStatus = when (status) {
        null,
        ReleaseStatus.NEARING_SUNSET,
        ReleaseStatus.RELEASED,
        ReleaseStatus.PRE_RELEASE,
        ReleaseStatus.PRE_RELEASE_TESTING,
        ReleaseStatus.UNKNOWN__ -> CommonStatus.OK
        ReleaseStatus.UNAVAILABLE -> CommonStatus.GAME_UNAVAILABLE
        ReleaseStatus.SUNSET -> CommonStatus.GAME_SUNSET
    }

    private suspend fun dispatchConfigEvent(event: ConfigEvent) {
        // Config events are always handled on the agent's dispatcher, whichever coroutine
        // triggered them.
        withContext(dispatcher) {
            onConfigEvent(event)
        }
    }

    private suspend fun refreshConfig() {
        withContext(dispatcher) {
            // A null fetch result leaves everything as it was: the runtime, trial and platform
            // status, and stateFlow keep their previous values.
            val data = collectorLazy.fetchRuntimeConfig(readCoreStats()) ?: return@withContext
            // The runtime is updated before stateFlow emits, so observers that call the getters on
            // an emission read the new data.
            runtimeLazy.update(data)
            trialStatus = data.gameTrialStatus ?: NGP_GameTrialStatus.NONE
            platformStatus = data.releaseStatus
            stateFlow.value = data
            // The debug logging flag is derived again after every successful fetch, and it is
            // false when the config leaves it unset.
            applyDebugFlags()
        }
    }

    private fun applyDebugFlags() {
        ServiceFlags.debugLoggingEnabled = runtimeLazy.runtimeConfig.isDebugLoggingEnabled == true
    }

    override suspend fun onConfigEvent(event: ConfigEvent) {
        when (event) {
            ConfigEvent.Clear -> runtimeLazy.clear()
            ConfigEvent.Reset -> runtimeLazy.reset()
            ConfigEvent.Refresh -> runtimeLazy.run { refreshConfig() }
            ConfigEvent.ForceRefresh -> refreshConfig()
        }
    }

    override suspend fun fetchConfigValue(params: Map<String, String>): String =
        withContext(dispatcher) {
            collectorLazy.fetchValue(params)
        }

    /**
     * The result is cached only when the fetch is non-null, so a null result means the next call
     * fetches again.
     */
    override suspend fun getGameConfig(): GameConfigQuery.Data? {
        val gameConfig = this.gameConfig
        if (gameConfig == null) {
            return withContext(dispatcher) {
                collectorLazy.fetchGameConfig().also { this@SdkConfigAgentImpl.gameConfig = it }
            }
        }
        return gameConfig
    }

    override fun getAgentName() = agentName

    override fun getUserConfig(): UserConfig = snapshotLazy

    override fun isAchievementsEnabled() =
        runtimeLazy.runtimeConfig.sdkSettings
            ?.isAchievementsEnabled == true

    override fun getAllowedIds(): Collection<String> {
        if (runtimeLazy.runtimeConfig.sdkSettings?.allowedIds == null) {
            return emptyList()
        }
        return runtimeLazy.runtimeConfig.sdkSettings?.allowedIds!!
    }

    override fun isPrefetchEnabled() =
        runtimeLazy.runtimeConfig.sdkSettings
            ?.isPrefetchEnabled == true

    /**
     * A feature is on only if some entry of that type has enabled == true. A missing list or entry
     * means false.
     */
    override fun isBacktraceAttachmentEnabled() =
        runtimeLazy.runtimeConfig.featureList?.features?.any {
            it.type == FeatureType.BACKTRACE_ATTACHMENT &&
            it.enabled == true
        } ?: false

    override fun isGuestEnabled() =
        runtimeLazy.runtimeConfig.featureList?.features?.any {
            it.type == FeatureType.GUEST &&
            it.enabled == true
        } ?: false

    override fun isClcsLoginEnabled() =
        runtimeLazy.runtimeConfig.featureList?.features?.any {
            it.type == FeatureType.CLCS_LOGIN &&
            it.enabled == true
        } ?: false

    override fun isSocialEnabled() =
        runtimeLazy.runtimeConfig.featureList?.features?.any {
            it.type == FeatureType.SOCIAL &&
            it.enabled == true
        } ?: false

    override fun isKidsGameEnabled() =
        runtimeLazy.runtimeConfig.featureList?.features?.any {
            it.type == FeatureType.KIDS_GAME &&
            it.enabled == true
        } ?: false

    /**
     * A merge requirement found locally overrides the server's status. An absent or unknown server
     * status falls back to GUEST_TO_MEMBER.
     */
    override fun getTransferType(): TransferType {
        if (AccountTransferHelper.isMergeRequired(this.context))
            return TransferType.MERGE
        return when (runtimeLazy.runtimeConfig.accountMergeStatus
            ?: return TransferType.GUEST_TO_MEMBER) {
            AccountMergeStatus.UNMERGEABLE -> TransferType.GUEST_TO_MEMBER
            AccountMergeStatus.MERGEABLE -> TransferType.MERGE
            AccountMergeStatus.UNKNOWN__ -> TransferType.GUEST_TO_MEMBER
        }
    }

    override fun isCloudSaveEnabled(): Boolean =
        runtimeLazy.runtimeConfig.isCloudSaveEnabled == true

    override fun isKidsModeEnabled() =
        runtimeLazy.runtimeConfig.isKidsGameAllowed == true

    override val isKidsGameAllowed: Boolean
        get() =
            runtimeLazy.runtimeConfig.isKidsGameAllowed == true

    /**
     * The default is COPY when no share type is configured.
     */
    override fun getShareType() =
        runtimeLazy.runtimeConfig.sdkSettings
            ?.shareType ?: ShareType.COPY

    /**
     * This is null when the runtime config has no QoE section.
     */
    override fun getQoeConfig(): QoeConfig? {
        val qoe = runtimeLazy.runtimeConfig.qoeConfig ?: return null
        return QoeConfig(qoe.enabled, qoe.sampleRate, qoe.batchSize, qoe.flushIntervalMs, qoe.maxEvents, qoe.endpoint)
    }

    override fun isConfigAgentEnabled() = true

    override fun isRuntimeConfigEnabled() = true

    override fun getGameTrialStatus() =
        trialStatus

    /**
     * Nothing is emitted before the first fetch, and repeated values are suppressed.
     */
    override fun observeValidity(): Flow<Boolean> {
        return stateFlow.filterNotNull().map { it.launchDestination != null }.distinctUntilChanged()
    }

    override fun observeSocialUiExperience(): Flow<SocialUiExperience> {
        // A null or unknown experience type maps to NONE.
        return stateFlow.filterNotNull().map {
            when (it.socialUiExperience) {
                SocialUiExperienceType.NATIVE -> SocialUiExperience.NATIVE
                SocialUiExperienceType.WEBVIEW -> SocialUiExperience.WEBVIEW
                else -> SocialUiExperience.NONE
            }
        }.distinctUntilChanged()
    }

    override fun observeSocialFeatureFlags(): Flow<SocialFeatureFlags> {
        return stateFlow.filterNotNull().map {
            val flags = it.socialFeatureFlags
            SocialFeatureFlags(
                SocialFeatureFlag(flags?.friends?.enabled ?: false),
                SocialFeatureFlag(flags?.invites?.enabled ?: false),
                SocialFeatureFlag(flags?.notifications?.enabled ?: false),
                SocialFeatureFlag(flags?.presence?.enabled ?: false)
            )
        }.distinctUntilChanged()
    }

    /**
     * The social entitlement gates the experience: when it is off, the result is NONE whatever the
     * config says.
     */
    override fun getSocialUiExperience(): SocialUiExperience {
        val isSocialEnabled = isSocialEnabled()
        val socialUiExperience = runtimeLazy.runtimeConfig.socialUiExperience
        Log.d(TAG, "isFeatureEnabled $isSocialEnabled and socialUiExperience from runtimeConfig $socialUiExperience")
        if (!isSocialEnabled) {
            Log.d(TAG, "Social entitlement is FALSE, setting social UI experience to NONE")
            return SocialUiExperience.NONE
        }
        return when (socialUiExperience) {
            null -> SocialUiExperience.NONE
            SocialUiExperienceType.NONE -> SocialUiExperience.NONE
            SocialUiExperienceType.NATIVE -> SocialUiExperience.NATIVE
            SocialUiExperienceType.WEBVIEW -> SocialUiExperience.WEBVIEW
            SocialUiExperienceType.UNKNOWN__ -> SocialUiExperience.NONE
        }
    }

    /**
     * The default is 60 seconds when the setting is absent.
     */
    override fun getSessionTimeoutSeconds(): Int =
        runtimeLazy.runtimeConfig.sdkSettings
            ?.sessionTimeoutSeconds?.toInt() ?: 60

    /**
     * The game counts as enabled until getGameConfig has loaded a config that says otherwise.
     */
    override fun isGameEnabled(): Boolean =
        gameConfig?.isGameEnabled ?: true

    override val isAndroid: Boolean
        get() =
            runtimeLazy.runtimeConfig.sdkSettings
                ?.isAndroidEnabled == true

    /**
     * With social disabled this returns default-constructed flags and ignores the config. Each
     * flag that is missing is false.
     */
    override val isValidForMaturityRating: SocialFeatureFlags
        get() {
            val isSocialEnabled = isSocialEnabled()
            val socialFeatureFlags = runtimeLazy.runtimeConfig.socialFeatureFlags
            Log.d(TAG, "isFeatureEnabled $isSocialEnabled and socialFeatureFlags from runtimeConfig $socialFeatureFlags")
            if (!isSocialEnabled) {
                Log.d(TAG, "Social entitlement is FALSE, setting social feature flags to FALSE")
                return SocialFeatureFlags()
            }
            return SocialFeatureFlags(
                SocialFeatureFlag(socialFeatureFlags?.friends?.enabled ?: false),
                SocialFeatureFlag(socialFeatureFlags?.invites?.enabled ?: false),
                SocialFeatureFlag(socialFeatureFlags?.notifications?.enabled ?: false),
                SocialFeatureFlag(socialFeatureFlags?.presence?.enabled ?: false)
            )
        }

    /**
     * The fallbacks are 60 active WebViews, 10 minutes and 10 ms when the config or a field is
     * missing.
     */
    override val webViewConfig: WebViewConfig
        get() {
            val runtimeConfig = runtimeLazy.runtimeConfig.sdkSettings?.webViewConfig
            Log.d(TAG, "webViewConfig runtimeConfig $runtimeConfig")
            return WebViewConfig(
                maxActiveWebViews = runtimeConfig?.maxActiveWebViews ?: 60,
                minRequiredMinutes = runtimeConfig?.minRequiredMinutes ?: 10,
                preLoadWaitTimeInMs = runtimeConfig?.preLoadWaitTimeInMs ?: 10
            )
        }

    override fun getLaunchDestination(): LaunchDestination {
        // Environment checks resolved by reflection; any positive result keeps the default destination
        val context = clientContext.androidContext
        // Each check must return a Boolean. If the reflective call fails, its underlying cause is
        // rethrown so the caller sees the check's own exception and not the invocation wrapper. A
        // cached Method is used when present; otherwise one is resolved.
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
        // The three checks run in order, and each runs only when the one before returned false.
        // Any true result skips the rest and returns NONE at the end.
        if (!firstCheck) {
            val context1 = clientContext.androidContext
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
                val context2 = clientContext.androidContext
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
                    // The runtime config picks the destination only when all three checks report
                    // false. A null or unrecognised destination maps to NONE.
                    return when (runtimeLazy.runtimeConfig.launchDestination) {
                        LaunchDestinationType.PROFILE_GATE -> LaunchDestination.PROFILE_GATE
                        LaunchDestinationType.DISCOVERY_HOME -> LaunchDestination.DISCOVERY_HOME
                        else -> LaunchDestination.NONE
                    }
                }
            }
        }
        return LaunchDestination.NONE
    }

    /**
     * This is null when there is no playerGate section. Locations that PlayerGateLocation.from
     * cannot map are dropped, and a missing delay becomes 0.
     */
    override fun getPlayerGateConfig() = runtimeLazy.runtimeConfig.playerGate?.let { runtime ->
        PlayerGateConfig(
            defaultPlayerGates = runtime.defaultPlayerGates
                ?.mapNotNull { PlayerGateLocation.from(it) } ?: emptyList(),
            recreationDelayFromServiceInit = runtime.recreationDelayFromServiceInit?.toInt() ?: 0,
            playerAgeGate = PlayerAgeGate(runtime.playerAgeGate),
        )
    }
}

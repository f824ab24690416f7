/*
 * Builds the SDK's public APIs in one pass over a single platform. start wraps the context, gets
 * or creates the platform with one CL logger, and returns null if that throws; only once the
 * platform exists does it initialize the SDK, start the debug commands and read the user and
 * config agents. Those agents, the CL logger and one access service then feed the factories. Apis
 * holds the one instance of each API that the call produced, while the platform comes from
 * getOrCreate.
 */
package com.netflix.games.internal

import android.content.Context
import com.netflix.games.GamesLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.features.leaderboards.LeaderboardsClientFactory
import com.netflix.games.gameconfiguration.GameConfigurationApi
import com.netflix.games.gameconfiguration.GameConfigurationFactory
import com.netflix.games.messaging.deeplinks.DeepLinksApi
import com.netflix.games.messaging.deeplinks.DeepLinksApiFactory
import com.netflix.games.network.ConnectivityNetworkState
import com.netflix.games.performance.crashreporting.CrashReportingApi
import com.netflix.games.performance.crashreporting.CrashReportingFactory
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import com.netflix.games.progression.leaderboards.LeaderboardsFactory
import com.netflix.games.progression.stats.StatsApi
import com.netflix.games.progression.stats.StatsFactory
import com.netflix.games.session.UserAgentHolder
import com.netflix.games.sharing.SharingApi
import com.netflix.games.sharing.SharingApiFactory
import com.netflix.games.logging.LogIdProvider
import com.netflix.games.logging.SdkLogger
import com.netflix.games.messaging.notifications.NotificationsApi
import com.netflix.games.messaging.notifications.NotificationsApiFactory
import com.netflix.games.player.access.AccessApi
import com.netflix.games.player.access.AccessClientImpl
import com.netflix.games.player.access.AccessServiceImpl
import com.netflix.games.progression.achievements.AchievementServiceImpl
import com.netflix.games.progression.achievements.AchievementsApi
import com.netflix.games.progression.achievements.AchievementsApiImpl
import com.netflix.games.progression.achievements.logging.AchievementEventReporter
import com.netflix.games.social.SocialApi
import com.netflix.games.social.SocialApiFactory
import com.netflix.games.social.SocialFeaturesImpl
import com.netflix.games.state.SessionState
import com.netflix.games.storage.blobs.BlobStoreApi
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformFactory
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.NetflixSdkImpl
import com.netflix.nfgsdk.internal.access.GameAccessRepository
import com.netflix.nfgsdk.internal.cloudsave.BlobStoreClientImpl
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventReporter
import com.netflix.nfgsdk.internal.eventsink.EventSink
import kotlinx.coroutines.Dispatchers

/**
 * The SDK's start behind the facade ([com.netflix.games.NetflixGames]): the platform, created once through
 * [NetflixPlatformFactory.getOrCreateNetflixPlatform] (which [com.netflix.mediaclient.service.NetflixPlatformProvider]
 * then hands out), [NetflixSdkImpl.initialize] (platform start, crash reporting, error logging, QoE), the debug
 * broadcast commands ([HeadlessCommandsInitializer]), and the public
 * APIs over the platform's agents.
 */
internal object SdkStart {
    private const val TAG = "nf_SdkStart"

    /**
     * Plain holder of the eleven APIs built by one start call; it has no behaviour of its own.
     */
    class Apis(
        val access: AccessApi,
        val social: SocialApi,
        val blobStore: BlobStoreApi,
        val achievements: AchievementsApi,
        val notifications: NotificationsApi,
        val stats: StatsApi,
        val leaderboards: LeaderboardsApi,
        val deepLinks: DeepLinksApi,
        val sharing: SharingApi,
        val crashReporting: CrashReportingApi,
        val gameConfiguration: GameConfigurationApi,
    )

    /** The APIs once the platform is created; null, with the cause logged, when it can't be. */
    @JvmStatic
    fun start(context: Context): Apis? {
        val appContext = GameAppContext.getInstance(context)
        /**
         * The same CL logger instance goes to the platform, the access service, cloud save's event
         * reporter, notifications and crash reporting.
         */
        val clLogger = ClLoggerImpl()
        /**
         * Only Exception is caught; an Error thrown while creating the platform still propagates
         * out of start.
         */
        val platform = try {
            NetflixPlatformFactory.getOrCreateNetflixPlatform(appContext, clLogger)
        } catch (e: Exception) {
            Log.e(TAG, e, "the platform could not be created")
            // Returning here skips initialize, the debug commands and every API, so a failed start
            // leaves nothing half built by this call.
            return null
        }
        /**
         * Runs after the platform exists and before any agent is read from it or any API is built.
         */
        NetflixSdkImpl(context, platform).initialize()
        // The debug broadcast commands (debuggable apps only).
        HeadlessCommandsInitializer(context.applicationContext, platform).start()
        val services = platform.services()
        /**
         * Neither agent lookup nor cast is guarded like the platform creation above, so a failure
         * here propagates to the caller.
         */
        val userAgent = services.getAgent(UserAgent::class.java) as UserAgent
        val sdkConfig = services.getAgent(SdkConfigAgent::class.java) as SdkConfigAgent
        /**
         * This one access service backs both the access client and the deep links API below. Its
         * repository is given the raw context rather than appContext.
         */
        val access = AccessServiceImpl(platform, appContext, userAgent, sdkConfig, clLogger,
            GameAccessRepository(context, userAgent))
        /**
         * Most APIs get an SdkLogger of their own. Achievements uses Dispatchers.IO for both its
         * service and its API wrapper. Leaderboards pairs the client built over this platform with
         * a UserAgentHolder over the same platform. Game configuration reads connectivity from the
         * raw context.
         */
        return Apis(
            access = AccessClientImpl(access, GamesLogger()),
            social = SocialApiFactory.create(context, userAgent, SocialFeaturesImpl(context, userAgent, sdkConfig),
                sdkConfig, SdkLogger()),
            blobStore = BlobStoreClientImpl(CloudSaveEventReporter(clLogger, null), appContext, platform, EventSink),
            achievements = AchievementsApiImpl(AchievementServiceImpl(platform, SessionState(), LogIdProvider(),
                Dispatchers.IO, "nf_achievementServiceImpl", AchievementEventReporter()), SdkLogger(), Dispatchers.IO),
            notifications = NotificationsApiFactory.create(context, platform, clLogger, SdkLogger()),
            stats = StatsFactory.create(context, platform),
            leaderboards = LeaderboardsFactory.create(LeaderboardsClientFactory.create(platform, SdkLogger()),
                UserAgentHolder(platform)),
            deepLinks = DeepLinksApiFactory.create(SdkLogger(), userAgent, access),
            sharing = SharingApiFactory.create(userAgent, SdkLogger()),
            crashReporting = CrashReportingFactory.create(clLogger, sdkConfig, appContext),
            gameConfiguration = GameConfigurationFactory.create(sdkConfig, ConnectivityNetworkState(context), SdkLogger()),
        )
    }
}

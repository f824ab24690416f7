package com.netflix.games;

import com.netflix.games.gameconfiguration.GameConfigurationApi;
import com.netflix.games.internal.SdkStart;
import com.netflix.games.messaging.deeplinks.DeepLinksApi;
import com.netflix.games.messaging.notifications.NotificationsApi;
import com.netflix.games.performance.crashreporting.CrashReportingApi;
import com.netflix.games.player.access.AccessApi;
import com.netflix.games.progression.achievements.AchievementsApi;
import com.netflix.games.progression.leaderboards.LeaderboardsApi;
import com.netflix.games.progression.stats.StatsApi;
import com.netflix.games.sharing.SharingApi;
import com.netflix.games.social.SocialApi;
import com.netflix.games.storage.blobs.BlobStoreApi;

/**
 * The SDK's facade: the game reaches the public APIs through it. NetflixSdkInitializer hands it to
 * androidx.startup once the SDK has started.
 */
public final class NetflixGames {
    public static final NetflixGames instance = new NetflixGames();

    private volatile AccessApi accessApi;
    private volatile SocialApi socialApi;
    private volatile BlobStoreApi blobStoreApi;
    private volatile AchievementsApi achievementApi;
    private volatile NotificationsApi notificationsApi;
    private volatile StatsApi statsApi;
    private volatile LeaderboardsApi leaderboardsApi;
    private volatile DeepLinksApi deepLinksApi;
    private volatile SharingApi sharingApi;
    private volatile CrashReportingApi crashReportingApi;
    private volatile GameConfigurationApi gameConfigurationApi;

    private boolean started;

    private NetflixGames() {
    }

    /** Starts the platform and sets the APIs over it, once (SdkStart); they stay null when the platform can't be created. */
    private synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        SdkStart.Apis apis = SdkStart.start(SdkContextHolder.getContext());
        if (apis == null) {
            return;
        }
        accessApi = apis.getAccess();
        socialApi = apis.getSocial();
        blobStoreApi = apis.getBlobStore();
        achievementApi = apis.getAchievements();
        notificationsApi = apis.getNotifications();
        statsApi = apis.getStats();
        leaderboardsApi = apis.getLeaderboards();
        deepLinksApi = apis.getDeepLinks();
        sharingApi = apis.getSharing();
        crashReportingApi = apis.getCrashReporting();
        gameConfigurationApi = apis.getGameConfiguration();
    }

    /** The player access API, which the SDK's start sets once the platform is up. */
    public AccessApi getAccessApi() {
        return accessApi;
    }

    /** The social API, set with the others at the SDK's start. */
    public SocialApi getSocialApi() {
        return socialApi;
    }

    /** The cloud save API. */
    public BlobStoreApi getBlobStoreApi() {
        return blobStoreApi;
    }

    /** The achievements API. */
    public AchievementsApi getAchievementApi() {
        return achievementApi;
    }

    /** The push notifications API. */
    public NotificationsApi getNotificationsApi() {
        return notificationsApi;
    }

    /** The stats API. */
    public StatsApi getStatsApi() {
        return statsApi;
    }

    /** The leaderboards API. */
    public LeaderboardsApi getLeaderboardsApi() {
        return leaderboardsApi;
    }

    /** The deep links API. */
    public DeepLinksApi getDeepLinksApi() {
        return deepLinksApi;
    }

    /** The share sheet API. */
    public SharingApi getSharingApi() {
        return sharingApi;
    }

    /** The crash reporting API. */
    public CrashReportingApi getCrashReportingApi() {
        return crashReportingApi;
    }

    /** The experiment (game configuration) API. */
    public GameConfigurationApi getGameConfigurationApi() {
        return gameConfigurationApi;
    }

    /** The facade for the game. */
    public static NetflixGames getInstance() {
        return instance;
    }

    /** The facade for the SDK's start, which has set the context first: the platform starts on the first call. */
    public static NetflixGames getInstanceInternal() {
        instance.start();
        return instance;
    }
}

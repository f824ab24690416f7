/*
 * Keeps the achievement UI state in step with the signed-in user. `init` stores the user agent and
 * either starts a background refresh or waits for login. `refreshAndCheckToEnable` sends pending
 * events through `AchievementSender` and records in `snapshot` whether the DAO holds achievements.
 * The first time achievements exist, it does a one-time setup of UI notifications, the user status
 * listener and a network callback. After that, login, profile changes and network availability
 * each trigger further refreshes. Query methods build a fresh `AchievementFlows` or
 * `AchievementCountFlows` per call from the current user agent, DAO, UI state and settings.
 */
package com.netflix.games.progression.achievements

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.netflix.games.NetflixGames
import com.netflix.games.environment.GamesEnvironment
import com.netflix.games.internal.Clock
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.repository.AchievementCountFlows
import com.netflix.games.progression.achievements.repository.AchievementFlows
import com.netflix.games.progression.achievements.repository.AchievementSender
import com.netflix.games.progression.achievements.settings.AchievementSettings
import com.netflix.games.progression.achievements.state.AchievementUiState
import com.netflix.games.progression.achievements.state.AchievementUiStateImpl
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementUiAgent
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementSnapshot
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ActivityTracker
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.SimpleUserStatusListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.nfgsdk.internal.sdknotification.SdkNotificationOverride

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The class is its own CoroutineScope, so every `launch` here runs on `coroutineContext`, which
 * defaults to the IO dispatcher.
 */
class AchievementUiAgentImpl(
    private val context: Context,
    private val environment: GamesEnvironment,
    private val settings: AchievementSettings = AchievementSettings(),
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("AchievementUiAgentImpl")
) : AchievementUiAgent, CoroutineScope {
    /**
     * Null until `init`; before then the query methods pass a null user agent or profile guid to
     * the flow classes.
     */
    private var currentUserAgent: UserAgent? = null
    private val achievementDao = AchievementDao(context)
    /**
     * Non-null once a listener has been added, so `registerUserStatusListener` adds one at most
     * once per instance.
     */
    private var userStatusListener: UserStatusListener? = null
    private val uiState: AchievementUiState = AchievementUiStateImpl(settings)
    /**
     * Starts at construction, is reset when the network callback is registered, and moves forward
     * on each network-triggered refresh.
     */
    private var lastNetworkCheck = Clock.now()
    private val networkThrottleMs = NETWORK_REFRESH_TIME_MS
    private val snapshot = AchievementSnapshot()
    /**
     * Set once under the lock in `refreshAndCheckToEnable` and never reset here, so the one-time
     * setup does not repeat after a logout and later login.
     */
    private var notificationsSetUp: Boolean = false
    /**
     * Kept so the listener can be removed once notifications have started.
     */
    private var activityListener: ActivityTracker.ActivityListener? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Collects the stat keys of every stored profile that is absent from the account's current
     * profiles, then deletes them in one `deleteStats` call. For example, stored guids {A, B, C}
     * against current {A, C} delete only B's keys. If `allProfiles` is null, the method returns
     * without deleting anything.
     */
    private suspend fun cleanupAchievementsFromOldAccount(userAgent: UserAgent) {
        Log.set(DEBUG_TAG, "cleanupAchievementsFromOldAccount")
        val currentProfiles = userAgent.allProfiles?.map { it.profileGuid }?.toSet() ?: return
        val achievementDaoProfiles = achievementDao.getStoredProfileGuids()

        val statsKeysToDelete = mutableListOf<String>()
        achievementDaoProfiles.forEach { profileGuid ->
            if (!currentProfiles.contains(profileGuid)) {
                val keysForProfile = achievementDao.getStatKeys(profileGuid)
                Log.set(DEBUG_TAG, "Deleting ${keysForProfile.size} stat entries for profile " + profileGuid)
                statsKeysToDelete.addAll(keysForProfile)
            }
        }
        // Skips the DAO delete call when no stored profile was dropped.
        if (statsKeysToDelete.isEmpty()) {
            Log.set(DEBUG_TAG, "cleanupAchievementsFromOldAccount: nothing to delete")
            return
        }
        achievementDao.deleteStats(statsKeysToDelete)
        Log.set(DEBUG_TAG, "cleanupAchievementsFromOldAccount: deleted ${statsKeysToDelete.size} stats")
    }

    /**
     * An extension on UserAgent, so the listener's callbacks refresh against this receiver. Later
     * calls only log, even if made on a different agent.
     */
    private fun UserAgent.registerUserStatusListener() {
        if (userStatusListener == null) {
            Log.set(DEBUG_TAG, "registerForUserStateChanges loggedIn?:${isUserLoggedIn()}")

            val listener = object : SimpleUserStatusListener() {
                override fun onLogin() {
                    Log.set(DEBUG_TAG, "onLogin - initAfterProfileSelection userStatusListener")
                    // Runs both steps in one coroutine, so cleanup finishes before the refresh
                    // starts.
                    launch {
                        cleanupAchievementsFromOldAccount(this@registerUserStatusListener)
                        refreshAndCheckToEnable(this@registerUserStatusListener)
                    }
                }

                // Logout only logs; stored stats, the snapshot and the one-time setup all remain.
                override fun onLogout(reason: UserAgent.LogoutReason) {
                    Log.set(DEBUG_TAG, "onLogout userStatusListener ")
                }

                override fun onProfileChange(updated: Boolean) {
                    if (updated) {
                        Log.set(DEBUG_TAG, "onProfileChange userStatusListener ")
                        // A profile change refreshes only when `updated` is true and the snapshot
                        // reports that a refresh is wanted.
                        if (snapshot.shouldRefreshOnProfileChange()) {
                            launch {
                                refreshAndCheckToEnable(this@registerUserStatusListener)
                            }
                        } else {
                            Log.set(DEBUG_TAG, "skipping refresh onProfileChange, ${snapshot.arePresent()}")
                        }
                    }
                }
            }
            addListener(listener)

            userStatusListener = listener
        } else {
            Log.set(DEBUG_TAG, "userAgent state listener already registered, ignore.")
        }
    }


    /**
     * If achievements are already stored, the snapshot is marked stale before events are sent. The
     * DAO is queried again after sending, and that second result is what is stored as presence and
     * what decides the setup.
     */
    private suspend fun refreshAndCheckToEnable(userAgent: UserAgent) {
        if (achievementDao.hasAchievements()) {
            snapshot.markStale()
        }
        Log.set(
            DEBUG_TAG,
            "refreshAndCheckToEnable: trySendEventsInBackground  profile: ${userAgent.currentProfileGuid} "
        )
        AchievementSender.sendEvents(
            userAgent.currentProfileGuid,
            achievementDao,
            uiState,
            settings,
            logEventMetric,
            environment
        )

        val hasAchievements = achievementDao.hasAchievements()
        snapshot.setPresent(hasAchievements)

        // Notifications, listeners and the network callback are set up only once
        if (!hasAchievements || notificationsSetUp) {
            // Unlocked fast path; the locked check below settles two refreshes that pass here at
            // the same time.
            return
        }
        // Checked and set together under the lock before the setup calls, so any other refresh
        // returns here or at the check above instead of repeating the setup.
        synchronized(this) {
            if (notificationsSetUp) return
            notificationsSetUp = true
        }
        // The setup order is notifications, then the user status listener, then the network
        // callback.
        setupUiNotificationsService()
        userAgent.registerUserStatusListener()
        NetflixGames.instance.achievementApi
        setupNetworkListener(userAgent)
        Log.set(
            DEBUG_TAG, "toEnable done, areAchievementsPresent: ${snapshot.arePresent()}"
        )
    }

    private fun setupUiNotificationsService() {
        val isTestWithOverride = SdkNotificationOverride.isOverridden()
        if (isTestWithOverride) {
            return
        }
        // With a notification override, or without a platform or activity tracker, nothing is
        // started. The flag is already set, so later refreshes do not retry this.
        val uiNotificationBroker = NetflixPlatformProvider.netflixPlatformProperty?.uiServices()?.activityTracker() ?: return
        Log.set(DEBUG_TAG, "setupUiNotificationService: activity: ${uiNotificationBroker.activity}")

        val activity = uiNotificationBroker.activity
        // With a current activity, notifications start at once; otherwise they wait for the first
        // activity the tracker reports.
        if (activity != null) {
            currentUserAgent?.clientContext?.uiApi?.startAchievementNotifications()
        } else {
            Log.set(DEBUG_TAG, "setupNotificationWithActivityListener")
            val listener = ActivityTracker.ActivityListener { setupNotificationByActivityListener(it) }
            activityListener = listener
            uiNotificationBroker.addListener(listener)
        }
    }

    /**
     * If there is no user agent or UI API yet, nothing happens and the listener stays registered,
     * so a later activity callback tries again. After starting, the listener is removed in a
     * coroutine so notifications start only once from it.
     */
    private fun setupNotificationByActivityListener(activity: Activity) {
        currentUserAgent?.clientContext?.uiApi?.let {
            Log.set(DEBUG_TAG, "setupNotificationByActivityListener: startAchievementNotifications")
            it.startAchievementNotifications()

            launch {
                Log.set(DEBUG_TAG, "removing activity listener")
                val uiNotificationBroker =
                    NetflixPlatformProvider.netflixPlatformProperty?.uiServices()?.activityTracker() ?: return@launch
                activityListener?.let { activityListener -> uiNotificationBroker.removeListener(activityListener) }
            }
        }
    }

    /**
     * Each call builds a new `AchievementFlows` that holds the user agent current at call time.
     */
    override fun achievementEntries(): Flow<List<AchievementEntry>> = AchievementFlows(
        currentUserAgent,
        achievementDao,
        uiState,
        settings,
        environment
    ).entryFlow()

    fun uiState(): AchievementUiState {
        return uiState
    }

    override suspend fun getAchievementEntries(): List<AchievementEntry> = AchievementFlows(
        currentUserAgent,
        achievementDao,
        uiState,
        settings,
        environment
    ).loadEntries()

    override fun achievementCount(): Flow<AchievementCount> {
        // The profile guid is read once here and passed in; it is null before `init` or when no
        // profile is selected.
        val profileGuid = currentUserAgent?.currentProfileGuid
        return AchievementCountFlows(
            achievementDao,
            uiState,
            profileGuid,
            environment
        ).countFlow()
    }

    override fun achievementEntries(filter: AchievementFilter): Flow<List<AchievementEntry>> {
        val profileGuid = currentUserAgent?.currentProfileGuid
        return AchievementCountFlows(
            achievementDao,
            uiState,
            profileGuid,
            environment
        ).entriesFor(filter)
    }

    fun hasAchievementsPresent(): Boolean {
        return snapshot.arePresent()
    }

    fun achievementDao(): AchievementDao {
        return achievementDao
    }

    override suspend fun sync(ids: List<String>) {
        // Read once so the same agent goes to the flows for the whole sync.
        val userAgent = currentUserAgent
        AchievementFlows(
            userAgent,
            achievementDao,
            uiState,
            settings,
            environment
        ).sync(ids, logEventMetric)
    }

    /**
     * Must run before the query methods can use a user agent. If the user is logged in with a
     * profile, the refresh runs in the background. Otherwise only the login listener is
     * registered, and the first refresh happens on login. The log line below usually runs before
     * that refresh completes.
     */
    fun init(userAgent: UserAgent) {
        currentUserAgent = userAgent
        uiState.setGraphQLRepository(userAgent.graphQLRepository)
        if (userAgent.isUserLoggedIn && userAgent.currentProfileGuid != null) {
            launch {
                refreshAndCheckToEnable(userAgent)
            }
        } else {
            userAgent.registerUserStatusListener()
        }
        Log.set(DEBUG_TAG, "doInit done, areAchievementsPresent: ${snapshot.arePresent()}")
    }

    /**
     * A getter, so the metric name is read on every access rather than once.
     */
    private val logEventMetric: String
        get() = ISdkLogger.DEFAULT.eventMetricName

    /**
     * Registers only once, guarded by `networkCallback`. Resetting `lastNetworkCheck` means an
     * `onAvailable` right after registration refreshes only if the snapshot asks for it.
     */
    private fun setupNetworkListener(userAgent: UserAgent) {
        if (networkCallback == null) {
            Log.set(
                DEBUG_TAG,
                "setupNetworkListener loggedIn: ${userAgent.isUserLoggedIn}, areAchievementsPresent: ${snapshot.arePresent()}"
            )
            lastNetworkCheck = Clock.now()
            val task = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    Log.set(DEBUG_TAG, "network onAvailable")
                    val now: Long = Clock.now()
                    val elapsedTime = now - lastNetworkCheck
                    // Refresh when stale or when the throttle interval has passed
                    if (userAgent.getCurrentProfileGuid() != null && (snapshot.needsRefresh() || elapsedTime > networkThrottleMs)) {
                        launch {
                            Log.set(DEBUG_TAG, "onAvailable: $elapsedTime, sendEventsInBackground")
                            refreshAndCheckToEnable(userAgent)
                        }
                        // Updated when the refresh is launched, not when it finishes.
                        lastNetworkCheck = now
                    }
                }
            }
            networkCallback = task

            // Matches networks with internet capability over Wi-Fi or cellular transport.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()

            val manager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
            manager.registerNetworkCallback(request, task)
        }
    }

    companion object {
        private const val DEBUG_TAG = "nf_achievementUiAgent"
        /**
         * Network-triggered refreshes are throttled to one per 20 seconds unless the snapshot
         * needs a refresh.
         */
        private const val NETWORK_REFRESH_TIME_MS = 20000
    }
}

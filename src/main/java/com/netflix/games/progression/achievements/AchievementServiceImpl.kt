/*
 * Exposes loading, unlocking and tray display of achievements as suspend calls, and reports each
 * call's start and outcome to an event logger. Every call first takes a fresh id from the log id
 * provider and logs a start event. It then awaits platform initialization and resolves the user
 * agent, remote client and local store through lazily cached getters. If initialization failed or
 * any dependency is missing, the call logs ERROR_PLATFORM_NOT_INITIALIZED and returns or logs a
 * failure. Otherwise the work goes to an AchievementsLoader or AchievementFetcher built for that
 * call, and the result is logged with metadata read back from the local store.
 */
package com.netflix.games.progression.achievements

import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.logging.LogIdProvider
import com.netflix.games.logging.TaggedLogger
import com.netflix.games.progression.achievements.db.AchievementDao as AchievementRepository
import com.netflix.games.progression.achievements.logging.AchievementEventLogger
import com.netflix.games.progression.achievements.logging.AchievementEventReporter
import com.netflix.games.progression.achievements.remote.AchievementsApi as AchievementsClient
import com.netflix.games.progression.achievements.db.getMetadata
import com.netflix.games.progression.achievements.logging.*
import com.netflix.games.progression.achievements.usecase.AchievementFetcher
import com.netflix.games.progression.achievements.usecase.AchievementsLoader
import com.netflix.games.state.SessionState
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.games.progression.achievements.StatusCode as AchievementStatus
import com.netflix.mediaclient.service.user.UserAgent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The scope's context defaults to Dispatchers.IO and the listener to a new
 * AchievementEventReporter. Nothing in this class launches coroutines; its public methods suspend
 * in the caller's coroutine.
 */
class AchievementServiceImpl(
    private val platform: NetflixPlatform,
    private val settings: SessionState,
    private val metrics: LogIdProvider,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    private val tag: String = DEFAULT_TAG,
    private val listener: AchievementEventLogger = AchievementEventReporter()
) : CoroutineScope, TaggedLogger, AchievementsService {

    /**
     * Each cache is filled by its getter on first use. A null lookup result is not stored, so the
     * lookup runs again on the next access until it succeeds.
     */
    private var userAgentCache: UserAgent? = null
    private var gameFeaturesCache: AchievementsClient? = null
    private var repositoryCache: AchievementRepository? = null

    private val userAgent: UserAgent?
        get() {
            if (userAgentCache == null) {
                // The safe cast yields null when the agent is absent or is not a UserAgent, and
                // that null flows into the failure checks below.
                userAgentCache = platform.services().getAgent("UserAgent") as? UserAgent
            }
            return userAgentCache
        }

    private val gameFeatures: AchievementsClient?
        get() {
            if (gameFeaturesCache == null) {
                // This getter and the repository getter query the same agent but take different
                // members: the remote client comes from getRepository, and the local store comes
                // from getLocalStore.
                gameFeaturesCache = (platform.services().getAgent(
                    "GameFeaturesAgent"
                ) as? GameFeaturesAgent)?.achievementsManager?.getRepository()
            }
            return gameFeaturesCache
        }

    private val repository: AchievementRepository?
        get() {
            if (repositoryCache == null) {
                repositoryCache = (platform.services().getAgent(
                    "GameFeaturesAgent"
                ) as? GameFeaturesAgent)?.achievementsManager?.getLocalStore()
            }
            return repositoryCache
        }

    override fun logTag(): String = tag

    override fun logIdProvider(): LogIdProvider = metrics

    // Latest diff stored for the achievement, or 0 when there is no profile or no entry.
    private suspend fun latestDiff(
        achievementId: String,
        profileGuid: String?,
        repo: AchievementRepository
    ): Int {
        if (profileGuid == null) {
            return 0
        }
        val entry = repo.find(profileGuid, achievementId)
        // The value returned is the entry's unlockRetryCount. For example, a stored entry with
        // count 2 yields 2, and a missing entry yields 0.
        return entry?.unlockRetryCount ?: 0
    }

    /**
     * Records the outcome of an unlock, including the retry count and store metadata for the
     * single achievement id.
     */
    private suspend fun logFetchResult(
        metricsId: String,
        message: String?,
        achievementId: String,
        profileGuid: String?,
        repo: AchievementRepository,
        status: AchievementStatus,
        firstTime: Boolean
    ) {
        val latestDiff = latestDiff(achievementId, profileGuid, repo)
        val metadata = repo.getMetadata(
            profileGuid,
            listOf(achievementId)
        )
        listener.logFetchCompleted(
            metricsId, message, status, achievementId,
            latestDiff, firstTime, metadata
        )
        // A notification event with source sdk is logged only for a successful unlock once the
        // session has started. For example, OK after start logs both events, while OK before start
        // logs only completion.
        if (status == AchievementStatus.OK && !firstTime) {
            listener.logNotificationShown(
                metricsId,
                NotificationSource.sdk,
                listOf(achievementId),
                metadata
            )
        }
    }

    override suspend fun getAchievements(): BatchValidationResult {
        val metricsId = metrics.nextId()
        // The first-time flag is read before initialization is awaited, so it reflects the session
        // state at call entry.
        val isFirst = !settings.isStarted()
        listener.logLoadStarted(metricsId)
        val platformStatus = platform.awaitInitialization()
        val ua = userAgent
        val repo = repository
        val gameFeatures = gameFeatures
        // The getters are read once into locals so the null checks smart-cast and each lookup runs
        // at most once per call.
        if (platformStatus.isError() || ua == null || repo == null || gameFeatures == null) {
            val error = AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
            listener.logLoadFailed(
                metricsId,
                error,
                listOf(),
                isFirst
            )
            return BatchValidationResult.Failure(error, null)
        } else {
            val achievements = AchievementsLoader(
                repo,
                gameFeatures,
                ua.getCurrentProfileGuid(),
                settings
            ).load(metricsId)
            // The list of names is null when the loader returned no list, and it is passed to
            // getMetadata unchanged.
            val achievementNames = achievements.achievements?.map { it.name }
            listener.logLoadCompleted(
                metricsId,
                achievements.traceId,
                achievements.status,
                achievements.achievements,
                isFirst,
                repo.getMetadata(
                    ua.getCurrentProfileGuid(),
                    achievementNames
                )
            )
            return achievements
        }
    }

    override suspend fun unlock(achievementId: String): ValidationResult {
        val metricsId = metrics.nextId()
        listener.logFetchStarted(
            metricsId,
            achievementId
        )
        val platformStatus = platform.awaitInitialization()
        val ua = userAgent
        val repo = repository
        val gameFeatures = gameFeatures
        if (platformStatus.isError() || ua == null || repo == null || gameFeatures == null) {
            val error = AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
            listener.logFetchFailed(
                metricsId,
                error,
                achievementId,
                !settings.isStarted()
            )
            // Even on failure the caller receives an achievement object, built as a placeholder
            // from the requested id.
            return ValidationResult.Failure(
                error, AchievementFetcher.placeholderAchievement(achievementId), null
            )
        } else {
            val profileGuid = ua.getCurrentProfileGuid()
            // This local shadows the repository property; it is the fetcher, built with the raw
            // store as repo.
            val repository = AchievementFetcher(
                profileGuid,
                repo,
                gameFeatures,
                settings
            )
            val fetchAchievementResponse: ValidationResult = repository.fetch(achievementId, metricsId)
            val message = fetchAchievementResponse.traceId
            val status = fetchAchievementResponse.status
            // Unlike in getAchievements, the flag here is read after the fetch completes, so a
            // session that starts mid-call logs as not first.
            val firstTime = !settings.isStarted()
            logFetchResult(
                metricsId, message, achievementId, profileGuid,
                repo, status, firstTime
            )
            return fetchAchievementResponse
        }
    }

    override suspend fun showTray() {
        val metricsId = metrics.nextId()
        listener.logShowPanelStarted(metricsId)
        val platformStatus = platform.awaitInitialization()
        val ua = userAgent
        val repo = repository
        val gameFeatures = gameFeatures
        // Status starts at OK and is only downgraded. The profile check runs only when every
        // dependency is present, so a missing dependency always reports
        // ERROR_PLATFORM_NOT_INITIALIZED.
        var status = AchievementStatus.OK
        if (platformStatus.isError() || ua == null || repo == null || gameFeatures == null) {
            status = AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
        } else if (ua.getCurrentProfileGuid() == null) {
            status = AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED
        }
        listener.logShowPanelCompleted(metricsId, status, !settings.isStarted())
        if (status == AchievementStatus.OK) {
            // ua is non-null whenever status is OK. If clientContext or sdkUi is null, the chain
            // does nothing even though completion was already logged as OK.
            ua?.clientContext?.sdkUi
                ?.completeShowAchievementsPanelFlow()
        }
    }

    companion object {
        /**
         * This is the value logTag returns when no tag is passed to the constructor.
         */
        private const val DEFAULT_TAG = "nf_achievementServiceImpl"
    }
}

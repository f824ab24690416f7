package com.netflix.games.progression.achievements.remote

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.AchievementValueParser
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementType
import com.netflix.games.progression.achievements.db.MilestoneDisplayStatus
import com.netflix.games.progression.achievements.logging.AchievementsLogger
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.GraphqlClient
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.BinaryProgress
import com.netflix.nfgsdk.internal.graphql.data.type.GoalBasedProgress
import com.netflix.nfgsdk.internal.graphql.impl.getTraceId

class RequestAchievements(
    private val profileId: String?,
    private val client: GraphqlClient,
    private val store: AchievementsLogger,
    private val traceId: String?
) {
    suspend fun fetch(): AchievementsApi.ListResult {

        // With no profile, no query is sent at all.
        if (profileId == null) {
            return AchievementsApi.ListResult.Failure(
                AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED
            )
        }
        val query = AchievementsQuery()

        // Only ApolloException is caught here. Any other exception propagates to the caller.
        return try {
            val response = client.query(query, profileId, traceId)
            val achievements = response.data?.achievements
            val responseTraceId = getTraceId(response)

            // An empty list from the server counts as an internal error, not as zero achievements.
            // Success from this path therefore never holds an empty list.
            if (achievements.isNullOrEmpty()) {
                AchievementsApi.ListResult.Failure(
                    AchievementStatus.ERROR_INTERNAL, responseTraceId
                )
            } else {
                // Index 0 always exists here, because the null and empty cases returned above.
                Log.log("nf_achievements_RequestAchievements",
                    "got achievements from server count: " + achievements.size + ", " + (achievements.get(
                        0
                    ) as AchievementsQuery.Achievement).achievementFragment
                )
                val db = achievements.map { item ->
                    val metric = item.achievementFragment

                    val fragment = metric.progress.progressFragment

                    val typeName = fragment.__typename

                    // Each of these is assigned exactly once on every branch below. Adding a
                    // branch that skips one will not compile.
                    val displayGoal: Long
                    val displayProgress: Long
                    val unlocked: Boolean
                    val isNotGoalBased: Boolean
                    val hasProgress: Boolean

                    // Goal and progress are only read for goal-based achievements
                    if (typeName == GoalBasedProgress.type.name) {
                        // A missing goal becomes 0.
                        displayGoal = if (fragment.onGoalBasedProgress?.goal != null) AchievementValueParser.parseLong(
                            fragment.onGoalBasedProgress.goal.toString(),
                            AchievementActionType.listAchievements, metric.id, store
                        ) else 0L
                        if (fragment.onGoalBasedProgress?.progress != null) {
                            displayProgress = AchievementValueParser.parseLong(
                                fragment.onGoalBasedProgress.progress.toString(),
                                AchievementActionType.listAchievements, metric.id, store
                            )
                            // Goal-based entries are never marked unlocked here. Their display
                            // status depends only on whether progress was present.
                            unlocked = false
                            isNotGoalBased = false
                            hasProgress = true
                        } else {
                            unlocked = false
                            isNotGoalBased = false
                            hasProgress = false
                            displayProgress = 0L
                        }
                    } else {
                        // A binary entry takes unlocked from the server, and a missing value
                        // counts as false. Any other type name is treated as locked with no
                        // progress.
                        if (typeName == BinaryProgress.type.name) {
                            unlocked = fragment.onBinaryProgress?.unlocked ?: false
                            hasProgress = false
                        } else {
                            unlocked = false
                            hasProgress = false
                        }
                        isNotGoalBased = true
                        displayGoal = 0L
                        displayProgress = 0L
                    }

                    // This is read from details regardless of progress type, so a non-goal-based
                    // entry can still store a nonzero lastGoal.
                    val lastGoal =
                        if (metric.details?.achievementDetailsFragment?.goal != null) AchievementValueParser.parseLong(
                            metric.details.achievementDetailsFragment.goal.toString(),
                            AchievementActionType.listAchievements, metric.id, store
                        ) else 0L

                    // A missing count becomes 0.
                    val completedMilestonesCount =
                        metric.details?.achievementDetailsFragment?.completedMilestones?.toInt() ?: 0

                    // Every entry is stored as GOAL_BASED whatever its type name. The real kind
                    // survives only in the display status. For example, an unlocked binary entry
                    // gives from(true, true, false).
                    AchievementEntry(
                        profileId,
                        metric.id,
                        metric.details?.achievementDetailsFragment?.icon,
                        metric.details?.achievementDetailsFragment?.description,
                        metric.details?.achievementDetailsFragment?.name,
                        metric.details?.achievementDetailsFragment?.lastUpdateTime?.toString(),
                        metric.details?.achievementDetailsFragment?.metadata?.toString(),
                        displayGoal,
                        displayProgress,
                        lastGoal,
                        AchievementType.GOAL_BASED,
                        null,
                        0L,
                        MilestoneDisplayStatus.from(
                            unlocked, isNotGoalBased, hasProgress
                        ),
                        0,
                        0,
                        completedMilestonesCount
                    )
                }
                AchievementsApi.ListResult.Success(db, responseTraceId)
            }
        } catch (e: ApolloException) {
            // Network failures are told apart from other Apollo errors. The caller's traceId is
            // logged, but the returned Failure carries none.
            val status =
                if (e is ApolloNetworkException) AchievementStatus.ERROR_NETWORK else AchievementStatus.ERROR_INTERNAL
            store.logFailure(status, AchievementActionType.listAchievements, 0, null, e, traceId)
            AchievementsApi.ListResult.Failure(status)
        }
    }

    companion object
}

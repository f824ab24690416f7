/*
 * Sends one GraphQL mutation that unlocks a batch of achievement entries, then turns the reply
 * into results tied to the entries that were sent. process returns early when no profile is
 * selected. Otherwise it builds one unlock input per entry, stamped with the current time,
 * executes the mutation, and dispatches each returned result on its GraphQL type name. Unlocked
 * results become successes that carry the parsed unlock time and the UNLOCKED_NOTIFY_USER state,
 * not-found and archived results become failures with the request id, and unmatched results are
 * dropped. Apollo exceptions are logged through the reporter, and every entry then fails with the
 * exception message attached.
 */
package com.netflix.games.progression.achievements.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementTimeUtils
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementArchived
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementUnlocked
import com.netflix.nfgsdk.internal.graphql.data.type.UnlockAchievementInput
import com.netflix.nfgsdk.internal.graphql.impl.extractRequestId

/**
 * Each instance covers one fixed batch of entries for one profile; process reads its constructor
 * values but never changes them.
 */
internal class AchievementUnlockRequest(
    private val profileId: String?,
    private val entries: List<AchievementEntry>,
    private val graphQLClient: com.netflix.nfgsdk.internal.graphql.client.GraphQLClient,
    private val reporter: com.netflix.games.progression.achievements.logging.AchievementErrorLogger,
    private val tag: String?) {

    /**
     * Returns the first entry whose id equals the given id, or null when none does; with duplicate
     * ids in the batch, all results for that id resolve to the first entry.
     */
    private fun findEntry(id: String?, entries: List<AchievementEntry>): AchievementEntry? {
        return entries.find { it.achievementId == id }
    }

    /**
     * Yields one Failure per entry that shares the reason, message and request id, so the caller
     * gets exactly one result per entry sent.
     */
    private fun errorEntries(
        reason: com.netflix.games.progression.achievements.AchievementStatusCode,
        entries: List<AchievementEntry>,
        message: String? = null,
        requestId: String? = null,
    ): List<AchievementResponse.Result> {
        return entries.map {
            AchievementResponse.Result.Failure(
                reason, it, message, requestId
            )
        }
    }

    suspend fun process(): List<AchievementResponse.Result> {

        // No request is built or sent without a profile; every entry fails with
        // ERROR_USER_PROFILE_NOT_SELECTED.
        if (profileId == null) {
            return errorEntries(
                com.netflix.games.progression.achievements.AchievementStatusCode.ERROR_USER_PROFILE_NOT_SELECTED,
                entries
            )
        }

        // currentTime is read once per entry, so the unlock times sent in one batch can differ
        // slightly.
        val achievements = entries.map {
            UnlockAchievementInput(
                it.achievementId,
                AchievementTimeUtils.currentTime()
            )
        }

        val mutation = UnlockAchievementsMutation(achievements)
        try {
            with(
                graphQLClient.execute(
                    mutation, RequestPriority.NORMAL, profileId = profileId, tag = tag
                )
            ) {
                // adapted is null when the response has no data, which the emptiness check treats
                // the same as an empty list.
                val adapted = data?.results
                val requestId = extractRequestId(this)

                // A missing or empty result list fails every entry with ERROR_INTERNAL and
                // attaches the response's request id.
                return if (adapted.isNullOrEmpty()) {
                    errorEntries(
                        com.netflix.games.progression.achievements.AchievementStatusCode.ERROR_INTERNAL,
                        entries,
                        requestId = requestId
                    )
                } else {
                    // Each result is handled according to its GraphQL type name
                    adapted.mapNotNull { unlocked ->
                        when (unlocked.__typename) {
                            AchievementUnlocked.type.name -> {
                                val id = unlocked.onAchievementUnlocked?.achievementId
                                val uid = unlocked.onAchievementUnlocked
                                val entry = findEntry(id, entries)
                                // A result needs both its typed fragment and a matching sent
                                // entry, otherwise it is dropped; for example, sending ids a and b
                                // and getting back only a unlocked yields one Success for a and no
                                // result for b, so the returned list can be shorter than the
                                // batch.
                                if (uid == null || entry == null) null
                                else if (entry.achievementId == uid.achievementId) AchievementResponse.Result.Success(
                                    entry.copy(
                                        unlockedTime = AchievementTimeUtils.toEpochMillis(
                                            uid.unlockedAt.toString(),
                                            AchievementActionType.achievementUnlock,
                                            entry.achievementId,
                                            reporter
                                        ),
                                        syncState = AchievementState.UNLOCKED_NOTIFY_USER
                                    ), requestId)
                                else null.also {
                                    // The result is dropped and the id pair is logged as
                                    // ERROR_INTERNAL wrapped in an IllegalStateException.
                                    val msg = "mismatch ${entry.achievementId} of ${uid.achievementId} "
                                    reporter.logError(
                                        com.netflix.games.progression.achievements.AchievementStatusCode.ERROR_INTERNAL,
                                        AchievementActionType.achievementUnlock,
                                        0,
                                        uid.achievementId,
                                        IllegalStateException(msg),
                                        tag
                                    )
                                }
                            }
                            // A not-found result becomes ERROR_UNKNOWN_ACHIEVEMENT and keeps both
                            // the server's message and the request id.
                            AchievementNotFound.type.name -> {
                                val id = unlocked.onAchievementError?.achievementId
                                val message = unlocked.onAchievementError?.message
                                val entry = findEntry(id, entries)
                                if (entry == null) null else
                                    AchievementResponse.Result.Failure(
                                        com.netflix.games.progression.achievements.AchievementStatusCode.ERROR_UNKNOWN_ACHIEVEMENT,
                                        entry,
                                        message,
                                        requestId)
                            }
                            // An archived achievement becomes ERROR_ARCHIVED_ACHIEVEMENT, and its
                            // id and message come from the shared error fragment.
                            AchievementArchived.type.name -> {
                                val id = unlocked.onAchievementError?.achievementId
                                val message = unlocked.onAchievementError?.message
                                val entry = findEntry(id, entries)
                                if (entry == null) null else
                                    AchievementResponse.Result.Failure(
                                        com.netflix.games.progression.achievements.AchievementStatusCode.ERROR_ARCHIVED_ACHIEVEMENT,
                                        entry,
                                        message,
                                        requestId)
                            }
                            else -> null
                        }
                    }
                }
            }
        } catch (ex: ApolloException) {
            // Only ApolloException is caught, so any other exception reaches the caller; network
            // failures map to ERROR_NETWORK and every other Apollo failure maps to ERROR_INTERNAL.
            val reason = when (ex) {
                is ApolloNetworkException -> com.netflix.games.progression.achievements.AchievementStatusCode.ERROR_NETWORK
                else -> com.netflix.games.progression.achievements.AchievementStatusCode.ERROR_INTERNAL
            }
            // The whole batch's text is logged as the identifier because the failure belongs to no
            // single achievement.
            reporter.logError(
                reason,
                AchievementActionType.achievementUnlock,
                0,
                entries.toString(),
                ex,
                tag
            )
            // Every entry fails with the same reason and with the exception message, but with no
            // request id, since no response was read.
            return errorEntries(reason, entries, ex.message)
        }
    }
}

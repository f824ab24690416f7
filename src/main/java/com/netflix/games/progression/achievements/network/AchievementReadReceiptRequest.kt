/*
 * Sends one GraphQL mutation that marks a batch of achievement entries as read, then turns the
 * reply into results tied to the entries that were sent. process returns early when no profile is
 * selected. Otherwise it builds one read receipt per entry, stamped with the current time,
 * executes the mutation, and maps each returned result by its GraphQL type name. Marked-read
 * results become successes that carry the parsed read time and the UNLOCKED_NOTIFIED state,
 * not-found and archived results become failures, and any result that matches no sent entry is
 * dropped. Apollo exceptions are logged through the reporter, and every entry then fails with a
 * network or internal status.
 */
package com.netflix.games.progression.achievements.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementTimeUtils
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.data.MarkAchievementsReadMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementMarkedRead
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.ReadReceiptArchived
import com.netflix.nfgsdk.internal.graphql.data.type.ReadReceiptInput
import com.netflix.nfgsdk.internal.graphql.impl.extractRequestId

/**
 * Each instance covers one fixed batch of entries for one profile; process reads its constructor
 * values but never changes them.
 */
internal class AchievementReadReceiptRequest(
    private val profileId: String?,
    private val entries: List<AchievementEntry>,
    private val graphQLClient: com.netflix.nfgsdk.internal.graphql.client.GraphQLClient,
    private val reporter: com.netflix.games.progression.achievements.logging.AchievementErrorLogger,
    private val tag: String?) {

    /**
     * Returns the first entry whose id equals the given id, or null when none does; if the batch
     * holds duplicate ids, every result for that id resolves to the first of them.
     */
    private fun findEntry(id: String?, entries: List<AchievementEntry>): AchievementEntry? {
        return entries.find { it.achievementId == id }
    }

    /**
     * Yields one Failure per entry with the same status, so the caller gets exactly one result per
     * entry sent; an empty batch gives an empty list.
     */
    private fun errorEntries(
        reason: com.netflix.games.progression.achievements.AchievementStatusCode,
        entries: List<AchievementEntry>,
        message: String? = null,
        requestId: String? = null): List<AchievementResponse.Result> {
        return entries.map {
            AchievementResponse.Result.Failure(
                reason, it, null, requestId)
        }
    }

    suspend fun process(): List<AchievementResponse.Result> {

        // Checked before anything is built, so no request is made without a profile; every entry
        // then fails with ERROR_USER_PROFILE_NOT_SELECTED.
        if (profileId == null) {
            return errorEntries(
                com.netflix.games.progression.achievements.AchievementStatusCode.ERROR_USER_PROFILE_NOT_SELECTED,
                entries
            )
        }

        // currentTime is read once per entry, so the receipts in one batch can carry slightly
        // different timestamps.
        val achievements = entries.map {
            ReadReceiptInput(
                it.achievementId,
                AchievementTimeUtils.currentTime()
            )
        }
        val mutation = MarkAchievementsReadMutation(achievements)

        try {
            with(
                graphQLClient.execute(
                    mutation, RequestPriority.NORMAL, profileId = profileId, tag = tag)
            ) {
                // results is null when the response has no data, which the emptiness check below
                // treats the same as an empty list.
                val results = data?.results
                val requestId = extractRequestId(this)

                // A missing or empty result list fails every entry with ERROR_UNAVAILABLE and
                // attaches the request id taken from the response.
                return if (results.isNullOrEmpty()) {
                    errorEntries(
                        com.netflix.games.progression.achievements.AchievementStatusCode.ERROR_UNAVAILABLE,
                        entries,
                        requestId = requestId
                    )
                } else {
                    // Each result is handled according to its GraphQL type name
                    results.mapNotNull { result ->
                        when (result.__typename) {
                            AchievementMarkedRead.type.name -> {
                                val id = result.onAchievementMarkedRead?.achievementId
                                val uid = result.onAchievementMarkedRead
                                val entry = findEntry(id, entries)
                                // A result needs both its typed fragment and a matching sent
                                // entry, otherwise it is dropped; for example, sending ids a and b
                                // and getting back only a marked read yields one Success for a and
                                // no result at all for b.
                                if (uid == null || entry == null) null
                                else if (entry.achievementId == uid.achievementId) {
                                    // readAt is passed as text, with the action type, id and
                                    // reporter, to toEpochMillis; the copy keeps the entry's other
                                    // fields and moves it to UNLOCKED_NOTIFIED.
                                    AchievementResponse.Result.Success(entry.copy(
                                        readTime = AchievementTimeUtils.toEpochMillis(uid.readAt.toString(), AchievementActionType.achievementReadReceipt, entry.achievementId, reporter),
                                        syncState = AchievementState.UNLOCKED_NOTIFIED
                                    ), requestId)
                                } else null.also {
                                    // The result is dropped and the id pair is logged as
                                    // ERROR_INTERNAL wrapped in an IllegalStateException.
                                    val msg = "mismatch ${entry.achievementId} of ${uid.achievementId} "
                                    reporter.logError(
                                        com.netflix.games.progression.achievements.AchievementStatusCode.ERROR_INTERNAL,
                                        AchievementActionType.achievementReadReceipt,
                                        0,
                                        uid.achievementId,
                                        IllegalStateException(msg),
                                        tag
                                    )
                                }
                            }
                            // A not-found result becomes ERROR_UNKNOWN_ACHIEVEMENT and carries the
                            // server's message.
                            AchievementNotFound.type.name -> {
                                val id = result.onAchievementError?.achievementId
                                val message = result.onAchievementError?.message
                                val entry = findEntry(id, entries)
                                if (entry == null) null else
                                    AchievementResponse.Result.Failure(
                                        com.netflix.games.progression.achievements.AchievementStatusCode.ERROR_UNKNOWN_ACHIEVEMENT,
                                        entry,
                                        message,
                                    )
                            }
                            // An archived read receipt becomes ERROR_ARCHIVED_ACHIEVEMENT.
                            ReadReceiptArchived.type.name -> {
                                val id = result.onAchievementError?.achievementId
                                val message = result.onReadReceiptArchived?.message
                                val entry = findEntry(id, entries)
                                if (entry == null) null else
                                    AchievementResponse.Result.Failure(
                                        com.netflix.games.progression.achievements.AchievementStatusCode.ERROR_ARCHIVED_ACHIEVEMENT,
                                        entry,
                                        message,
                                    )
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
                AchievementActionType.achievementReadReceipt,
                0,
                entries.toString(),
                ex,
                tag
            )
            // Every entry fails with the same reason and no request id, since no response was
            // read.
            return errorEntries(reason, entries)
        }
    }
}

/*
 * Turns real-time social push messages into local relationship and presence updates. onEvent drops
 * everything until initialize has stored the user agent, database and friends repository. When the
 * feature flag is on, each TopicData payload is first forwarded to the web-view metrics sink. The
 * payload is then parsed into NrtsEventData, the topic string is matched to an NrtsTopic, and the
 * event is accepted only if it targets the current profile. Each accepted event launches a
 * coroutine on this object's own scope that updates the database and, depending on the outcome,
 * refetches or refreshes data through the friends repository.
 */
package com.netflix.games.social.ui.nrts

import android.content.Context
import com.netflix.games.internal.InternalTime
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialFeatureFlags
import com.netflix.games.social.db.SocialDatabaseEventsApi
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.friends.FriendsRepository
import com.netflix.games.social.ui.events.NrtsTopic
import com.netflix.games.social.ui.events.topicName
import com.netflix.games.social.ui.webview.MetricsFactory
import com.netflix.games.social.ui.webview.WebViewEventSink
import com.netflix.games.social.ui.webview.send
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.user.UserAgent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The default context pairs Dispatchers.IO with a SupervisorJob, so an exception in one launched
 * update does not cancel the scope or the other updates.
 */
internal class SocialNrtsEventHandlerImpl (private val context: Context, override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob() + CoroutineName("SocialNrtsEventHandlerImpl")): NrtsEventHandler, CoroutineScope{
    private val tag = "nf_SocialNrtsEventHandlerImpl"
    /**
     * Lazy, so the sink is only obtained from MetricsFactory when the first payload is forwarded.
     */
    private val webMetrics: WebViewEventSink by lazy { MetricsFactory.getInstance(context) }
    /**
     * Built only when both targetPlayerId and playerId are non-empty; updatedAt is epoch
     * milliseconds taken from the payload or from the clock.
     */
    data class NrtsEventData(
        val targetTopic: String,
        val targetPlayerId: String,
        val playerId: String,
        val updatedAt: Long,
    )
    /**
     * Set by initialize and never cleared; it is the only guard onEvent checks before using the
     * nullable fields below.
     */
    private var initialized: Boolean = false
    private var userAgent: UserAgent? = null
    private var db: SocialDatabaseEventsApi? = null
    private var friends: FriendsRepository? = null

    /**
     * Later calls replace all three references, and the new ones are used by later events.
     */
    override fun initialize(agent: UserAgent,
                            db: SocialDatabaseEventsApi,
                            friends: FriendsRepository) {
        initialized = true
        userAgent = agent
        this.db = db
        this.friends = friends
    }

    override fun onEvent(topic: String, event: NrtsMessage) {

        if (!initialized) {
            Log.e(tag, "Not initialized,$topic, $event")
            return
        }

        // Forwarding happens before the profile check and before payload validation, so payloads
        // addressed to other profiles, or missing ids, are still sent to the sink; non-TopicData
        // messages are skipped.
        if (SocialFeatureFlags.isWebViewEventForwardingEnabled()) {
            val data = (event as? NrtsMessage.TopicData)?.payload?.toJson()
            data?.let {
                webMetrics.send(it)
            }
        }

        (event as? NrtsMessage.TopicData)?.let { message ->
            val json = message.payload.toJson()
            Log.d(tag, "getNrtsEventData: $json")
            var targetTopic = json.optString("targetTopic", topic)
            // optString returns an empty string for a missing key, which the emptiness checks
            // below treat as absent.
            var targetPlayerId = json.optString("targetPlayerId")
            var playerId = json.optString("playerId")
            // A payload without updatedAt is stamped with the time it was handled here, e.g. the
            // clock's current millis.
            val updatedAt = json.optLong("updatedAt", InternalTime.Clock.currentTimeMillis())

            // Either id missing yields null and the event is silently dropped, e.g. playerId "p1"
            // without targetPlayerId.
            val eventData = if (targetPlayerId.isNotEmpty()) {
                if (playerId.isNotEmpty()) {
                    NrtsEventData(targetTopic, targetPlayerId, playerId, updatedAt)
                } else {
                    null
                }
            } else {
                null
            }
            eventData?.let {
                // Matches by substring of the incoming topic argument, taking the first NrtsTopic
                // in declaration order whose topicName it contains; no match gives null, which
                // reaches the else branch.
                val socialEvent = NrtsTopic.values().firstOrNull { topic.contains(it.topicName) }
                val profile = userAgent?.currentProfile
                // With no current profile the event is dropped without a log entry.
                if (profile != null) {
                    // This return leaves onEvent entirely, so events for another profile change
                    // nothing locally.
                    if (profile.ucid != eventData.targetPlayerId) {
                        Log.d(tag, "got nrtsEvent for wrong profile")
                        return
                    }
                    val myUserId = profile.ucid
                    when (socialEvent) {
                        NrtsTopic.NRTS_TOPIC_FRIENDSHIP_REMOVED -> {
                            Log.d(tag, "handleFriendshipRemovedEvent: socialEvent: $socialEvent, eventData: $eventData")
                            // launch returns at once, so onEvent finishes before the database is
                            // written; the relation is fetched first and the row is then set to
                            // NONE whatever the fetch returned.
                            launch {
                                friends?.fetchRelation(eventData.playerId)
                                db?.updateOnNrtsRelationEvent(myUserId, eventData.playerId, SocialRelationship.NONE)
                            }
                        }

                        NrtsTopic.NRTS_TOPIC_BLOCKED -> {
                            Log.d(tag, "handleBlockedEvent: socialEvent: $socialEvent, eventData: $eventData")
                            launch {
                                // A null result from the database update triggers a full friends
                                // refresh instead.
                                val entry = db?.updateOnNrtsRelationEvent(myUserId, eventData.playerId, SocialRelationship.BLOCKED)
                                if (entry == null) {
                                    friends?.refreshFriends()
                                }
                            }
                        }

                        NrtsTopic.NRTS_TOPIC_UNBLOCKED -> {
                            Log.d(tag, "handleUnBlockedEvent: socialEvent: $socialEvent, eventData: $eventData")
                            launch {
                                val entry = db?.updateOnNrtsRelationEvent(myUserId, eventData.playerId, SocialRelationship.NONE)
                                if (entry == null) {
                                    friends?.refreshFriends()
                                }
                            }
                        }

                        NrtsTopic.NRTS_TOPIC_INVITE_RECEIVED -> {
                            Log.d(tag, "handleInviteReceivedEvent: socialEvent: $socialEvent, eventData: $eventData")
                            launch {
                                // The database is written directly only when the fetch gives no
                                // result or reports an error; invites are refreshed only if that
                                // write returns an entry.
                                val result = friends?.fetchRelation(eventData.playerId)
                                if (result == null || result.error != null) {
                                    val entry = db?.updateOnNrtsRelationEvent(myUserId, eventData.playerId, SocialRelationship.INCOMING_INVITE)
                                    if (entry != null) {
                                        friends?.refreshInvites()
                                    }
                                }
                            }
                        }

                        NrtsTopic.NRTS_TOPIC_INVITE_ACCEPTED -> {
                            Log.d(tag, "handleInviteAcceptedEvent: socialEvent: $socialEvent, eventData: $eventData")
                            launch {
                                friends?.fetchRelation(eventData.playerId)
                                db?.updateOnNrtsRelationEvent(myUserId, eventData.playerId, SocialRelationship.CONNECTED)
                            }
                        }

                        NrtsTopic.NRTS_TOPIC_INVITE_WITHDRAWN -> {
                            Log.d(tag, "todo handleInviteWithdrawnEvent: $eventData")
                        }

                        NrtsTopic.NRTS_TOPIC_PRESENCE_EVENT -> {
                            Log.d(tag, "handlePresenceEvent: topicData: $message, eventData: $eventData")
                            // Only the exact, case-sensitive value "ONLINE" counts as online; any
                            // other value or a missing key means OFFLINE.
                            val status = if (message.payload.toJson().optString("presenceState") == "ONLINE") {
                                PresenceStatus.ONLINE
                            } else {
                                PresenceStatus.OFFLINE
                            }
                            // A numeric string such as "42" becomes 42; a missing or non-numeric
                            // gameId becomes null.
                            val gameId = message.payload.toJson().optString("gameId").toIntOrNull()
                            launch {
                                val entry = db?.updateOnNrtsPresenceEvent(myUserId, eventData.playerId, status, eventData.updatedAt, gameId)
                                // When the presence update returns null, the relation for that
                                // player is fetched instead.
                                if (entry == null) {
                                    friends?.fetchRelation(eventData.playerId)
                                }
                            }
                        }

                        else -> {
                            // Reached by a null match and by any matched topic not listed above.
                            Log.w(
                                tag,
                                "Unhandled topic: $socialEvent, $eventData"
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Keeps one real-time subscription per SocialTopic entry for the current player, passing the
 * player id as the "ucid" parameter of each request. subscribe reads the player id in a coroutine,
 * then under lock does one of three things: resubscribes after a profile change, skips when
 * already subscribed for the same player, or subscribes fresh. A subscribe that goes ahead fills
 * the subscriptions map, registers the topics with eventStore, then calls collectEvents and
 * collectResults. collectEvents feeds every stored flow to a TopicEventCollector, which routes
 * each event to eventStore or eventHandler. All mutable state is guarded by lock, and JVM monitors
 * are reentrant, so the nested synchronized blocks and the unsubscribe call inside subscribe do
 * not deadlock.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.nrts.impl.NrtsAgent
import com.netflix.mediaclient.service.nrts.api.NrtsMessage as NrtsEvent
import com.netflix.mediaclient.service.nrts.api.NrtsParameters as SubscriptionParams
import com.netflix.mediaclient.service.nrts.api.NrtsTopic as SubscriptionRequest
import com.netflix.mediaclient.service.nrts.impl.NrtsParametersJsonImpl as JsonSubscriptionParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.games.social.ui.events.NrtsTopic as SocialTopic
import com.netflix.games.social.ui.events.topicName
import com.netflix.games.social.ui.nrts.NrtsEventHandler as SocialEventHandler
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONObject

class SocialSubscriptionHandlerImpl
/**
 * Only create builds instances. Coroutines run on the IO dispatcher under a SupervisorJob, so one
 * failing child coroutine does not cancel the others or the scope.
 */
private constructor(
    private val userAgent: UserAgent,
    internal val eventHandler: SocialEventHandler,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob() + CoroutineName("SocialSubscriptionHandlerImpl")
) : SocialSubscriptionHandler, CoroutineScope {

    // Topic names in SocialTopic.entries order; unsubscribe uses this same list, so only these
    // names are ever removed.
    private val topics: List<String> = SocialTopic.entries.map { it.topicName }
    private val lock = Any()
    // Topic name to the flow returned by the agent; a null flow is stored as is and simply yields
    // no events.
    private val subscriptions =
        ConcurrentHashMap<String, Flow<NrtsEvent>?>()
    internal val eventStore = SocialEventStore()
    
    // The player the current subscriptions were made for; unsubscribe resets it to null so the
    // next subscribe compares against no player.
    private var currentPlayerId: String? = null
    private var collectJob: Job? = null
    private var subscribeJob: Job? = null
    // Only subscribe changes this flag; unsubscribe leaves it as it is.
    private var subscribed = false

    // Builds a request whose parameters are the JSON object {"ucid": ucid}.
    private fun createSubscription(topicName: String, ucid: String): SubscriptionRequest {
        val params = JSONObject()
        params.put("ucid", ucid)
        val parsedParams: SubscriptionParams = JsonSubscriptionParams(params)
        
        return SubscriptionRequest(topicName, parsedParams)
    }

    private fun collectResults(subscriber: NrtsAgent) {
        // Results are collected only once; subscribe cancels and nulls subscribeJob first, so a
        // fresh call starts collecting from the new agent.
        if (subscribeJob == null) {
            subscribeJob =
                launch {
                    subscriber.topicResults().collect(SubscriptionResultLogger)
                }
        }
    }

    override fun collectEvents() {
        Log.d(TAG, "collectEvents alreadyOn: ${collectJob != null}")
        synchronized(lock) {
        // A second call while collection runs returns without starting another one.
        if (collectJob != null) return

        collectJob =
            launch {
                val jobs =
                    synchronized(lock) {
                        subscriptions.toMap()
                    }.map { (topic, sub) ->
                        async {
                            // Each collect suspends until its flow ends or collectJob is
                            // cancelled.
                            sub?.collect(TopicEventCollector(topic, this@SocialSubscriptionHandlerImpl))
                        }
                    }
                // collectJob stays active until every topic flow has finished.
                jobs.awaitAll()
            }
        }
    }

    override fun unsubscribe() {
        synchronized(lock) {
        Log.d(TAG, "Unsubscribing from topics, currentPlayerId: $currentPlayerId")
        // Collection is stopped before the topics are removed, so no collector keeps reading a
        // flow that has been unsubscribed.
        collectJob?.cancel()
        collectJob = null
        val subscriber =
            NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry()?.getAgent("NrtsAgent") as NrtsAgent
        topics.forEach {
            synchronized(lock) {
                // Only topics that are present get unsubscribed, so a repeated call does nothing
                // per topic.
                if (subscriptions.containsKey(it)) {
                    subscriber.unsubscribe(it)
                    subscriptions.remove(it)
                }
            }
        }
        currentPlayerId = null
        }
    }

    override fun subscribe(record: String) {
        launch {
            val newPlayerId = userAgent.getCurrentPlayerId()
            synchronized(lock) {
            
            // Subscribed for player "A" with the new id "B" tears down and continues for "B"; the
            // new id "A" returns here without doing anything.
            if (subscribed && currentPlayerId != newPlayerId) {
                Log.d(TAG, "Profile switch detected, resubscribing. Old: $currentPlayerId, New: $newPlayerId")
                unsubscribe()
                subscribed = false
            } else if (subscribed) {
                Log.d(TAG, "Already subscribed to Topics with same profile, skip source: $record")
                return@launch
            }

            Log.d(TAG, "Subscribe to Topics source: $record")
            // Both jobs are cleared so that collectEvents and collectResults below start fresh.
            collectJob?.cancel()
            collectJob = null
            subscribeJob?.cancel()
            subscribeJob = null
            
            val subscriber =
                NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry()?.getAgent("NrtsAgent") as NrtsAgent
            // With a null player id no topic is subscribed or registered, yet the flag is set and
            // collection starts on whatever the map holds.
            if (newPlayerId != null) {
                currentPlayerId = newPlayerId
                topics.forEach {
                    synchronized(lock) {
                        subscriptions[it] = subscriber.subscribe(createSubscription(it, newPlayerId))
                    }
                }
                eventStore.registerTopics(topics)
            }
            subscribed = true
            // The map is filled before this call, so the snapshot taken in collectEvents includes
            // the new flows.
            collectEvents()
            collectResults(subscriber)
            }
        }
    }

    companion object {
        private const val TAG = "nf_socialSubscriptionHandler"

        /** A handler for [userAgent]'s current player whose topic events go to [eventHandler]. */
        internal fun create(userAgent: UserAgent, eventHandler: SocialEventHandler): SocialSubscriptionHandler =
            SocialSubscriptionHandlerImpl(userAgent, eventHandler)
    }
}

package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import java.util.concurrent.ConcurrentHashMap

/**
 * Sees every event of the subscribed social topics before the NRTS handler does. It remembers the
 * last message handed on per registered topic and keeps back (claims) a message that repeats it,
 * such as one sent again after the socket reconnects, so the handler applies it only once.
 */
internal class SocialEventStore {
    private val lastSeen = ConcurrentHashMap<String, NrtsMessage>()
    private val registered = ConcurrentHashMap.newKeySet<String>()

    /** Starts a fresh record for [topics] (called on each subscribe). */
    fun registerTopics(topics: List<String>) {
        topics.forEach { lastSeen.remove(it) }
        registered.addAll(topics)
    }

    /**
     * Returns true when the store keeps [event] back, false when it must go to the handler.
     */
    fun offer(topic: String, event: NrtsMessage): Boolean {
        if (topic !in registered) return false
        val previous = lastSeen.put(topic, event)
        return previous != null && previous == event
    }
}

package com.netflix.games.social.ui.events

import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.SocialFeatures
import com.netflix.games.social.bridge.PlayerEventSender
import com.netflix.mediaclient.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * A manager class that tracks a set of registered [SocialEventHandler] and
 * sends events to the game.
 */
class SocialEventHandlerManager(
    private val eventSender: PlayerEventSender,
    private val features: SocialFeatures
) : SocialEventHandler {
    private val tag = "nf_social_event_handler_manager"
    /**
     * A concurrent set lets handlers register or unregister while an event is being delivered, and
     * iteration never throws. Adding the same handler twice keeps only one entry.
     */
    private val handlers = ConcurrentHashMap.newKeySet<SocialEventHandler>()

    /**
     * Unregisters the previously registered [handler].
     */
    fun unregisterSocialEventHandler(handler: SocialEventHandler) {
        // Removing a handler that was never registered does nothing.
        handlers.remove(handler)
    }

    /**
     * Registers the given [handler] to receive social events.
     */
    fun registerSocialEventHandler(handler: SocialEventHandler) {
        Log.log(tag, "registerSocialEventHandler")
        handlers.add(handler)
    }

    /**
     * Callback triggered when a friend is added.
     */
    override fun onFriendAdded(profile: Profile) {
        if (features.isFriendEventsEnabled()) {
            Log.log(tag, "sending onFriendAdded (${profile.handle}) event to game (${handlers.size})")
            // The game gets the event before any registered handler does. If a handler throws, the
            // handlers after it miss the event, but the game already has it.
            eventSender.sendFriendAdded(profile.playerId)
            handlers.forEach { handler ->
                handler.onFriendAdded(profile)
            }
        }
    }

    /**
     * Callback triggered when a friend was removed.
     */
    override fun onFriendRemoved(profile: Profile) {
        if (features.isFriendEventsEnabled()) {
            Log.log(tag, "sending onFriendRemoved (${profile.handle}) event to game (${handlers.size})")
            eventSender.sendFriendRemoved(profile.playerId)
            handlers.forEach { handler ->
                handler.onFriendRemoved(profile)
            }
        }
    }

    /**
     * Callback triggered when a block was added.
     */
    override fun onBlockAdded(profile: Profile) {
        // Block events have their own switch, separate from friend and presence events.
        if (features.isBlockEventsEnabled()) {
            Log.log(tag, "sending onBlockAdded event to game (${handlers.size})")
            eventSender.sendBlockAdded(profile.playerId)
            handlers.forEach { it.onBlockAdded(profile) }
        }
    }

    /**
     * Callback triggered when a block was removed.
     */
    override fun onBlockRemoved(profile: Profile) {
        if (features.isBlockEventsEnabled()) {
            Log.log(tag, "sending onBlockRemoved event to game (${handlers.size})")
            eventSender.sendBlockRemoved(profile.playerId)
            handlers.forEach { it.onBlockRemoved(profile) }
        }
    }


    /**
     * Callback triggered when presence update event is received for
     * a given player.
     */
    override fun onPresenceUpdated(info: PresenceInfo) {
        // Presence updates share the friend-events switch, so turning friend events off also stops
        // presence delivery.
        if (features.isFriendEventsEnabled()) {
            Log.log(tag, "sending onPresenceUpdated event to game (${handlers.size})")
            eventSender.sendPresenceUpdated(info.playerId, info.status)
            handlers.forEach { it.onPresenceUpdated(info) }
        }
    }
}

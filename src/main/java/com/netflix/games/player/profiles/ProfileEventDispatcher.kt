/*
 * Holds ProfileEventHandler observers and forwards each dispatched Profile to every one of them.
 */
package com.netflix.games.player.profiles

import java.util.concurrent.ConcurrentHashMap

/**
 * A basic event dispatcher wrapper class for [ProfileEventHandler] observers.
 */
class ProfileEventDispatcher {
    /**
     * In this concurrent set, a duplicate handler is stored once, and adding or removing handlers
     * during dispatch doesn't throw.
     */
    private val handlers: MutableSet<ProfileEventHandler> = ConcurrentHashMap.newKeySet()

    fun addHandler(handler: ProfileEventHandler) {
        handlers += handler
    }

    fun dispatch(profile: Profile) {
        handlers.forEach { it.onProfileUpdated(profile) }
    }

    fun removeHandler(handler: ProfileEventHandler) {
        handlers -= handler
    }
}

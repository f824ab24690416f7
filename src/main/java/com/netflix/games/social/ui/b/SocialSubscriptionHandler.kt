package com.netflix.games.social.ui.b

/**
 * Subscribes the current player to the social NRTS topics and collects their events.
 */
interface SocialSubscriptionHandler {
    /** Subscribes to the social topics for the current player; [record] names the caller, for logs. */
    fun subscribe(record: String)

    /** Stops collecting and drops the subscriptions. */
    fun unsubscribe()

    /** Starts collecting the events of the subscribed topics. */
    fun collectEvents()
}

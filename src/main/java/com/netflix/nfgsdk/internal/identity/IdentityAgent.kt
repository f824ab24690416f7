package com.netflix.nfgsdk.internal.identity

/**
 * What the player identity feature reads from the agent the game features agent hands it: the SDK
 * version and the current event context (game play session id) that its client-log events carry.
 */
interface IdentityAgent {
    val sdkVersion: String

    fun getEventContext(): String?
}

package com.netflix.mediaclient.net

/**
 * Tags that group data requests in the network agent's Volley queue (a queue can cancel all
 * requests of one tag).
 */
enum class CompositeMetrics {
    /** Requests that fetch or change the player's data for the game (GraphQL). */
    BROWSE,
}

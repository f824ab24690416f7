/*
 * Pairs each social event kind with its fixed topic string, which the topic property exposes.
 */
package com.netflix.games.social.ui.events

/**
 * Topics of the player social events, each with its topic name.
 */
enum class NrtsTopic(val topic: String) {

    /**
     * Topic strings are distinct across entries, so a lookup by topic matches at most one entry.
     */
    @Suppress("unused")
    NRTS_TOPIC_BLOCKED("ngp-player-blocked"),

    @Suppress("unused")
    NRTS_TOPIC_UNBLOCKED("ngp-player-unblocked"),

    @Suppress("unused")
    NRTS_TOPIC_INVITE_RECEIVED("ngp-player-friendship-invite-received"),

    @Suppress("unused")
    NRTS_TOPIC_INVITE_ACCEPTED("ngp-player-friendship-invite-accepted"),

    @Suppress("unused")
    NRTS_TOPIC_INVITE_WITHDRAWN("ngp-player-friendship-invite-withdrawn"),

    @Suppress("unused")
    NRTS_TOPIC_FRIENDSHIP_REMOVED("ngp-player-friendship-removed"),

    /**
     * Presence has a single topic, while friendship invites are split into received, accepted and
     * withdrawn topics.
     */
    @Suppress("unused")
    NRTS_TOPIC_PRESENCE_EVENT("ngp-player-presence"),

}

package com.netflix.nfgsdk.internal.leaderboard.logging

import com.netflix.nfgsdk.internal.session.GameSession

/**
 * The logging context of the leaderboard events is the game session: its context id hands on to
 * the game play session id.
 */
internal fun GameSession.getContextId(): String? = sessionId()

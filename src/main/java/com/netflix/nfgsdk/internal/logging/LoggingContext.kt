package com.netflix.nfgsdk.internal.logging

/** The context leaderboard events are logged under: the game session. */
typealias LoggingContext = com.netflix.nfgsdk.internal.session.GameSession

package com.netflix.games.callbacks

/**
 * What the cloud save request queue hands its operation manager, which asks it whether it may sync
 * or send: [com.netflix.games.reporting.Reporter].
 */
typealias GameCallbacks = com.netflix.games.reporting.Reporter

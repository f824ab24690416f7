package com.netflix.games.reporting

import com.netflix.games.network.NetworkState

/**
 * What the cloud save operation manager asks of the device before it syncs or sends (isOnline,
 * isSyncEnabled): [NetworkState].
 */
typealias Reporter = NetworkState

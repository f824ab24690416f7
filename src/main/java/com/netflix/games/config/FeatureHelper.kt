package com.netflix.games.config

import com.netflix.games.network.NetworkState

/** What the cloud save slot-ids operation asks of connectivity (isOnline): [NetworkState]. */
typealias FeatureHelper = NetworkState

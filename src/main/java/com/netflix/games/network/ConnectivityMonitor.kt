package com.netflix.games.network

/** What the cloud save delete operation asks of connectivity (isOnline): [NetworkState]. */
typealias ConnectivityMonitor = NetworkState

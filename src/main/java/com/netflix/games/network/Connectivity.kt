package com.netflix.games.network

/** What the cloud save save operation asks of connectivity (isOnline): [NetworkState]. */
typealias Connectivity = NetworkState

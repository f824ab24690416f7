package com.netflix.games.network

/** What the older connectivity callers ask (isOnline, isConnected): [NetworkState]. */
typealias NetworkMonitor = NetworkState

package com.netflix.games.config

import com.netflix.games.network.NetworkState

/**
 * What the cloud save conflict resolution asks before sending (isOnline, isResolveUploadEnabled):
 * [NetworkState].
 */
typealias CloudSaveConfig = NetworkState

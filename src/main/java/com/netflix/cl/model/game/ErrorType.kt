package com.netflix.cl.model.game

/**
 * CL values of ErrorType, written into events by name.
 */
enum class ErrorType {
    achievementsApi,
    appStore,
    auth,
    cloudSave,
    config,
    drm,
    identity,
    internalServer,
    kids,
    leaderboardApi,
    network,
    profile,
    socialApi,
    statsApi,
}

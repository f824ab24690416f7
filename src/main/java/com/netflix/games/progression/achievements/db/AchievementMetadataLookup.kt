package com.netflix.games.progression.achievements.db

import com.netflix.cl.model.game.AchievementMetadata

/**
 * The client-logging metadata of the named achievements of a profile, from the local store: the
 * unlocked names, every entry's state name, the locked (or hidden) names. Null without a profile
 * or without names.
 */
suspend fun AchievementDao.getMetadata(profileGuid: String?, names: List<String>?): AchievementMetadata? {
    if (profileGuid == null || names.isNullOrEmpty()) {
        return null
    }
    val entries = loadByNames(profileGuid, names)
    val (locked, unlocked) = entries.partition { it.state.value in AchievementState.hiddenAndLocked }
    return AchievementMetadata(
        unlocked.map { it.name }.toTypedArray(),
        entries.map { it.state.name }.toTypedArray(),
        locked.map { it.name }.toTypedArray()
    )
}

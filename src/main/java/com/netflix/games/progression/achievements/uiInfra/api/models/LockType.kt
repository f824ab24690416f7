package com.netflix.games.progression.achievements.uiInfra.api.models

/**
 * Provides the lock type of a particular achievement.
 */
interface LockType {
    /**
     * The achievement has a standard lock type.
     */
    object Standard : LockType
}

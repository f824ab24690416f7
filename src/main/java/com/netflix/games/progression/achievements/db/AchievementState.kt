package com.netflix.games.progression.achievements.db

/**
 * State of an achievement.
 * This is stored in the database as an integer value.
 */
enum class AchievementState(
    val value: Int,
) {
    /**
     * A hidden achievement that has not been unlocked yet.
     */
    LOCKED_HIDDEN(0),

    /**
     * A locked achievement that has not been unlocked yet.
     */
    LOCKED(20),

    /**
     * These numbers are what the database stores, so changing one needs a migration like
     * MIGRATION_2_3.
     */
    UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK(30),

    /**
     * An unlocked achievement that the user has just unlocked and needs to be notified of.
     */
    UNLOCKED_NOTIFY_USER(40),

    UNLOCKED_AWAIT_SERVER_NOTIFY(50),

    OFFLINE_UNLOCKED_NOTIFY_USER(60),

    OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY(70),

    /**
     * An unlocked achievement that the user has been notified of.
     */
    UNLOCKED_NOTIFIED(100),
    /**
     * The semicolon is required to end the entry list before the companion object.
     */
    ;

    companion object {
        /**
         * Maps a stored integer back to its state. A value with no entry, such as 10, gives null.
         */
        val byValue = entries.associateBy { it.value }
        val collectorHidden = listOf(LOCKED_HIDDEN).map { it.value }
        private val collectorLocked = listOf(LOCKED).map { it.value }
        val hiddenAndLocked = listOf(LOCKED_HIDDEN, LOCKED).map { it.value }
        val notifiedStates = listOf(
            UNLOCKED_NOTIFY_USER,
            UNLOCKED_AWAIT_SERVER_NOTIFY,
            UNLOCKED_NOTIFIED,
        ).map { it.value }
        /**
         * Every state except LOCKED_HIDDEN and LOCKED.
         */
        val statefulStates = listOf(
            UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK,
            UNLOCKED_NOTIFY_USER,
            UNLOCKED_AWAIT_SERVER_NOTIFY,
            UNLOCKED_NOTIFIED,
            OFFLINE_UNLOCKED_NOTIFY_USER,
            OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY,
        ).map { it.value }

        val notifiedAndOfflineAwait = listOf(
            UNLOCKED_NOTIFIED,
            OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY,
        ).map { it.value }

        val notifyUserStates = listOf(
            UNLOCKED_NOTIFY_USER,
            OFFLINE_UNLOCKED_NOTIFY_USER,
        ).map { it.value }

        val awaitResetStates = listOf(
            UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK,
            OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY,
        ).map { it.value }

        val awaitNotifyStates = listOf(
            UNLOCKED_AWAIT_SERVER_NOTIFY,
            OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY,
        ).map { it.value }

        private val loggerDelegateStates = listOf(
            LOCKED_HIDDEN,
            LOCKED,
        ).map { it.value }

        /**
         * Build the state from the given flags.
         *
         * @param isHidden If the achievement is hidden.
         * @param isLocked If the achievement is locked.
         * @param wasNotified If the achievement was notified.
         *
         * @return The matching [AchievementState].
         */
        fun fromFlags(
            isHidden: Boolean,
            isLocked: Boolean,
            wasNotified: Boolean,
        ): AchievementState =
            when {
                // Order matters: hidden wins over everything, and notified wins over locked. So a
                // hidden, notified achievement gives LOCKED_HIDDEN, and a locked, notified one
                // gives UNLOCKED_NOTIFIED.
                isHidden -> LOCKED_HIDDEN
                wasNotified -> UNLOCKED_NOTIFIED
                isLocked -> LOCKED
                else -> UNLOCKED_NOTIFY_USER
            }

        fun AchievementState.isHiddenOrLocked() = value in hiddenAndLocked

        fun AchievementState.isNotified() = value in notifiedStates

        fun AchievementState.isNotifiedOrOfflineAwait() = value in this@Companion.notifiedAndOfflineAwait

        fun AchievementState.isNotifyUser() = value in notifyUserStates

        fun AchievementState.isAwaitReset() = value in awaitResetStates

        fun AchievementState.isLoggerDelegate() = value in loggerDelegateStates

        fun AchievementState.isCollectorHidden() = value in collectorHidden
    }
}

/*
 * Turns an AchievementEntry into one row of achievement_table for Room's insert path. createQuery
 * supplies the statement text, and bind fills its seventeen placeholders from the entity's fields
 * for each row written. Nullable fields become SQL NULL, and the achievement type and state go
 * through the converters held by the DAO passed to the constructor.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("RestrictedApi")
class AchievementEntryInsertAdapter internal constructor(
    private val dao: AchievementDao_Impl,
) : EntityInsertAdapter<AchievementEntry>() {
    /**
     * With INSERT OR REPLACE, a row that conflicts on a unique or primary key replaces the stored
     * row instead of failing. The column order here fixes the placeholder indexes 1 to 17 used in
     * bind.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `achievement_table` (`profile_guid`,`name`,`title`,`locked_description`,`unlocked_description`,`locked_icon_url`,`unlocked_icon_url`,`unlock_timestamp`,`notification_timestamp`,`remote_create_timestamp`,`achievement_type`,`stat_name`,`stat_threshold_value`,`state`,`unlock_retry_count`,`notify_retry_count`,`locked_sort_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Binds every placeholder on each call, so no value from a previously bound entity can carry
     * over into this statement.
     */
    protected override fun bind(
        statement: SQLiteStatement,
        entity: AchievementEntry,
    ) {
        // profileGuid and name are bound without a null check, because bindText takes non-null
        // text.
        statement.bindText(1, entity.profileGuid)
        statement.bindText(2, entity.name)
        // Every nullable column follows this pattern: a null value binds SQL NULL, otherwise the
        // typed value goes to the same index.
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpTitle)
        }
        val _tmpLockedDescription: String? = entity.lockedDescription
        if (_tmpLockedDescription == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpLockedDescription)
        }
        val _tmpUnlockedDescription: String? = entity.unlockedDescription
        if (_tmpUnlockedDescription == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpUnlockedDescription)
        }
        val _tmpLockedIconUrl: String? = entity.lockedIconUrl
        if (_tmpLockedIconUrl == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpLockedIconUrl)
        }
        val _tmpUnlockedIconUrl: String? = entity.unlockedIconUrl
        if (_tmpUnlockedIconUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpUnlockedIconUrl)
        }
        val _tmpUnlockTimestamp: Long? = entity.unlockTimestamp
        if (_tmpUnlockTimestamp == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmpUnlockTimestamp)
        }
        val _tmpNotificationTimestamp: Long? = entity.notificationTimestamp
        if (_tmpNotificationTimestamp == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, _tmpNotificationTimestamp)
        }
        val _tmpRemoteCreateTimestamp: Long? = entity.remoteCreateTimestamp
        if (_tmpRemoteCreateTimestamp == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, _tmpRemoteCreateTimestamp)
        }
        // The type is stored as the integer that achievementTypeToLong returns, so reads must
        // convert it back the same way.
        statement.bindLong(11, dao.converters.achievementTypeToLong(entity.achievementType))
        val _tmpStatName: String? = entity.statName
        if (_tmpStatName == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpStatName)
        }
        statement.bindLong(13, entity.statThresholdValue)
        statement.bindLong(14, dao.converters.stateToLong(entity.state))
        // The Int counters are widened to Long because bindLong is the only integer binder.
        statement.bindLong(15, entity.unlockRetryCount.toLong())
        statement.bindLong(16, entity.notifyRetryCount.toLong())
        statement.bindLong(17, entity.lockedSortOrder.toLong())
    }
}

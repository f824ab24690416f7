/*
 * Deletes the rows of every table in the database returned by accessDatabase.
 */
package com.netflix.games.social.db

internal suspend fun SocialDatabaseManager.resetDatabase() {
    accessDatabase().clearAllTables()
}

/*
 * Closes the database handle returned by the manager's accessDatabase call.
 */
package com.netflix.games.social.db

internal suspend fun SocialDatabaseManager.closeDatabase() {
    val db = accessDatabase()
    db.close()
}

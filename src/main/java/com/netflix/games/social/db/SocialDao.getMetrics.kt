/*
 * Adds a suspending SocialDao extension that returns at once, ignoring its type argument.
 */
package com.netflix.games.social.db

suspend fun SocialDao.printAll(type: String?) {
}

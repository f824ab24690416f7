package com.netflix.games.social.db

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/**
 * What the social service reads from the social database: the stored entries of the profile
 * [profileUcid], one stored player, and a debug dump of every row.
 */
interface SocialDbServiceApi {
    suspend fun getAllEntries(profileUcid: String): List<SocialPlayerEntry>

    suspend fun getSocialPlayerEntry(profileUcid: String, ucid: String): SocialPlayerEntry?

    suspend fun printDb(currentProfile: UserProfile?)
}

package com.netflix.games.social

import com.netflix.games.social.db.SocialDbServiceApi
import com.netflix.games.social.network.SocialApiClient

/**
 * The social feature as the social service and the event manager use it: which parts the SDK
 * config turns on, the game's registered event handlers, the social database and the social
 * backend client.
 */
interface SocialFeatures {
    fun isSocialEnabled(): Boolean

    fun isReportPlayerEnabled(): Boolean

    fun isBlockPlayerEnabled(): Boolean

    /** Friend and presence events reach the game only while this is on. */
    fun isFriendEventsEnabled(): Boolean

    fun isBlockEventsEnabled(): Boolean

    fun registerEventHandler(handler: SocialEventHandler)

    fun unregisterEventHandler(handler: SocialEventHandler)

    fun socialDb(): SocialDbServiceApi

    fun socialApiClient(): SocialApiClient
}

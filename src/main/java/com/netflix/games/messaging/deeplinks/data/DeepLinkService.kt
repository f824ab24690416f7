package com.netflix.games.messaging.deeplinks.data

import com.netflix.games.ResultHolder
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import java.net.URL

/**
 * The backend calls of deep links, for the current profile [profileGuid] (see
 * [DeepLinkRepository]).
 */
interface DeepLinkService {

    suspend fun getDeepLinkContext(profileGuid: String, requestId: String, linkId: String): ResultHolder<DeepLinkContext>

    /** Creates a link carrying [target] (Base64), none when null. */
    suspend fun createDeepLink(profileGuid: String, requestId: String, target: String?): ResultHolder<URL>
}

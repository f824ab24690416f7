package com.netflix.games.messaging.deeplinks

import com.netflix.games.core.SdkContext
import com.netflix.games.messaging.core.MessagingApiWrapper
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Callers always receive the implementation wrapped in MessagingApiWrapper with the same
 * SdkContext. JvmStatic lets Java call create without going through INSTANCE.
 */
internal object DeepLinksApiFactory {
    @JvmStatic
    fun create(sdkContext: SdkContext, userAgent: UserAgent): DeepLinksApi =
        MessagingApiWrapper(
            DeepLinksApiImpl(sdkContext = sdkContext, userAgent = userAgent),
            sdkContext)
}

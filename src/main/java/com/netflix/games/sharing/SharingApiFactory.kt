package com.netflix.games.sharing

import com.netflix.games.logging.Logger
import com.netflix.games.sharing.impl.SharingClientImpl
import com.netflix.mediaclient.service.user.UserAgent

object SharingApiFactory {
    @JvmStatic
    fun create(userAgent: UserAgent, logger: Logger) : SharingApi {
        // The same logger is shared by the service and by the client wrapper.
        return SharingClientImpl(service = SharingServiceImpl(userAgent, logger), logger = logger)
    }
}

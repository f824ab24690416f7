package com.netflix.games.sharing

import com.netflix.games.base.GamesMetrics
import com.netflix.games.sharing.impl.SharingClientImpl
import com.netflix.mediaclient.service.user.UserAgent

object SharingApiFactory {
    @JvmStatic
    fun create(userAgent: UserAgent, metrics: GamesMetrics) : SharingApi {
        // The same metrics instance is shared by the service and by the client wrapper.
        return SharingClientImpl(service = SharingServiceImpl(userAgent, metrics), gamesMetrics = metrics)
    }
}

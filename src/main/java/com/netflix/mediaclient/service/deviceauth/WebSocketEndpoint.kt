package com.netflix.mediaclient.service.deviceauth

import android.content.Context

/**
 * The backend's websocket (live updates) endpoint, under the same backend base URL as the other
 * endpoints (see [ApiEndpointRegistry.BACKEND_URL_SETTING]): `http` becomes `ws` and `https`
 * becomes `wss`, with the path [PATH].
 */
object WebSocketEndpoint {
    const val PATH = "/websocket"

    /** The websocket URL; null when the backend URL is neither http nor https. */
    @JvmStatic
    fun getUrl(context: Context): String? {
        val base = ApiEndpointRegistry.getBackendUrl(context).trimEnd('/')
        return when {
            base.startsWith("https://") -> "wss://" + base.removePrefix("https://") + PATH
            base.startsWith("http://") -> "ws://" + base.removePrefix("http://") + PATH
            else -> null
        }
    }
}

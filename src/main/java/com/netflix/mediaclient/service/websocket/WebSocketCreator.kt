/*
 * Opens an OkHttp WebSocket. connect builds a client whose cookie jar sends only the nfvdid device
 * cookie, targets the endpoint URL for the context, and adds origin, ESN and auth-mode headers.
 * The caller's listener receives every socket event, and no socket reference is kept here. The
 * class holds the ESN, the user agent and a backoff policy.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.TrafficStats
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.deviceauth.WebSocketEndpoint
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.net.BackoffPolicy
import com.netflix.mediaclient.util.net.DeviceCookies
import com.netflix.mediaclient.util.net.ExponentialBackoffPolicy
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketCreator(
    private val context: Context,
    private val esn: String,
    private val userAgent: UserAgent
) {
    private val logTag = "nf_websocket_conn"

    /**
     * Durations are passed as whole milliseconds in Int: 1 s is 1000, 1 min is 60000 and 15 min is
     * 900000.
     */
    val backoffPolicy: BackoffPolicy = ExponentialBackoffPolicy(
        1.seconds.inWholeMilliseconds.toInt(),
        0.5,
        2.0,
        1.minutes.inWholeMilliseconds.toInt(),
        15.minutes.inWholeMilliseconds.toInt()
    )

    fun connect(listener: WebSocketListener): WebSocket {
        // A new client is built on every call, so no connection pool or cookie jar is shared
        // between sockets.
        val client = OkHttpClient().newBuilder().cookieJar(NfvdidCookieJar(userAgent)).build()
        val url = WebSocketEndpoint.getUrl(context)
        com.netflix.mediaclient.Log.d(logTag, "Creating websocket - connecting to WS host $url")
        val request = Request.Builder()
            .url(url!!)
            .addHeader(originHeaderName, originValue)
            .addHeader(esnHeaderName, esn)
            .addHeader(authModeHeaderName, authModeValue)
            .build()
        // Tags sockets opened by this thread for TrafficStats accounting before newWebSocket
        // creates one.
        TrafficStats.setThreadStatsTag(0)
        // newWebSocket returns at once; the handshake runs asynchronously and its outcome arrives
        // through listener.
        val ws = client.newWebSocket(request, listener)
        return ws
    }

    // Sends the stored nfvdid cookie, if any; cookies from responses are ignored.
    class NfvdidCookieJar(private val userAgent: UserAgent) : CookieJar {
        companion object {
            const val MAX_COOKIES = 8
        }

        /**
         * Cookies sent by the server are dropped, so every request carries at most the one built
         * in loadForRequest.
         */
        override fun saveFromResponse(
            url: HttpUrl,
            cookies: List<okhttp3.Cookie>
        ) {/* no-op */
        }

        /**
         * Ignores url and returns a fresh list. A null or empty nfvdid gives an empty list, so the
         * request goes out without cookies.
         */
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val nfvdid = DeviceCookies.getNfvdid()
            val cookies = mutableListOf<Cookie>()

            if (!nfvdid.isNullOrEmpty()) {
                val nfvdidCookie = buildCookie("nfvdid", nfvdid)
                cookies.add(nfvdidCookie)
            }
            return cookies
        }

        /**
         * The cookie is secure and httpOnly, with path "/" on a fixed domain.
         */
        private fun buildCookie(name: String, value: String): Cookie {
            return Cookie.Builder()
                .domain("streaming.example")
                .path("/")
                .name(name)
                .value(value)
                .httpOnly()
                .secure()
                .build()
        }
    }

    companion object {

        /**
         * Header names and values added to every request built in connect.
         */
        private val originHeaderName: String = "Origin"
        private val esnHeaderName: String = "x-netflix-esn"
        private const val authModeHeaderName: String = "x-netflix-ws-auth-mode"
        private const val authModeValue: String = "delayedAuth"
        private const val originValue: String = "push.streaming.example"

    }
}

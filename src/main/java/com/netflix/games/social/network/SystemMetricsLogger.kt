/*
 * Wraps social operation outcomes in NetflixResult and holds a table of web view bridge error
 * codes and their names. success places the given string in a SocialOperationResult, while error
 * passes the code and message through as given.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult

/**
 * Builds the results of social operations.
 */
internal class SystemMetricsLogger {
    companion object ResultFactory {
        @JvmStatic
        fun error(code: Int, message: String?): NetflixResult<SocialOperationResult> {
            return NetflixResult.withError(code, message)
        }

        @JvmStatic
        fun success(data: String): NetflixResult<SocialOperationResult> {
            return NetflixResult.withData(SocialOperationResult(data))
        }
    }

    object ErrorCodes {
        /** Error codes of the web view bridge and their names. */
        object WebViewBridge {
            /**
             * Keyed by code; any code outside 8000–8010 has no entry, so a lookup for it returns
             * null.
             */
            val names: Map<Int, String> = mapOf(
                8000 to "BRIDGE_INITIALIZATION_ERROR",
                8001 to "BRIDGE_UNRECOVERABLE_ERROR",
                8002 to "LOAD_VIEW_EXCEPTION",
                8003 to "LOAD_VIEW_TIMEOUT",
                8004 to "SETUP_ERROR_AUTO_LOGIN",
                8005 to "SETUP_ERROR_GENERIC",
                8006 to "SETUP_ERROR_NETWORK",
                8007 to "SETUP_ERROR_TIMEOUT",
                8008 to "WEBVIEW_CLIENT_HTTP_ERROR",
                8009 to "WEBVIEW_CLIENT_SSL_ERROR",
                8010 to "WEBVIEW_CLIENT_ERROR_RECEIVED"
            )

            @JvmField
            val CATEGORY = 8
        }
    }
}

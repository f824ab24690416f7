/*
 * Maps each ErrorType to a wait length: NETWORK gets 1500, BRIDGE and INIT get 500.
 */
package com.netflix.games.social.ui.webview

import com.netflix.games.social.ui.common.ErrorType

fun timeoutFor(errorType: ErrorType): Long {
    return when(errorType) {
        ErrorType.NETWORK -> 1500L
        ErrorType.BRIDGE, ErrorType.INIT -> 500L
    }
}

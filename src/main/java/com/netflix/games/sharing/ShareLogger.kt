package com.netflix.games.sharing

import com.netflix.mediaclient.ui.sharing.ShareResult

/**
 * Logs the share sheet's start and outcome (see [ShareEventLogger]).
 */
interface ShareLogger {

    /**
     * @param result how the sheet ended; null when it could not be shown
     * @param message the error when it could not be shown
     */
    fun logShareResult(result: ShareResult?, message: String?, duration: Long, shareId: String)

    fun logShareModalStart(config: ShareModalConfig, requestId: String)
}

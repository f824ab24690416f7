package com.netflix.mediaclient.ui.auth.register

/**
 * Carries the client-logging session that the register screen's next button starts to the
 * confirm-trial screen, which ends it once shown; null when none is open.
 */
object NextButtonSessionIdHolder {
    @Volatile
    var sessionId: Long? = null
}

package com.netflix.mediaclient.ui.identity

import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorReporter
import com.netflix.mediaclient.android.app.Status

// The handle screen's names for cl's ErrorReporter calls; each hands on to the reporter's own.

/** An error with its user-facing [detail] and the [status] behind it: [ErrorReporter.reportStatusWithDetail]. */
internal fun ErrorReporter.logError(type: ErrorType, detail: String, status: Status, recoverable: Boolean) =
    reportStatusWithDetail(type, detail, status, recoverable)

/** An error with its user-facing [detail] and a raw server [code]: [ErrorReporter.reportError]. */
internal fun ErrorReporter.logErrorCode(type: ErrorType, detail: String, code: String) =
    reportError(type, detail, code)

package com.netflix.games.social.ui.error

import com.netflix.games.social.ui.common.ErrorType
import com.netflix.games.social.ui.webview.timeoutFor

/** Where a web view failure came from. */
typealias ErrorSource = ErrorType

/** Retry backoff step for this source (NETWORK waits longer). */
fun ErrorSource.backoffMillis(): Long = timeoutFor(this)

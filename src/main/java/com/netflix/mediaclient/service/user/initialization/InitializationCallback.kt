package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.android.app.Status

/**
 * Receives the end of the user agent's initialization with its status.
 */
interface InitializationCallback {
    fun onInitialized(status: Status)
}

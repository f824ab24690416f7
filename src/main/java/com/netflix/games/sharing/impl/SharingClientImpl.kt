/*
 * Lets callers ask for the share modal without suspending: showShareModal launches the
 * SharingService call in a coroutine on this scope, whose context is Dispatchers.IO unless another
 * is passed.
 */
package com.netflix.games.sharing.impl

import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.sharing.SharingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class SharingClientImpl(private val service: SharingService, override val logger: Logger, override val tag: String = "SharingClientImpl", override val coroutineContext: CoroutineContext = Dispatchers.IO)
    : SharingApi, Loggable, CoroutineScope {

    override fun showShareModal(config: ShareModalConfig) {
        // The job isn't kept, so the caller returns before the modal is shown and can't await it.
        launch {
            logDebug("showShareModal(config=$config")

            service.showShareModal(config)
        }
    }
}

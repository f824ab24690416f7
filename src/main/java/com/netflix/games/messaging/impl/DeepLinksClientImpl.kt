/*
 * Wraps a DeepLinkService in the callback-style DeepLinksApi. Each public call launches a
 * coroutine on the class's own context, which is Dispatchers.IO by default, and asks the service
 * for a result. For createDeepLink and getDeepLinkContext, that result goes through logResult and
 * is then handed to the callback on Dispatchers.Main. The deprecated handleDeepLink path sends its
 * outcome only to the debug log.
 */
package com.netflix.games.messaging.impl

import com.netflix.games.Callback
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.deeplinks.DeepLinksApi
import com.netflix.games.messaging.services.DeepLinkService
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The class is its own CoroutineScope, so every launch below runs on coroutineContext, and a
 * caller can pass a different dispatcher in place of Dispatchers.IO.
 */
internal class DeepLinksClientImpl(
    private val processor: DeepLinkService,
    override val logger: Logger,
    override val tag: String = "DeepLinksClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : Loggable, DeepLinksApi, CoroutineScope {

    override fun createDeepLink(
        config: DeepLinkConfig,
        callback: Callback<URL>
    ) {
        launch {
            val result = processor.createDeepLink(config)
            // The callback receives what logResult() returns, not the raw result.
            val recorded = logResult(result)
            // The service call runs on the background context, but the callback is switched to the
            // main dispatcher before it is invoked.
            withContext(Dispatchers.Main) {
                callback.onResult(recorded)
            }
        }
    }

    override fun getDeepLinkContext(
        deepLinkUrl: String,
        callback: Callback<DeepLinkContext>
    ) {
        launch {
            val result = processor.getDeepLinkContext(deepLinkUrl)
            // This works like createDeepLink: the callback gets the value returned by logResult.
            val recorded = logResult(result)
            withContext(Dispatchers.Main) {
                callback.onResult(recorded)
            }
        }
    }

    private suspend fun doHandleDeepLink(deepLinkUrl: String, processedByGame: Boolean) {
        logDebug("doHandleDeepLink(deepLinkUrl=$deepLinkUrl, processedByGame=$processedByGame)")
        // The suppression is there because the two-argument createDeepLink overload on the service
        // is deprecated; its return value is only turned into text for the debug log.
        @Suppress("DEPRECATION")
        logDebug("doHandleDeepLink: ${processor.createDeepLink(deepLinkUrl, processedByGame)}")
    }

    @Deprecated(
        message = "Replace with createDeepLink and getDeepLinkContext.",
        replaceWith = ReplaceWith("getDeepLinkContext")
    )
    override fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean) {
        // The outcome is only logged and never reaches the caller.
        launch {
            doHandleDeepLink(deepLinkUrl, processedByGame)
        }
    }
    
    companion object {
    }
}

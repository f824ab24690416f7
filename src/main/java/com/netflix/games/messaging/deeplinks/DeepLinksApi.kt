package com.netflix.games.messaging.deeplinks

import com.netflix.games.Callback
import java.net.URL

/**
 * The deep links API of the SDK for the game.
 */
interface DeepLinksApi {

    /** Has the backend create a link carrying [config]; the callback gets its URL. */
    fun createDeepLink(config: DeepLinkConfig, callback: Callback<URL>)

    /** Reads back what the link [deepLinkUrl] carries. */
    fun getDeepLinkContext(deepLinkUrl: String, callback: Callback<DeepLinkContext>)

    @Deprecated(
        message = "Replace with createDeepLink and getDeepLinkContext.",
        replaceWith = ReplaceWith("getDeepLinkContext"),
    )
    fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean)
}

package com.netflix.games.messaging.services

import com.netflix.games.NetflixResult
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import java.net.URL
import kotlin.ReplaceWith

/**
 * Service to translate a raw deep link URL to a structured [DeepLinkContext].
 */
interface DeepLinkService {

    /**
     * Represents the different types of errors that can occur when interacting with the deep link service.
     */
    sealed interface DeepLinkError {
        /**
         * Error wrapping a thrown [Throwable].
         */
        data class System(val throwable: Throwable) : DeepLinkError

        /**
         * Error representing an invalid or malformed deep link URL.
         */
        data class MalformedUrl(val url: String) : DeepLinkError
    }

    /**
     * Creates a deep link URL for a specific navigation destination.
     *
     * @param config Configuration data to generate the deep link.
     * @return A [com.netflix.games.NetflixResult] containing the generated [URL] on success.
     */
    suspend fun createDeepLink(config: DeepLinkConfig): NetflixResult<URL>

    /**
     * Retrieves the context associated with a given deep link URL.
     *
     * @param url The raw URL received by the application to analyze and extract context data from.
     * @return A [com.netflix.games.NetflixResult] containing the [DeepLinkContext] on success.
     */
    suspend fun getDeepLinkContext(url: String): NetflixResult<DeepLinkContext>

    /**
     * Legacy deep link call, superseded by [createDeepLink] and [getDeepLinkContext].
     */
    @Deprecated(message = "Replace with createDeepLink and getDeepLinkContext.", replaceWith = ReplaceWith(expression = "getDeepLinkContext"))
    fun createDeepLink(url: String, flag: Boolean): Any
}

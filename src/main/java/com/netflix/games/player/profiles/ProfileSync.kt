package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.getPath
import com.netflix.nfgsdk.internal.playeridentity.network.ResetLanguageRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SaveLanguageRequest

/**
 * What the profiles listeners and the language retries share: the user agent (current player),
 * the profile event dispatcher, the queue of language requests kept in [store] until the server
 * takes them, and the two language mutations.
 */
class ProfileSync(
    private val userAgent: UserAgent,
    private val store: getPath,
    private val dispatcher: ProfileEventDispatcher = ProfileEventDispatcher(),
) {
    private val languageRequests: LanguageRequestProcessor by lazy {
        LanguageRequestProcessor(store, userAgent, ProfileUpdateImpl(this), ProfileLookupImpl(this))
    }

    /** The queued language requests, retried when the network comes back. */
    fun metricsReporter(): LanguageRequestProcessor = languageRequests

    fun profileSource(): UserAgent = userAgent

    fun profileStore(): ProfileEventDispatcher = dispatcher

    /** Saves [language] as the current profile's preferred language; the data is the language stored. */
    suspend fun loadProfile(language: String?): NetflixResult<String> =
        if (language == null) {
            NetflixResult.withError(-1, "No language to save")
        } else {
            SaveLanguageRequest(userAgent, language).save()
        }

    /** Resets the current profile's preferred language; the data is the language now in effect. */
    suspend fun saveProfile(): NetflixResult<String> = ResetLanguageRequest(userAgent).reset()
}

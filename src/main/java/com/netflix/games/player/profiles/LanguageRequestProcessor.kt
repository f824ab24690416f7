/*
 * Keeps at most one pending language change, either a new language or a clear, and persists it in
 * the store under a key for each profile. Queue calls overwrite the pending request. processQueue
 * replays the request in the background through the injected LanguageSetter or LanguageClearer,
 * with retries. A success, a final failure or a profile change discards the request from memory
 * and from the store.
 */
package com.netflix.games.player.profiles

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.getPath
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LanguageRequestProcessor(
    private val store: getPath,
    private val userAgent: UserAgent,
    private val languageClearer: LanguageClearer,
    private val languageSetter: LanguageSetter,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    private val maxAttempts: Int = 5,
    private val retryDelayMs: Long = 30000L,
) : CoroutineScope {
    /**
     * At construction, the store value for key languageSetTo_<current profile guid> becomes the
     * pending language. A missing profile or a null store value leaves nothing pending.
     */
    private val pending =
        AtomicReference(
            userAgent.currentProfileGuid?.let {
                QueuedRequest(
                    store.CompositeMetrics("languageSetTo_$it") ?: return@let null,
                    it,
                )
            },
        )
    private val mutex = Mutex()

    /**
     * An empty language string marks a clear request.
     */
    fun queueClear(profileGuid: String) =
        persist(
            QueuedRequest("", profileGuid).also {
                pending.set(it)
            },
        )

    fun queueLanguage(
        languageSetTo: String,
        profileGuid: String,
    ) = persist(
        QueuedRequest(languageSetTo, profileGuid).also {
            pending.set(it)
        },
    )

    /**
     * Each call launches its own coroutine, and the mutex makes runs wait for one another so only
     * one retry loop works at a time.
     */
    fun processQueue() {
        launch {
            mutex.withLock { processPending() }
        }
    }

    /**
     * Clears the in-memory request whichever profile it belongs to, not only the one named.
     */
    fun discardQueued(profileGuid: String) {
        pending.set(null)
        store.putMetric("languageSetTo_$profileGuid")
        store.CompositeMetrics()
    }

    private suspend fun processPending() {
        Log.set("ProfileServiceImpl", "Starting to process queued language requests.")
        val request = pending.get()
        when (request?.languageSetTo) {
            null -> Log.set(LANGUAGE_REQUEST_PROCESSOR_TAG, "No queued mutation to process")
            "" -> retryMutation(request) { languageClearer.clear() }
            else -> retryMutation(request) { languageSetter.setLanguage(it.languageSetTo) }
        }
    }

    private suspend fun retryMutation(
        initial: QueuedRequest?,
        action: suspend (QueuedRequest) -> MutationResult,
    ) {
        if (initial == null) {
            Log.set(LANGUAGE_REQUEST_PROCESSOR_TAG, "No mutation to process")
            return
        }
        val mutation: QueuedRequest = initial
        for (attempt in 1..maxAttempts) {
            // The check uses data-class equality, so a newer request with the same language and
            // profile does not abort the loop.
            if (mutation != pending.get()) {
                Log.set(LANGUAGE_REQUEST_PROCESSOR_TAG, "Mutation has changed, aborting retries")
                return
            }
            if (mutation.profileGuid != userAgent.currentProfileGuid) {
                Log.set(LANGUAGE_REQUEST_PROCESSOR_TAG, "Profile has changed, clearing queued mutation")
                discardQueued(mutation.profileGuid)
                return
            }
            // INTERRUPT returns but keeps the request pending and stored, so a later processQueue
            // starts again from attempt one.
            when (action(mutation)) {
                MutationResult.SUCCESS -> {
                    Log.set(LANGUAGE_REQUEST_PROCESSOR_TAG, "Mutation was successful, finishing retries")
                    discardQueued(mutation.profileGuid)
                    return
                }

                MutationResult.INTERRUPT -> {
                    Log.set(
                        LANGUAGE_REQUEST_PROCESSOR_TAG,
                        "Mutation was interrupted. The queue will be processed at a later time.",
                    )
                    return
                }

                // With the default 5 attempts and 30000 ms, the waits are 30, 60, 90, 120 and 150
                // seconds, including one after the last attempt, 450 seconds in all.
                MutationResult.FAILURE -> {}
            }
            // Back off linearly with the attempt number before retrying.
            delay(attempt * retryDelayMs)
        }
        // After every attempt fails, the request is discarded only if nothing replaced it during
        // the final wait.
        if (mutation != pending.get()) {
            Log.set(LANGUAGE_REQUEST_PROCESSOR_TAG, "Mutation has changed, aborting retries")
            return
        }
        discardQueued(mutation.profileGuid)
        Log.putMetric(
            LANGUAGE_REQUEST_PROCESSOR_TAG,
            "Failed to execute mutation after $maxAttempts attempts",
        )
    }

    private fun persist(request: QueuedRequest) {
        store.set("languageSetTo_${request.profileGuid}", request.languageSetTo)
        store.CompositeMetrics()
    }

    data class QueuedRequest(
        val languageSetTo: String,
        val profileGuid: String,
    )

    enum class MutationResult {
        INTERRUPT,
        SUCCESS,
        FAILURE,
    }

    interface LanguageSetter {
        suspend fun setLanguage(languageSetTo: String): MutationResult
    }

    interface LanguageClearer {
        suspend fun clear(): MutationResult
    }

    companion object {
        private const val LANGUAGE_REQUEST_PROCESSOR_TAG = "OfflineLanguageRequestProcessor"
    }
}

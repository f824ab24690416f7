/*
 * Acts as a coroutine exception handler that logs any uncaught failure in the social UI agent's
 * coroutines under that agent's log tag.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionLogger(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the exception message is passed to the log, not the throwable.
        Log.e(
            "nf_socialUiAgentImpl",
            "SocialUiAgent Failed",
            exception.message)

    }
}

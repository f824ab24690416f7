/*
 * Singleton listener that writes NRTS failures to the local log and also reports each one as an
 * internalServer error through a single ErrorReporter. Each failure kind has its own status code:
 * parse errors and unexpected values use RESPONSE_PARSE_ERROR, missing messages use
 * INSUFFICIENT_CONTENT, and unmapped subscriptions use SERVER_ERROR. Topic events are only logged.
 * onMissingSubscriptionTopic and onUnexpectedValue are not on the listener interface and are
 * called on this object directly.
 */
package com.netflix.mediaclient.service.nrts.messages.errors

import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorReporter
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogEntry
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.nrts.api.NrtsMessage

/**
 * Responsible for NRTS related error logging.
 */
object NrtsErrorLogger : LogTag("nf_nrts_log"), NrtsErrorListener {
    /**
     * One reporter over a new ClLoggerImpl, shared by every report from this object.
     */
    private val clLogger = ErrorReporter(ClLoggerImpl())

    override fun onParseError(input: String, error: Throwable) {
        val metric = LogEntry()
        metric.message = "Failed to parse $input in ReceivedMessageHandlerFactory"
        metric.throwable = error
        // Falls back to this object's logTag when the entry carries no tag.
        val tag = metric.tag ?: logTag

        // Logs with the stack trace when a throwable is set, and otherwise logs the message alone.
        metric.throwable?.let { Log.errorWithThrowable(tag, it, metric.message) }
            ?: metric.message?.let { Log.error(tag, it) }

        clLogger.reportStatusWithDetail(
            ErrorType.internalServer,
            "NRTS: Failed to parse json in ReceivedMessageHandlerFactory + $input",
            NetflixStatus(StatusCode.RESPONSE_PARSE_ERROR),
            false
        )
    }

    /**
     * Topic events are logged at debug level, not as errors, and nothing is sent to CL.
     */
    override fun onEvent(event: NrtsMessage) {
        // Message types other than TopicData and EndOfTopic are ignored.
        when(event) {
            is NrtsMessage.TopicData, is NrtsMessage.EndOfTopic ->
                Log.debug(logTag, "Event Received: $event")
        }
    }

    override fun onMissingMessages(payload: String) {
        Log.error(logTag, "Received event is missing messages: $payload ")
        clLogger.reportStatusWithDetail(
            ErrorType.internalServer,
            "NRTS: Received event is missing messages + $payload",
            NetflixStatus(StatusCode.INSUFFICIENT_CONTENT),
            false
        )
    }

    /**
     * Called when a subscription ID has no known topic; it logs and reports with SERVER_ERROR.
     */
    fun onMissingSubscriptionTopic(subscriptionId: String) {
        Log.error(logTag, " handleEvents: Received subscription ID $subscriptionId which is not mapped to subscription topic")
        clLogger.reportStatusWithDetail(
            ErrorType.internalServer,
            "NRTS: Missing subscription topic subscriptionId = $subscriptionId",
            NetflixStatus(StatusCode.SERVER_ERROR),
            false
        )
    }

    fun onUnexpectedValue(key: String, value: Any) {
        Log.error(logTag, "toParameters: Not expected value $value for key $key")
        clLogger.reportStatusWithDetail(
            ErrorType.internalServer,
            "NRTS: toParameters: Not expected value $value for key $key",
            NetflixStatus(StatusCode.RESPONSE_PARSE_ERROR),
            false
        )
    }
}

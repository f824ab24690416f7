/*
 * A topic's outcome is Success by name, or Failure with a reason.
 */
package com.netflix.mediaclient.service.nrts.api

sealed class TopicResult {

    data class Success(val topicName: String) : TopicResult()

    data class Failure(val topicName: String, val reason: String) : TopicResult()
}

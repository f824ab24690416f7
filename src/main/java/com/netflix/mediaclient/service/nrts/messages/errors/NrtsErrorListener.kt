/*
 * NRTS error and event callbacks; empty defaults let implementers override only some.
 */
package com.netflix.mediaclient.service.nrts.messages.errors

import com.netflix.mediaclient.service.nrts.api.NrtsMessage

interface NrtsErrorListener {
    fun onMissingMessages(payload: String) {}
    fun onParseError(input: String, error: Throwable) {}
    fun onEvent(event: NrtsMessage) {}
}

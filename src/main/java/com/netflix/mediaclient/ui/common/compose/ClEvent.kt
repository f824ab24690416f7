package com.netflix.mediaclient.ui.common.compose

/**
 * Something a Compose screen reports for client logging (an impression, a click), handed to the
 * screen's [ClEventHandler].
 */
interface ClEvent

/**
 * Receives the [ClEvent]s of a screen and logs them.
 */
fun interface ClEventHandler {
    fun onClEvent(clEvent: ClEvent)
}

/**
 * A handler for screens shown without logging (previews, static content): it drops every event.
 */
class EmptyClEventHandler : ClEventHandler {
    override fun onClEvent(clEvent: ClEvent) = Unit
}

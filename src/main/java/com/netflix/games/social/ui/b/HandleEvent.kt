package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.nrts.NrtsEventHandler
import com.netflix.mediaclient.service.nrts.api.NrtsMessage

// Name used by the subscription handler for the NRTS handler's onEvent.
internal fun NrtsEventHandler.handleEvent(topic: String, event: NrtsMessage) = onEvent(topic, event)

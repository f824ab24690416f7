package com.netflix.mediaclient.service.nrts.api

/**
 * Represents the topic to which a client subscribes to receive NRTS messages.
 *
 * @property name The name of the topic to subscribe to.
 * @property parameters The parameters of the topic.
 */
data class NrtsTopic(val name: String, val parameters: NrtsParameters)

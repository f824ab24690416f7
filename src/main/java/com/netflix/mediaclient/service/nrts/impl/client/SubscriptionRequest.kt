/*
 * Serializable subscribe envelope. With JsonConfig's encodeDefaults, category "nrts" and type
 * "subscribe" are always written.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionRequest(
    private val payload: SubscriptionPayload,
    private val category: String = "nrts",
    private val type: String = "subscribe"
)

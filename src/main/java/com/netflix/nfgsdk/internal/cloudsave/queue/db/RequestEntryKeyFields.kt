/*
 * Bundles four fields into one value with field-by-field equality and hashing.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

public data class RequestEntryKeyFields(
    val profileGuid: String,
    val slotId: String,
    val requestUuid: String,
    val type: Int
)

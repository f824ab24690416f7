package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

/** The read of one slot by name (cloud save GetSlotRequest). */
typealias GetSlotQuery = NgpProgressReadSlotQuery

/**
 * The save of one slot by name (cloud save SaveSlotRequest): [value] as the slot's new Base64 data,
 * with its checksum and no base snapshot.
 */
fun SaveSlotMutation(name: String, value: String?): NgpProgressSaveSlotMutation {
    val data = requireNotNull(value) { "no data to save for slot $name" }
    return NgpProgressSaveSlotMutation(name, null, data, CloudSaveUtils.checksum(data))
}

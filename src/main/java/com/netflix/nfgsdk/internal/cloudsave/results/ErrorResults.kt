/*
 * Builds a SlotResult for a failed slot request, with the data, last-modified time and force-push
 * flag left null.
 */
package com.netflix.nfgsdk.internal.cloudsave.results

import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.requests.SlotResult

/** Slot results that carry no slot data. */
object ErrorResults {
    /**
     * Reorders its arguments into the SlotResult constructor's order.
     */
    fun create(
        name: String,
        tag: String,
        status: CloudSaveStatus,
        id: String?,
        errorDescription: String?,
        message: String?,
    ): SlotResult = SlotResult(status, name, id, null, errorDescription, tag, null, null, message)
}

package com.netflix.nfgsdk.internal.cloudsave.remote

import com.netflix.nfgsdk.internal.cloudsave.requests.GetSlotRequest
import com.netflix.nfgsdk.internal.cloudsave.requests.SlotResult

/** Reads one slot on the backend: [GetSlotRequest] (its third value is the read's request uuid). */
typealias RemoteSlotReader = GetSlotRequest

/** The backend's answer to a slot read: [SlotResult]. */
typealias RemoteReadResponse = SlotResult

package com.netflix.nfgsdk.internal.cloudsave.requests

/** The request for the names of the profile's slots on the backend: [SlotNamesRequest]. */
typealias GetIdsRequest = SlotNamesRequest

package com.netflix.nfgsdk.internal.cloudsave

/** The operation manager names the outcome of a slot request its error: [CloudSaveStatus]. */
typealias CloudSaveError = CloudSaveStatus

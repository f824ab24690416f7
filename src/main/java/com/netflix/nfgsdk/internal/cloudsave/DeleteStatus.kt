package com.netflix.nfgsdk.internal.cloudsave

/** The delete operation names the outcome of a slot request its delete status: [CloudSaveStatus]. */
typealias DeleteStatus = CloudSaveStatus

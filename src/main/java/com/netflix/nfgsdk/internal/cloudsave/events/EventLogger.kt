package com.netflix.nfgsdk.internal.cloudsave.events

/** The cloud save client-logging events: [com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger]. */
typealias EventLogger = com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger

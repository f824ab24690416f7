package com.netflix.nfgsdk.internal.cloudsave.events

/** The cloud save client-logging events: [com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger]. */
typealias EventStore = com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger

/** The events the request queue hands its operations: [com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger]. */
typealias SdkEventLogger = com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger

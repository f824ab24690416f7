package com.netflix.mediaclient.service.nrts.impl

/**
 * Represents configuration of NRTS.
 */
data class NrtsConfig(
    val enabled: Boolean = true,
    val subscriptionsLimit: Long = 1000,
    /**
     * Keep the transport channel, if it is open,
     * after app goes to the background
     */
    val keepOpenTransportChannelOnBackgrounding: Boolean = false,

    val shouldOptInTestNrtsSubscription: Boolean = false,
)

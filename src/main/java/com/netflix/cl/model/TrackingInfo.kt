package com.netflix.cl.model

/**
 * Opaque tracking payload (request id, rank, row ...) attached to an event or a session; it is
 * written into the event's JSON as is.
 */
interface TrackingInfo : JsonSerializer

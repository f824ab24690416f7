package com.netflix.mediaclient.service.network.request.priority

/**
 * Priority of a data request in the network agent's Volley queue. The names match Volley's
 * request priorities, so an MSL Volley request maps the priority header it carries onto its own
 * queue priority by name.
 */
enum class RequestPriority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE,
}

package com.netflix.cl.model.game

/**
 * CL values of TerminationType, written into events by name.
 */
enum class TerminationType {
    crash,
    oom,
}

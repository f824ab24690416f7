package com.netflix.cl.model

/**
 * CL values of NetlixAppState, written into events by name.
 */
enum class NetlixAppState {
    background,
    foreground,
}

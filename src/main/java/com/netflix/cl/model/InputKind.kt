package com.netflix.cl.model

/**
 * CL values of InputKind, written into events by name.
 */
enum class InputKind {
    publicHandle,
}

package com.netflix.cl.model.pft

/**
 * CL values of RunType, written into events by name.
 */
enum class RunType {
    development,
}

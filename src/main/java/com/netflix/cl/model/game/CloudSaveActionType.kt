package com.netflix.cl.model.game

/**
 * CL values of CloudSaveActionType, written into events by name.
 */
enum class CloudSaveActionType {
    read,
    write,
}

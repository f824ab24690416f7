package com.netflix.cl.model.game

/**
 * CL values of CloudSaveRequestType, written into events by name.
 */
enum class CloudSaveRequestType {
    deleteSlot,
    getIds,
    readId,
    resolveSlotLocal,
    resolveSlotRemote,
    saveSlot,
}

package com.netflix.cl.model.game.mobile

/**
 * CL values of TransferType, written into events by name.
 */
enum class TransferType {
    guest,
    member,
}

package com.netflix.mediaclient.ui.auth.accounttransfer.model

/**
 * How a guest's progress moves to an account: merged into an existing account, or carried over
 * when the guest becomes a member (the SDK config's guest transfer experience).
 */
enum class TransferType {
    MERGE,
    GUEST_TO_MEMBER,
}

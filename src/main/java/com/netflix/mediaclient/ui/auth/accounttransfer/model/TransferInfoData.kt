package com.netflix.mediaclient.ui.auth.accounttransfer.model

/**
 * What the account transfer screen shows: the guest, the member profile, and how the guest's
 * progress moves ([transferType]).
 */
data class TransferInfoData(
    val guestData: GuestData,
    val memberData: MemberData,
    val transferType: TransferType,
)

package com.netflix.mediaclient.ui.api

/** Why the profile gate is shown; passed to the gate screen by name (see SdkAuthActivity). */
enum class ProfileGateReason {
    unknown,
    guest,
    guest2MemberTransferRequired,
    guestCreationFailedToSelectProfile,
    checkAccessProfileReselectionRequired,
    currentProfileDeletedElsewhere,
    currentProfileIncomplete,
    ssoTokenSignIn,
}

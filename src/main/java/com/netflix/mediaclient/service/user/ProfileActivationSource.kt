package com.netflix.mediaclient.service.user

/**
 * Why a profile becomes the current one; it decides whether the profile counts as activated
 * (see UserManager.setActiveProfile).
 */
enum class ProfileActivationSource {
    /** The player switched to the profile. */
    switchProfile,

    /** The profile was the current one when the app last ran. */
    restoreProfile,

    /** The current profile was deleted and this one replaces it. */
    currentProfileDeleted,
}

package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/**
 * What a profile's handle allows: whether it has one yet, and whether its account lets it create one.
 */
object ProfileHandleUtils {
    /** True when there is no profile or the profile has no handle yet. */
    @JvmStatic
    fun isHandleMissing(profile: UserProfile?): Boolean = profile?.fullHandle.isNullOrEmpty()

    /** True when the profile has handle rules from the server, so a handle can be created for it. */
    @JvmStatic
    fun canCreateHandle(profile: UserProfile?): Boolean = profile?.handleConfiguration != null
}

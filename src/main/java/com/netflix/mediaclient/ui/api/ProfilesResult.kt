package com.netflix.mediaclient.ui.api

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/**
 * The account's profiles for the profile screens: [profiles] (empty when the fetch failed, see
 * [status]) and [selectedProfile], the current one (null when none is selected).
 */
data class ProfilesResult(
    val status: Status,
    val profiles: List<UserProfile>,
    val selectedProfile: UserProfile?,
)

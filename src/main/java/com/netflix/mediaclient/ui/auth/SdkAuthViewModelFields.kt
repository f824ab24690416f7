package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfilesResult

// The auth screens' names for members of SdkAuthViewModel and of its repository's results; each
// hands on to the member it names.

/** The view model's auth repository. */
internal val SdkAuthViewModel.authRepository: AuthRepository
    get() = sdkAuthRepository

/** The account's profiles. */
internal val ProfilesResult.profileList: List<UserProfile>
    get() = profiles

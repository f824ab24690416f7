package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfilesResult
import kotlin.coroutines.CoroutineContext

// The menu's names for members of MenuSettingsViewModel and of its repository's results; each
// hands on to the member it names.

/** The view model's menu repository. */
internal val MenuSettingsViewModel.repository: MenuRepository
    get() = menuRepository

/** Where the view model handles responses off the main thread: its IO dispatcher. */
internal val MenuSettingsViewModel.backgroundContext: CoroutineContext
    get() = ioDispatcher

/** The account's profiles. */
internal val ProfilesResult.profileList: List<UserProfile>
    get() = profiles

/** The profile in use. */
internal val ProfilesResult.currentProfile: UserProfile?
    get() = selectedProfile

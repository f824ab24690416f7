/*
 * Streams the invites count into this collector, taken from the view model's profile repository
 * when a profile is active.
 */
package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.flow.emitAll

internal suspend fun kotlinx.coroutines.flow.FlowCollector<Int>.emitInvitesCount(
    activeProfile: com.netflix.mediaclient.servicemgr.interface_.user.UserProfile?,
    vm: MenuSettingsViewModel
) {
    // Without an active profile there are no invites to count.
    val source: kotlinx.coroutines.flow.Flow<Int> =
        if (activeProfile != null) {
            vm.profileRepo.observeInvitesCount()
        } else {
            kotlinx.coroutines.flow.flowOf(0)
        }

    // emitAll returns only after source completes; flowOf(0) completes after its one value.
    emitAll(source)
}

/*
 * Picks a friends-count flow depending on whether a profile is present, then forwards each of its
 * values into the supplied collector.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun MenuSettingsViewModel.AvailableFriendsCountFlatMapLatest(
  collector: FlowCollector<Any>,
  userProfile: UserProfile?,
  viewModel: MenuSettingsViewModel,
) {
  // Without a profile there are no friends to count
  val flow = (if(userProfile != null) viewModel.friendsRepository.availableFriendsCount() else flowOf(0))
  // Suspends until the chosen flow completes, which for the no-profile case happens right after
  // emitting 0.
  collector.emitAll(flow)
}

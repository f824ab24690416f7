/*
 * Copies the repository's current user type into userTypeFlow, without suspending.
 */
package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.flow.update

internal fun MenuSettingsViewModel.fetchUserType() {
    val userType = userRepository.userType
    userTypeFlow.update { userType }
}

/*
 * Mirrors each achievement-count emission into LiveData, suspending until the flow ends.
 */
package com.netflix.mediaclient.ui.menu

internal suspend fun MenuSettingsViewModel.fetchAchievementCount() {
  achievementsRepository.achievementCount().collect {
    achievementCountLiveData.postValue(it)
  }
}

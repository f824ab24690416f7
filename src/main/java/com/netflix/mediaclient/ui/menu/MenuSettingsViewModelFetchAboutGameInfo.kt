/*
 * Builds the about-game info from the repository's ESN plus the given game fields and posts it to
 * LiveData.
 */
package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

internal suspend fun MenuSettingsViewModel.fetchAboutGameInfo(
  gameTitle: String,
  gameDeveloper: String,
  gameGenre: String,
  gamePublisher: String,
) {
  val esn = menuRepository.getEsn()
  withContext(dispatcher) {
    aboutGameLiveData.postValue(MenuAboutGame(esn, gameTitle, gameDeveloper, gameGenre, gamePublisher))
  }
}

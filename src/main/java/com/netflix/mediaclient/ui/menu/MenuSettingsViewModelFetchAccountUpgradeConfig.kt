/*
 * Fetches the account upgrade config and posts it on the dispatcher only when the fetch succeeded.
 */
package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

internal suspend fun MenuSettingsViewModel.fetchAccountUpgradeConfig() {
  val result:MenuRepository.FetchAccountUpgradeConfigResult =menuRepository.fetchAccountUpgradeConfig()
  withContext(dispatcher) {
    if(result.status.isSuccess()) {
      val config = result.config
      // A success without a config posts nothing.
      if(config != null) {
        accountUpgradeConfigLiveData.postValue(config)
      }
    }
  }
}

package com.netflix.mediaclient.ui.auth.accounttransfer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.ui.auth.SdkAuthRepository

/**
 * Builds the [AccountTransferViewModel] of the account transfer screen, on the platform's
 * [SdkAuthRepository].
 */
class AccountTransferViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AccountTransferViewModel(SdkAuthRepository()) as T
}

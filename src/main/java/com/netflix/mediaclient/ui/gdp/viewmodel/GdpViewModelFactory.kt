/*
 * Builds GdpViewModel instances for one game. It passes the repository, game id and metadata UUID
 * straight through, and generates a fresh random sharedUUID for each view model it creates.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo

import java.util.UUID

class GdpViewModelFactory(
    private val repo: DiscoveryRepo,
    private val gameId: Int,
    private val sharedMetadataUUID: String?,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws IllegalArgumentException unless GdpViewModel is assignable to the requested
        // class.
        require(modelClass.isAssignableFrom(GdpViewModel::class.java)) { "Unknown ViewModel class" }
        val sharedUUID = UUID.randomUUID().toString()
        @Suppress("UNCHECKED_CAST")
        return GdpViewModel(repo, gameId, sharedUUID, sharedMetadataUUID) as T
    }
}

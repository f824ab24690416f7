package com.netflix.mediaclient.ui.menu

/**
 * What the in-game menu's content (DiscoveryMenuFragment) offers to its host, [MenuActivity]: the
 * host tells it about network changes and can ask it to reload the profiles or show its loading state.
 */
interface MenuActivityCallbacks {
    fun fetchProfilesList()

    fun refreshProfilesList()

    fun showLoadingScreen()

    fun hideLoadingScreen()

    fun onNetworkChange()

    /**
     * True when the menu is about to start the forced handle creation flow for the current profile.
     */
    fun willStartHandleCreationFlow(): Boolean
}

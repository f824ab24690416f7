package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

/**
 * Whether the device has a connection; the menu's network actions are enabled only online.
 */
enum class InternetState {
    ONLINE,
    OFFLINE;

    fun isOnline(): Boolean = this == ONLINE
}

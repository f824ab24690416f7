package com.netflix.games.player.access;

/**
 * The game's listener for player access events and for the SDK's screens being shown or hidden.
 */
public interface EventHandler {
    void onPlayerAccessChanged(PlayerAccessEvent playerAccessEvent);

    /**
     * A guest player's progress was transferred; ignored unless overridden.
     */
    default void onPlayerTransfer(PlayerTransferInfo playerTransferInfo) {
    }

    void onNetflixUiShown();

    void onNetflixUiHidden();
}

package com.netflix.nfgsdk.internal.session;

/**
 * Told by GameSessionLogger when a game starts being played (signed in, app in the foreground,
 * SDK screens hidden).
 */
public interface GameStateListener {
    void onGameStarted();
}

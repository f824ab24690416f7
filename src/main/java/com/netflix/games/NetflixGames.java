package com.netflix.games;

import com.netflix.games.player.access.AccessApi;

/**
 * The SDK's facade: the game reaches the public APIs through it. NetflixSdkInitializer hands it to
 * androidx.startup once the SDK has started.
 */
public final class NetflixGames {
    public static final NetflixGames instance = new NetflixGames();

    private volatile AccessApi accessApi;

    private NetflixGames() {
    }

    /** The player access API, which the SDK's start sets once the platform is up. */
    public AccessApi getAccessApi() {
        return accessApi;
    }

    /** The facade for the game. */
    public static NetflixGames getInstance() {
        return instance;
    }

    /** The facade for the SDK's start, which has set the context first. */
    public static NetflixGames getInstanceInternal() {
        return instance;
    }
}

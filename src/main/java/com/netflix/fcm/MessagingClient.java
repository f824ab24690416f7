package com.netflix.fcm;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Abstraction over the FCM Messaging SDK client.
 */
public interface MessagingClient {
    /**
     * Initializes the client with the given Firebase credentials.
     *
     * @return Result of the initialization.
     */
    public abstract com.netflix.games.internal.NetflixStatusWithData<Unit> initialize(Context context, FirebaseCredentials firebaseCredentials);

    /**
     * Starts the FCM client.
     *
     * @return Result of the start.
     */
    public abstract com.netflix.games.internal.NetflixStatusWithData<Unit> start(Context context);

    /**
     * Fetches the FCM registration token for this device.
     *
     * @return Result wrapping the token string.
     */
    public abstract Object fetchToken(Continuation<? super com.netflix.games.internal.NetflixStatusWithData<String>> continuation);

    /**
     * Returns `true` if the client is enabled.
     */
    public abstract boolean isEnabled();
}

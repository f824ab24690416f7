/*
 * Logging contract for deep links: creating a link and looking up its context each report a
 * result, a duration, a game id and a user id. handleDeepLink and recordDeepLink report routing,
 * and recordDeepLink adds a success flag and an error string.
 */
package com.netflix.games.messaging.deeplinks;

import com.netflix.games.NetflixResult;

import java.net.URL;

/** Logger interface for deep links. */
public interface DeepLinkLogger {
    @kotlin.Deprecated(message = "Use logCreateDeepLinkStarted/Ended and logGetDeepLinkContextStarted/Ended")
    void logDeepLink(String message);
    void logCreateDeepLink(NetflixResult<DeepLinkContext> result, long durationMs, String gameId, String userId);
    void logGetDeepLinkContext(NetflixResult<URL> result, long durationMs, String gameId, String userId);
    void handleDeepLink(DeepLinkConfig config, String route);
    void recordDeepLink(String route, boolean success, String error);
}

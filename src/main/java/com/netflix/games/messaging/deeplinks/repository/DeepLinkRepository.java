/*
 * Suspending deep-link store: createDeepLink turns a game, a user and a path into a
 * DeepLinkContext, and getDeepLinkContext resolves a url string into a URL. Each result comes
 * wrapped in an Outcome whose second type is left open.
 */
package com.netflix.games.messaging.deeplinks.repository;

import com.netflix.games.Outcome;
import com.netflix.games.messaging.deeplinks.DeepLinkContext;

import java.net.URL;

import kotlin.coroutines.Continuation;

public interface DeepLinkRepository {
    Object createDeepLink(String gameId, String userId, String path, Continuation<? super Outcome<DeepLinkContext, ?>> continuation);
    Object getDeepLinkContext(String gameId, String url,
                                                   String userId, Continuation<? super Outcome<URL, ?>> continuation);
}

/*
 * Suspending config loader: it takes changed flags as string pairs and resolves to a NetflixResult
 * holding a string.
 */
package com.netflix.games.gameconfiguration.repository;

import com.netflix.games.NetflixResult;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ConfigRepository {
    Object loadConfig(Map<String, String> changedFlags, Continuation<? super NetflixResult<String>> continuation);
}

/*
 * Declares a coroutine-based store for social data: presence syncing, presence lookup by player
 * ids, profile loading and per-key string values. Suspending calls take a Kotlin Continuation and
 * return Object, so they must be called from a coroutine. Results come wrapped in NetflixResult,
 * and event handlers are attached through addHandler or setHandler.
 */
package com.netflix.games.social;

import com.netflix.games.NetflixResult;
import com.netflix.games.player.profiles.Profile;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SocialDataStore
{
    Object syncPresence(String gameId, Continuation<? super Unit> continuation);

    /**
     * The result map is keyed by String, paired with a PresenceInfoResult for each entry, inside
     * one NetflixResult for the whole batch.
     */
    Object fetchPresence(List<String> playerIds, Continuation<? super NetflixResult<Map<String, PresenceInfoResult>>> continuation);

    Object loadProfiles(Continuation<? super NetflixResult<List<Profile>>> continuation);

    Object getValue(String key, Continuation<? super NetflixResult<String>> continuation);

    Object getProfiles(Continuation<? super NetflixResult<List<Profile>>> continuation);

    Object saveValue(String key, Continuation<? super Unit> continuation);

    void addHandler(SocialEventHandler handler);

    Object setValue(String key, Continuation<? super Unit> continuation);

    void setHandler(SocialEventHandler handler);
}

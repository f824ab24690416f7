/*
 * Callbacks for stat events: a loaded list, storing or changing one Stat with a success flag,
 * submission status with endpoint and latency, failures, and free-form events.
 */
package com.netflix.games.progression.stats.listener;

import com.netflix.games.progression.stats.db.Stat;

import java.util.List;

public interface StatsListener {
    void onLoaded(List<Stat> list);

    void onStatStored(Stat stat, int placement, boolean successful, String gameId);

    void onStatChanged(Stat stat, boolean successful);

    void onSubmitted(String title, int status, String endpoint, String latency);

    void onFailure(int placement, Throwable error, String gameId);

    void onEvent(String message, String title);
}

/*
 * Callbacks for game configuration: load and change events carry a result, a duration in
 * milliseconds and a game id.
 */
package com.netflix.games.gameconfiguration.listener;

import com.netflix.games.NetflixResult;

public interface ConfigListener {
    void onLoaded(NetflixResult<String> result, long durationMs, String gameId);

    void onChanged(NetflixResult<String> result, long durationMs, String gameId);

    void onMessage(String msg);
}

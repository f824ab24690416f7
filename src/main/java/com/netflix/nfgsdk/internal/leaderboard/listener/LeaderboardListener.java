/*
 * Callback interface for leaderboard outcomes: a failure with message, error code and cause, or
 * submission and success notices keyed by an event id and carrying service and leaderboard
 * identifiers.
 */
package com.netflix.nfgsdk.internal.leaderboard.listener;

import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.games.error.model.ErrorCode;

public interface LeaderboardListener {

    void onError(String message, ErrorCode errorCode, Throwable error);

    void onSubmitted(String eventUuid, LeaderboardService leaderboardService, String leaderboardId);

    void onSuccess(String eventUuid, String userGuid, LeaderboardService serviceId, String leaderboardId, String ldbid);
}

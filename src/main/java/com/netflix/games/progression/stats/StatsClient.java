package com.netflix.games.progression.stats;

import com.netflix.games.Callback;

public interface StatsClient {
    void submitStatNow(StatRecord statRecord, Callback<SubmitStatRecordResult> callback);
    /**
     * Unlike submitStatNow, takes no callback, so callers get no result.
     */
    void submitStat(StatRecord statRecord);
    void getAggregatedStat(String name, Callback<AggregatedStat> callback);
}

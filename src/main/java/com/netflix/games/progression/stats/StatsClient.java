package com.netflix.games.progression.stats;

import com.netflix.games.Callback;

public interface StatsClient {
    void submitRecord(StatRecord record, Callback<SubmitStatRecordResult> cb);
    /**
     * Unlike submitRecord, takes no callback, so callers get no result.
     */
    void cacheRecord(StatRecord record);
    void fetchAggregated(String id, Callback<AggregatedStat> cb);
}

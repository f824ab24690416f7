/*
 * Synchronous submission of pending stats that returns a list of ResultHolder results or throws
 * StatsException.
 */
package com.netflix.games.progression.stats.sync;

import com.netflix.games.ResultHolder;
import com.netflix.games.progression.stats.StatsException;
import com.netflix.games.progression.stats.SubmitStatRecordResult;

import java.util.List;

public interface PendingStatsSubmitter {
    List<ResultHolder<SubmitStatRecordResult>> submitPending() throws StatsException;
}

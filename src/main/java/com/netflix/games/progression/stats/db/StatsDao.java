/*
 * Storage access for Stat rows: single and bulk insert and delete, a sync-state update keyed by
 * unique key, and queries across all profiles or per profile.
 */
package com.netflix.games.progression.stats.db;

import java.util.List;

public interface StatsDao {
    void insertStat(Stat stat);
    void insertStats(List<Stat> list);
    void deleteStats(List<Stat> stats);
    int deleteStat(Stat stat);
    void updateSyncState(String uniqueKey, int retries, long firstSyncTimestamp);
    List<Stat> getAllStats();
    List<Stat> getRecentStats(String profileGuid, int topN);
    List<String> getProfileGuids();
    List<Stat> getStatsForProfile(String profileGuid);
}

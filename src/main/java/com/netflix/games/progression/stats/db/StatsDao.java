package com.netflix.games.progression.stats.db;

import java.util.List;

public interface StatsDao {
    void insertStat(Stat stat);
    void insertStats(List<Stat> list);
    List<Stat> getAllStats();
    int updateStat(Stat stat);
    void deleteOlder(String name, int priority, long timestamp);
    /**
     * Takes the timestamp as a String, while deleteOlder takes a long.
     */
    List<Stat> getStatsFor(String timestamp);
    List<Stat> queryStats(String name, int priority);
    List<String> getStatIds();
}

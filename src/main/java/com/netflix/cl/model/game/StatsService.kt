package com.netflix.cl.model.game

/**
 * CL values of StatsService, written into events by name.
 */
enum class StatsService {
    fetchAggregatedStat,
    submitStat,
    submitStatNow,
}

package com.netflix.games.progression.stats.remote

import com.netflix.games.progression.stats.batch.StatsBatch
import com.netflix.games.progression.stats.fetch.StatsFetcher

// StatsManager's names for the stats batch and the stats fetcher; StatsManagerFields hands on the
// calls it makes of them.

/** Sends one batch of stored stats: [StatsBatch]. */
internal typealias StatsSubmitter = StatsBatch

/** Reads the backend's aggregated value of one stat: [StatsFetcher]. */
typealias AggregatedStatFetcher = StatsFetcher

package com.netflix.games.social.ui.repository

// Returns null when the config agent or its metric is unavailable.
suspend fun SocialRepository.fetchProcessorCount(): Int? {
    val configAgent = getConfigAgent() ?: return null
    // A missing metric and a missing agent both give null, so callers cannot tell them apart.
    val metric = configAgent.readMetric() ?: return null
    return metric.processorCount
}

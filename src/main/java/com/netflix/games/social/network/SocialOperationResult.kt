package com.netflix.games.social.network

/**
 * The outcome of a social operation the backend accepted (invite, accept, remove friend ...):
 * [id], the id the backend returned for it (see SystemMetricsLogger.ResultFactory.success).
 */
data class SocialOperationResult(val id: String)

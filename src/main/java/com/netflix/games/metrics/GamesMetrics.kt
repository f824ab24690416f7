package com.netflix.games.metrics

import android.content.Context

/**
 * The game features' shared metrics handle. GameFeaturesAgent builds one from the application context and hands
 * the same instance to each feature manager it starts (achievements, social UI).
 */
class GamesMetrics(context: Context) {
    /** The application context, kept rather than a screen's so the handle can outlive any activity. */
    val context: Context = context.applicationContext ?: context
}

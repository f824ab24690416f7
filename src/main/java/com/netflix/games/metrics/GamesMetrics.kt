package com.netflix.games.metrics

import android.content.Context
import com.netflix.games.logging.SdkLogger

/**
 * The game features' logger, a [com.netflix.games.logging.Logger] like the one the SDK's other clients take.
 * GameFeaturesAgent builds one and hands the same instance to each feature manager it starts (achievements, social
 * UI); lines go to the SDK's log, as [SdkLogger]'s do. Logging needs nothing of the [context] the agent passes.
 */
class GamesMetrics(@Suppress("UNUSED_PARAMETER") context: Context) : SdkLogger()

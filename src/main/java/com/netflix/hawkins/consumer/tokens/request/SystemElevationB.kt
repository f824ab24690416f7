package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.color.DialogBackgroundColor
import com.netflix.hawkins.consumer.tokens.model.HawkinsTokens

/** The surface of an element raised above the screen (dialogs): [DialogBackgroundColor]. */
val HawkinsTokens.systemElevationB: MetricTokens.ColorTokens
    get() = DialogBackgroundColor

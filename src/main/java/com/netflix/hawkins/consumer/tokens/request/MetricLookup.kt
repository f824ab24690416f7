package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.palette.DefaultColors

// Every key currently resolves to the same token.
public fun forMetric(metric: ColorToken.Key): ColorToken {
    // The metric is never read, so every key, including unknown ones, gets DefaultColors.
    return DefaultColors
}

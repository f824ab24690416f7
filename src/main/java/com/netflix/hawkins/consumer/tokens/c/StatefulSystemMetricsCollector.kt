package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

/**
 * Kotlin runs this init once, on first access to the object.
 */
object StatefulSystemMetricsCollector : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        themeValues = mapOf(HawkinsTheme.Base to 16)
    }
}

package com.netflix.hawkins.consumer.tokens

/**
 * The pair a colour token is resolved against: the Hawkins [theme] and its colour [scheme].
 */
public data class Theme(
    val theme: HawkinsTheme,
    val scheme: ColorScheme,
)

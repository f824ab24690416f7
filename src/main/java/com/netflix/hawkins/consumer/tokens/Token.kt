package com.netflix.hawkins.consumer.tokens

/**
 * The token kinds of [HawkinsToken] under the name the game billboard takes them by:
 * `Token.Color.x` and `Token.Typography.x` name the same tokens as `HawkinsToken.Color.x` and
 * `HawkinsToken.Typography.x`.
 */
public object Token {
    public val Color: HawkinsToken.Color get() = HawkinsToken.Color
    public val Typography: HawkinsToken.Typography.Companion get() = HawkinsToken.Typography
}

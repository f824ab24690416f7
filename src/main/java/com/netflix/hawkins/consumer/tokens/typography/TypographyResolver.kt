package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.DesignToken

/**
 * Every style resolves to the same typography token.
 */
fun typographyFor(style: DesignToken.Typography.Style): DesignToken.Typography = DefaultTypography

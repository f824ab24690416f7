package com.netflix.hawkins.consumer.tokens.model

/**
 * The receiver under which screens name typography tokens (`HawkinsTypography.typographyTitleLarge`
 * ...): each name is an extension in [com.netflix.hawkins.consumer.tokens.TokenDefaults] that hands
 * on to an existing typography token.
 */
object HawkinsTypography

package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.typography.TypographyCategory
import com.netflix.hawkins.consumer.tokens.typography.TypographyToken

object ComponentSmallText : TypographyToken {

    private val fontFamily: String

    init {
        val category = TypographyCategory.Component
        fontFamily = "netflix sans"
    }

    /**
     * Only Base has an entry; Map.get for any other HawkinsTheme returns null.
     */
    private val sizes = mapOf(
        HawkinsTheme.Base to TypographyToken.Size(400, 13, 20),
    )

    override fun fontFamily(): String = fontFamily

    /**
     * Returns the same read-only map on every call.
     */
    override fun sizes(): Map<HawkinsTheme, TypographyToken.Size> = sizes
}

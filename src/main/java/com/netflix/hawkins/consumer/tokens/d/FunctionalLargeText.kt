package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.typography.TypographyCategory
import com.netflix.hawkins.consumer.tokens.typography.TypographyToken

object FunctionalLargeText : TypographyToken {

    private val fontFamily: String

    init {
        val category = TypographyCategory.Functional
        fontFamily = "netflix sans"
    }

    /**
     * Only Base has an entry. This is the token that toTypographyToken returns for every Variant.
     */
    private val sizes = mapOf(
        HawkinsTheme.Base to TypographyToken.Size(400, 24, 30),
    )

    override fun fontFamily(): String = fontFamily

    override fun sizes(): Map<HawkinsTheme, TypographyToken.Size> = sizes
}

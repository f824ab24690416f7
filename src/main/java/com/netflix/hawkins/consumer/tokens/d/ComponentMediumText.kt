package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.typography.TypographyCategory
import com.netflix.hawkins.consumer.tokens.typography.TypographyToken

object ComponentMediumText : TypographyToken {

    private val fontFamily: String

    init {
        val category = TypographyCategory.Component
        fontFamily = "netflix sans"
    }

    /**
     * Only Base has an entry, with the same values as ComponentDefaultText; editing one map leaves
     * the other unchanged.
     */
    private val sizes = mapOf(
        HawkinsTheme.Base to TypographyToken.Size(400, 16, 24),
    )

    override fun fontFamily(): String = fontFamily

    override fun sizes(): Map<HawkinsTheme, TypographyToken.Size> = sizes
}

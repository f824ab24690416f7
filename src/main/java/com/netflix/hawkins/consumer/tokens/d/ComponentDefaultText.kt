package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.typography.TypographyCategory
import com.netflix.hawkins.consumer.tokens.typography.TypographyToken

object ComponentDefaultText : TypographyToken {

    private val fontFamily: String

    init {
        val category = TypographyCategory.Component
        fontFamily = "netflix sans"
    }

    /**
     * Only Base has an entry, matching ComponentMediumText; editing one map does not change the
     * other.
     */
    private val sizes = mapOf(
        HawkinsTheme.Base to TypographyToken.Size(400, 16, 24),
    )

    override fun fontFamily(): String = fontFamily

    override fun sizes(): Map<HawkinsTheme, TypographyToken.Size> = sizes
}

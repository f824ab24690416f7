package com.netflix.hawkins.consumer.component.checkbox

import com.netflix.hawkins.consumer.component.textlink.HawkinsTextLinkType
import kotlinx.collections.immutable.ImmutableList

/**
 * Sealed, so a when over Description covers Links and TextString without an else branch.
 */
sealed class Description {
    override fun toString(): String {
        return this::class.java.simpleName
    }

    /**
     * @property links Interactive words in the text.
     */
    data class Links(
        val type: HawkinsTextLinkType,
        val links: ImmutableList<Link>,
    ) : Description() {

        /**
         * Equality includes the onClick lambda by reference, so a newly created lambda makes an
         * otherwise equal Link unequal.
         */
        data class Link(
            val text: String,
            val onClick: () -> Unit,
        )
    }

    /**
     * @property text Text to render on screen.
     */
    data class TextString(
        val text: String,
    ) : Description()
}

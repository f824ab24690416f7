/*
 * Defines a closed set of icons as singleton objects, each binding a text label, a Category and
 * four drawable resource ids from extra-small to large. All constructor values are private, so
 * callers can read an icon only through largeSize, which returns the large drawable id.
 */
package com.netflix.hawkins.consumer.component.icon

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Because the class is sealed, every subclass lives in this file, so a when over HawkinsIcon can
 * be exhaustive over Eye, Profiles and ShieldCheckmark.
 */
sealed class HawkinsIcon(
    private val label: String,
    private val category: Category,
    @DrawableRes private val extraSmall: Int,
    @DrawableRes private val small: Int,
    @DrawableRes private val medium: Int,
    @DrawableRes private val large: Int,
) {
    /**
     * The annotation lets Android lint flag callers that use the result where a non-drawable
     * resource id is expected.
     */
    @DrawableRes
    fun largeSize() = large

    enum class Category {
        COMMERCE,
        ENVIRONMENT,
        FILE,
        FILM,
        MEDIA_PLAYER_CONTROLS,
        NAVIGATION,
        OBJECT,
        OPERATIONS,
        TECHNOLOGY,
        TIME,
        TOGGLE,
        USER,
    }

    /**
     * An empty companion gives other code a receiver for extensions declared on
     * HawkinsIcon.Companion.
     */
    companion object

    object Eye : HawkinsIcon(
        label = "eye",
        category = Category.TOGGLE,
        extraSmall = R.drawable.ej_hawkins_eye_extra_small,
        small = R.drawable.ej_hawkins_eye_small,
        medium = R.drawable.ej_hawkins_eye_medium,
        large = R.drawable.ej_hawkins_eye_large,
    ) {
        override fun hashCode(): Int = -594051978

        override fun toString(): String = "CompositeMetrics"
    }

    object Profiles : HawkinsIcon(
        label = "profiles",
        category = Category.USER,
        extraSmall = R.drawable.ej_hawkins_profiles_extra_small,
        small = R.drawable.ej_hawkins_profiles_small,
        medium = R.drawable.ej_hawkins_profiles_medium,
        large = R.drawable.ej_hawkins_profiles_large,
    ) {
        override fun hashCode(): Int = -414032699

        override fun toString(): String = "set"
    }

    object ShieldCheckmark : HawkinsIcon(
        label = "shield-checkmark",
        category = Category.FILE,
        extraSmall = R.drawable.ej_hawkins_shield_checkmark_extra_small,
        small = R.drawable.ej_hawkins_shield_checkmark_small,
        medium = R.drawable.ej_hawkins_shield_checkmark_medium,
        large = R.drawable.ej_hawkins_shield_checkmark_large,
    ) {
        override fun hashCode(): Int = -1821040335

        override fun toString(): String = "getMetric"
    }
}

/*
 * HawkinsIcon singleton named "eye". It returns constant drawable resource IDs for the small,
 * standard, large and jumbo sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object Eye: HawkinsIcon {
    /**
     * Lowercase id returned by name(); callers see this string, not the object name Eye.
     */
    private val iconName = "eye"
    private val category = HawkinsIcon.IconCategory.Toggle
    private val smallRes = R.drawable.ic_hawkins_eye_small
    private val standardRes = R.drawable.ic_hawkins_eye_standard
    private val largeRes = R.drawable.ic_hawkins_eye_large
    private val jumboRes = R.drawable.ic_hawkins_eye_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}

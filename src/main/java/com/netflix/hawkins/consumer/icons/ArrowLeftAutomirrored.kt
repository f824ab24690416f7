/*
 * Singleton HawkinsIcon named "arrow-left-automirrored". Its small, standard, large and jumbo
 * getters each return a fixed drawable resource ID. Each ID is set once, when the object
 * initializes, and callers pick one by the size they need.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object ArrowLeftAutomirrored: HawkinsIcon {
    private val iconName = "arrow-left-automirrored"
    /**
     * Navigation group from HawkinsIcon.IconCategory, held privately next to the resource IDs.
     */
    private val category = HawkinsIcon.IconCategory.Navigation
    private val smallRes = R.drawable.ic_hawkins_arrow_left_small_automirrored
    private val standardRes = R.drawable.ic_hawkins_arrow_left_standard_automirrored
    private val largeRes = R.drawable.ic_hawkins_arrow_left_large_automirrored
    private val jumboRes = R.drawable.ic_hawkins_arrow_left_jumbo_automirrored

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}

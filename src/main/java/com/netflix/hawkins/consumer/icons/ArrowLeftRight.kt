/*
 * Constant HawkinsIcon singleton named "arrow-left-right". It hands back one of four drawable
 * resource IDs, depending on which size getter the caller invokes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object ArrowLeftRight: HawkinsIcon {
    private val iconName = "arrow-left-right"
    private val category = HawkinsIcon.IconCategory.Navigation
    private val smallRes = R.drawable.ic_hawkins_arrow_left_right_small
    private val standardRes = R.drawable.ic_hawkins_arrow_left_right_standard
    private val largeRes = R.drawable.ic_hawkins_arrow_left_right_large
    /**
     * Largest of the four sizes; like the others, the Int is an R.drawable resource ID, not image
     * data.
     */
    private val jumboRes = R.drawable.ic_hawkins_arrow_left_right_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}

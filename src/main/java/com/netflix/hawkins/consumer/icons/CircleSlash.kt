/*
 * HawkinsIcon singleton named "circle-slash". Each size getter returns the matching drawable
 * resource ID, read from a val fixed when the object initializes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object CircleSlash: HawkinsIcon {
    private val iconName = "circle-slash"
    /**
     * Shares the Status category with CircleQuestionMark; kept private here.
     */
    private val category = HawkinsIcon.IconCategory.Status
    private val smallRes = R.drawable.ic_hawkins_circle_slash_small
    private val standardRes = R.drawable.ic_hawkins_circle_slash_standard
    private val largeRes = R.drawable.ic_hawkins_circle_slash_large
    private val jumboRes = R.drawable.ic_hawkins_circle_slash_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}

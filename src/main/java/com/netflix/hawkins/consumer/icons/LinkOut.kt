/*
 * HawkinsIcon singleton named "link-out". Each size getter returns its own constant drawable
 * resource ID.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object LinkOut: HawkinsIcon {
    private val iconName = "link-out"
    private val category = HawkinsIcon.IconCategory.Navigation
    private val smallRes = R.drawable.ic_hawkins_link_out_small
    private val standardRes = R.drawable.ic_hawkins_link_out_standard
    private val largeRes = R.drawable.ic_hawkins_link_out_large
    /**
     * Jumbo resource ID, the one returned by jumbo(); the four IDs differ only in their size
     * suffix.
     */
    private val jumboRes = R.drawable.ic_hawkins_link_out_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}

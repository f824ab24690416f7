/*
 * HawkinsIcon singleton named "pencil". It returns constant drawable resource IDs for the small,
 * standard, large and jumbo sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object Pencil: HawkinsIcon {
    private val iconName = "pencil"
    /**
     * Formatting group from HawkinsIcon.IconCategory, stored privately with the resource IDs.
     */
    private val category = HawkinsIcon.IconCategory.Formatting
    private val smallRes = R.drawable.ic_hawkins_pencil_small
    private val standardRes = R.drawable.ic_hawkins_pencil_standard
    private val largeRes = R.drawable.ic_hawkins_pencil_large
    private val jumboRes = R.drawable.ic_hawkins_pencil_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}

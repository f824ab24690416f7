/*
 * HawkinsIcon singleton named "lock". Its four size getters return fixed drawable resource IDs
 * assigned when the object initializes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object Lock: HawkinsIcon {
    private val iconName = "lock"
    /**
     * Toggle category, shared with Eye, EyeOff and Warning; kept private here.
     */
    private val category = HawkinsIcon.IconCategory.Toggle
    private val smallRes = R.drawable.ic_hawkins_lock_small
    private val standardRes = R.drawable.ic_hawkins_lock_standard
    private val largeRes = R.drawable.ic_hawkins_lock_large
    private val jumboRes = R.drawable.ic_hawkins_lock_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}

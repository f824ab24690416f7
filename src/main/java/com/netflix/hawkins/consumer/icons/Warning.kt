/*
 * HawkinsIcon singleton named "warning". Each size getter returns its own drawable resource ID,
 * fixed once at object initialization.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object Warning: HawkinsIcon {
    private val iconName = "warning"
    /**
     * Toggle category, the same one Eye, EyeOff and Lock use; it is held privately.
     */
    private val category = HawkinsIcon.IconCategory.Toggle
    private val smallRes = R.drawable.ic_hawkins_warning_small
    private val standardRes = R.drawable.ic_hawkins_warning_standard
    private val largeRes = R.drawable.ic_hawkins_warning_large
    private val jumboRes = R.drawable.ic_hawkins_warning_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}

/*
 * HawkinsIcon singleton named "eye-off". Each size getter returns a fixed drawable resource ID set
 * once at object initialization.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object EyeOff: HawkinsIcon {
    private val iconName = "eye-off"
    /**
     * Toggle category, the same one Eye uses; it is held privately, like the other fields.
     */
    private val category = HawkinsIcon.IconCategory.Toggle
    private val smallRes = R.drawable.ic_hawkins_eye_off_small
    private val standardRes = R.drawable.ic_hawkins_eye_off_standard
    private val largeRes = R.drawable.ic_hawkins_eye_off_large
    private val jumboRes = R.drawable.ic_hawkins_eye_off_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}

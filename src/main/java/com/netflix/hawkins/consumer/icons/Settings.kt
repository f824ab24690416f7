/*
 * HawkinsIcon singleton named "settings". Its size getters return constant drawable resource IDs
 * assigned at object initialization.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * HawkinsIcon.settingsIcon() returns this same instance, so both routes yield one shared object.
 */
object Settings: HawkinsIcon {
    private val iconName = "settings"
    private val category = HawkinsIcon.IconCategory.Navigation
    private val smallRes = R.drawable.ic_hawkins_settings_small
    private val standardRes = R.drawable.ic_hawkins_settings_standard
    private val largeRes = R.drawable.ic_hawkins_settings_large
    private val jumboRes = R.drawable.ic_hawkins_settings_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}

/*
 * Maps each of the four size tiers to a signal wifi off drawable resource id; name() returns the
 * same stem the resource names use, hyphenated.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Signal wifi off
 * Element: Technology
 */
object SignalWifiOff: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_signal_wifi_off_small
    override fun standard(): Int = R.drawable.ic_hawkins_signal_wifi_off_standard
    override fun large(): Int = R.drawable.ic_hawkins_signal_wifi_off_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_signal_wifi_off_jumbo
    override fun name(): String = "signal-wifi-off"

    init {
        HawkinsIcon.IconCategory.Technology
    }
}

package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Signal wifi off
 * Element: Technology
 */
object SignalWifiOff: HawkinsIcon {
    override val smallIcon = R.drawable.ic_hawkins_signal_wifi_off_small
    override val standardIcon = R.drawable.ic_hawkins_signal_wifi_off_standard
    override val largeIcon = R.drawable.ic_hawkins_signal_wifi_off_large
    override val jumboIcon = R.drawable.ic_hawkins_signal_wifi_off_jumbo
    /**
     * Hyphens replace the underscores of the resource names, so signal_wifi_off becomes
     * signal-wifi-off.
     */
    override val name: String = "signal-wifi-off"

    init {
        HawkinsIcon.Category.Technology
    }
}

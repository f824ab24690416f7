/*
 * Adds a companion-level accessor, HawkinsIcon.settingsIcon(), that returns the Settings
 * singleton.
 */
package com.netflix.hawkins.consumer.icons

public fun HawkinsIcon.Companion.settingsIcon(): HawkinsIcon {
    return Settings
}

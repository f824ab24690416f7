/*
 * Lists the config flags: no flag, profile gate and discovery home.
 */
package com.netflix.mediaclient.service.config

enum class ConfigFlag {
    NONE, PROFILE_GATE, DISCOVERY_HOME
}

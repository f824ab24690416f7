package com.netflix.mediaclient.ui.menu

/**
 * Which discovery menu the SDK opens: the discovery home before or after play, or the discovery
 * profile gate before play.
 */
enum class MenuSettingType {
    DISCOVERY_HOME_PRE_PLAY,
    DISCOVERY_HOME_POST_PLAY,
    DISCOVERY_PROFILE_GATE_PRE_PLAY,
}

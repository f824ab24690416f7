package com.netflix.games.social.ui

/**
 * How the social UI is shown, as the SDK config sets it: not at all, as native screens, or in a
 * web view.
 */
enum class UiExperience {
    NONE,
    NATIVE,
    WEBVIEW,
}

package com.netflix.mediaclient.service.user

/**
 * The user-facing side of the SDK config: screens that change the user's situation (e.g. the
 * profile gate) ask for a fresh config through it.
 */
interface UserConfig {
    /**
     * Fetches the config again in the background.
     */
    fun refresh()
}

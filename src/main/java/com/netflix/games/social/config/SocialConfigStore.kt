package com.netflix.games.social.config

/**
 * Keeps the value of the settings the social web bridge was last initialized with (null while
 * none was fetched).
 */
class SocialConfigStore private constructor() {

    @Volatile
    var configValue: String? = null
        private set

    fun setConfigValue(value: String?) {
        configValue = value
    }

    companion object {
        val instance: SocialConfigStore by lazy { SocialConfigStore() }
    }
}

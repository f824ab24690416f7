/*
 * Keeps the SDK configuration as JSON in shared preferences and serves an in-memory copy of it.
 * saveConfig writes a config to the store, and loadConfig reads it back, falling back to a
 * built-in default when nothing is stored or parsing fails. currentConfig loads once and caches
 * the result. applyPrefs and refreshConfig later overwrite chosen fields of that cache from the
 * store, so currentConfig must have run before either of them. Errors go both to the local log and
 * to an analytics error event.
 */
package com.netflix.mediaclient.service.config

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery as ConfigModels
import com.netflix.nfgsdk.internal.graphql.data.type.ActionType
import com.netflix.nfgsdk.internal.graphql.data.type.AuthMode
import com.netflix.nfgsdk.internal.graphql.data.type.DisplayMode
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureType
import com.netflix.nfgsdk.internal.graphql.data.type.MenuMode
import com.netflix.nfgsdk.internal.graphql.data.type.PromptType

/**
 * Saves and loads Config from SharedPreference
 */
class ConfigStore(private val context: Context) {

    /**
     * Cached config, set on the first currentConfig call and then replaced field by field in
     * applyPrefs and refreshConfig.
     */
    private lateinit var config: ConfigModels.NgpSdkConfig

    /**
     * Writes only to preferences, under the key loadConfig reads, and leaves the cache alone, so
     * new values reach callers only after applyPrefs or refreshConfig.
     */
    fun saveConfig(config: ConfigModels.NgpSdkConfig?) {
        if (config == null) return

        try {
            val configString = GsonProvider.getGson().toJson(config)
            Log.debug("nf_config_runtime", "storeConfigsToPref configString $configString")
            PreferenceUtils.putString(context, "ngpSdkConfig", configString)
        } catch (e: Exception) {
            logException("storeConfigsToPref toJson failed $config", e)
        }
    }

    private fun loadConfig(): ConfigModels.NgpSdkConfig {
        // Starting from the default means a parse failure below still returns a usable config.
        var configData = defaultConfig
        val configString = PreferenceUtils.getString(context, "ngpSdkConfig", null)

        if (configString.isNullOrEmpty()) return defaultConfig

        Log.debug("nf_config_runtime", "loadConfigsFromPref configString $configString")
        try {
            val persistedConfig: ConfigModels.NgpSdkConfig =
                GsonProvider.getGson().fromJson(configString, ConfigModels.NgpSdkConfig::class.java)
            configData = mergeWithDefaults(persistedConfig, defaultConfig)
        } catch (e: Exception) {
            logException("loadConfigsFromPref failed $configString", e)
        }

        return configData
    }

    fun currentConfig(): ConfigModels.NgpSdkConfig {
        // Reads preferences only on the first call; later calls return the cache even if
        // saveConfig has written since.
        if (::config.isInitialized) return config
        config = loadConfig()
        return config
    }

    /**
     * Copies five display and feature fields from the store into the cache and keeps all other
     * cached fields. Throws if currentConfig has not run yet, because copy reads the uninitialized
     * lateinit.
     */
    fun applyPrefs() {
        val storedConfig = loadConfig()
        config = config.copy(
            menuMode = storedConfig.menuMode,
            displayMode = storedConfig.displayMode,
            featureSettings = storedConfig.featureSettings,
            promptType = storedConfig.promptType,
            toggleGroup = storedConfig.toggleGroup
        )
    }

    /**
     * Like applyPrefs, but also refreshes general settings, enabled, extra settings and auth mode;
     * fields not listed keep their cached values, and the same currentConfig-first order applies.
     */
    fun refreshConfig() {
        val storedConfig = loadConfig()
        config = config.copy(
            generalSettings = storedConfig.generalSettings,
            menuMode = storedConfig.menuMode,
            displayMode = storedConfig.displayMode,
            enabled = storedConfig.enabled,
            featureSettings = storedConfig.featureSettings,
            promptType = storedConfig.promptType,
            toggleGroup = storedConfig.toggleGroup,
            extraSettings = storedConfig.extraSettings,
            authMode = storedConfig.authMode
        )
    }

    companion object {
        /**
         * Fallback when preferences hold no config or it cannot be parsed: offline menu, no
         * display mode or prompt, one disabled SOCIAL feature, all four toggles off and an unknown
         * auth mode.
         */
        private val defaultConfig = ConfigModels.NgpSdkConfig(
            ConfigModels.GeneralSettings(
                false, false, false, emptyList(),
                ConfigModels.TimingSettings(60, 10, 10), 60, ActionType.COPY
            ),
            ConfigModels.SamplingSettings(100, 0, 0, 0, 0, 0),
            MenuMode.OFFLINE_MENU,
            DisplayMode.NONE,
            false,
            false,
            true,
            true,
            ConfigModels.FeatureSettings(
                listOf(ConfigModels.FeatureSetting(FeatureType.SOCIAL, false))
            ),
            PromptType.NONE,
            ConfigModels.ToggleGroup(
                ConfigModels.PrimaryToggle(false),
                ConfigModels.SecondaryToggle(false),
                ConfigModels.TertiaryToggle(false),
                ConfigModels.QuaternaryToggle(false)
            ),
            null,
            AuthMode.UNKNOWN__
        )

        /**
         * Reports a failure twice: to the local error log, and as a config-type ErrorOccurred
         * event carrying the CONFIG_EXCEPTION status code, the stack trace and the message, tagged
         * with the game play session and SDK type.
         */
        fun logException(message: String, exception: Exception) {
            Log.error("nf_config_runtime", message, exception)

            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.config,
                    null,
                    ErrorDetails(
                        "CONFIG_EXCEPTION",
                        StatusCode.CONFIG_EXCEPTION.code().toString(),
                        false,
                        Log.getStackTraceString(exception),
                        arrayOf(message)
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                )
            )
        }
    }
}

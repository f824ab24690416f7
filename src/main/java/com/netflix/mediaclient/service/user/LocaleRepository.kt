package com.netflix.mediaclient.service.user

import android.content.Context
import java.util.Locale

/**
 * The language the SDK shows its screens in: the current profile's language once one was set,
 * else the device's. The choice is kept across starts and dropped on logout.
 */
class LocaleRepository private constructor(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val appLocale: Locale
        get() = prefs.getString(KEY_LANGUAGE, null)
            ?.let { Locale.forLanguageTag(it) }
            ?: Locale.getDefault()

    /**
     * A null or empty language keeps the current choice.
     */
    fun setLanguage(language: String?) {
        if (!language.isNullOrEmpty()) {
            prefs.edit().putString(KEY_LANGUAGE, language).apply()
        }
    }

    /**
     * Goes back to the device's language.
     */
    fun reset() {
        prefs.edit().remove(KEY_LANGUAGE).apply()
    }

    companion object {
        private const val PREFS_NAME = "nf_app_locale"
        private const val KEY_LANGUAGE = "language"

        @Volatile
        private var instance: LocaleRepository? = null

        @JvmStatic
        fun getInstance(context: Context): LocaleRepository =
            instance ?: synchronized(this) {
                instance ?: LocaleRepository(context.applicationContext).also { instance = it }
            }
    }
}

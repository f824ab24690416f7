package com.netflix.mediaclient.util.l10n

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Returns the current [Locale] from the resources configuration of [appContext].
 *
 * If the language is Arabic, adds the "nu-latn" extension so that Latin numerals are used.
 */
fun getCurrentLocale(context: Context): Locale {
    // Only the first locale in the configuration's list is used.
    val locale = context.appContext.resources
        .configuration
        .locales[0]

    // For example "ar-EG" becomes "ar-EG-u-nu-latn", so digits use Latin numerals.
    return if (locale.language.startsWith(prefix = "ar", ignoreCase = true)) {
        Locale.forLanguageTag(locale.toLanguageTag() + "-u-nu-latn")
    } else {
        locale
    }
}

/**
 * Returns the context that [LocaleContextWrapper] provides for this context.
 */
val Context.appContext: Context
    get() = LocaleContextWrapper.wrap(this)

object LocaleUtils {
    /**
     * Puts [locale] first in [configuration] (with its layout direction) and returns the same
     * configuration; a null locale leaves it unchanged.
     */
    @JvmStatic
    fun updateConfiguration(configuration: Configuration, locale: Locale?): Configuration {
        if (locale != null) {
            configuration.setLocale(locale)
        }
        return configuration
    }
}

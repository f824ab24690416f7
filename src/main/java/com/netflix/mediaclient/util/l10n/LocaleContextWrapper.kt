package com.netflix.mediaclient.util.l10n

import android.content.Context
import android.content.res.Configuration
import com.netflix.mediaclient.service.user.LocaleRepository

/**
 * Gives a context whose resources are in the SDK's app language ([LocaleRepository]): the
 * profile's language once set, else the device's.
 */
object LocaleContextWrapper {

    /**
     * [context] itself when its configuration already has the app language first, else a
     * configuration context for that language.
     */
    @JvmStatic
    fun wrap(context: Context): Context {
        val locale = LocaleRepository.getInstance(context).appLocale
        val current = context.resources.configuration
        if (current.locales[0] == locale) {
            return context
        }
        return context.createConfigurationContext(LocaleUtils.updateConfiguration(Configuration(current), locale))
    }
}

package com.netflix.mediaclient.ui.auth.login.phone

import java.util.Locale

/**
 * Where the country flag images of the phone login's country picker are: one PNG per ISO country
 * code in the app's assets (`flags/<code>.png`, lower case).
 */
object CountryFlagUtils {
    /** The asset URL (loadable by Glide) of [countryCode]'s flag. */
    fun getCountryFlagAssetUrl(countryCode: String): String =
        "file:///android_asset/flags/${countryCode.lowercase(Locale.ROOT)}.png"
}

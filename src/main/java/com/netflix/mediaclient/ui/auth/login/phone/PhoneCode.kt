package com.netflix.mediaclient.ui.auth.login.phone

/**
 * A country of the phone-number login: its ISO code ([id], e.g. "US"), its localized [name] and
 * its calling [code] (e.g. "1" or "+1").
 */
data class PhoneCode(
    val id: String,
    val name: String,
    val code: String,
) {
    /** The calling code as shown before a phone number, with its leading "+" (e.g. "+1"). */
    fun getFormattedCountryCode(): String = if (code.startsWith("+")) code else "+$code"
}

/**
 * One row of the country picker: a [phoneCode] and whether it is the country the player is in
 * ([currentLocation]; that row is listed first and highlighted).
 */
data class PhoneCodeListWrapper(
    val phoneCode: PhoneCode,
    val currentLocation: Boolean,
)

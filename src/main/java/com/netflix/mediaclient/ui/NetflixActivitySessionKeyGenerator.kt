package com.netflix.mediaclient.ui

import java.util.UUID

/**
 * Makes the session keys that NetflixActivity launches carry (see [NetflixActivityResultHolder]):
 * each key is unique, and starts with the reason it was made for so that logs tell them apart.
 */
object NetflixActivitySessionKeyGenerator {
    /**
     * A new key for [reason], e.g. "gdp-3f2b...": never the same twice.
     */
    @JvmStatic
    fun generate(reason: String): String = "$reason-${UUID.randomUUID()}"
}

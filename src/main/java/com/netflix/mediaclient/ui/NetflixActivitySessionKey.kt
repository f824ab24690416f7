package com.netflix.mediaclient.ui

import android.content.Intent

/**
 * Puts [netflixActivitySessionKey] into [intent] under the key a NetflixActivity reads, for callers
 * that write `NetflixActivity.addNetflixActivitySessionKey(intent, key)`. Hands on to the
 * companion's `Intent.addNetflixActivitySessionKey(key)`.
 */
fun NetflixActivity.Companion.addNetflixActivitySessionKey(
    intent: Intent,
    netflixActivitySessionKey: String,
): Intent = intent.addNetflixActivitySessionKey(netflixActivitySessionKey)

package com.netflix.mediaclient.service.deviceauth

/**
 * When the MSL crypto set up by device auth checks its keys: at once, or on first use.
 */
enum class VerifyMode {
    IMMEDIATE_VERIFY,
    DELAYED_VERIFY,
}

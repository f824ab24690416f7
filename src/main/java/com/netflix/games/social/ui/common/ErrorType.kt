/*
 * Categories of failure that CollectorEvent.Error carries alongside its numeric code.
 */
package com.netflix.games.social.ui.common

enum class ErrorType {
    BRIDGE,
    INIT,
    NETWORK
}

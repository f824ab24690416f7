package com.netflix.games.social.metrics

/**
 * Whether a confirmation sheet closes itself after its action succeeded, after cancel, and when it
 * is dismissed.
 */
data class DismissMetrics(
    val dismissOnSuccess: Boolean,
    val dismissOnCancel: Boolean,
    val dismissOnClose: Boolean,
)

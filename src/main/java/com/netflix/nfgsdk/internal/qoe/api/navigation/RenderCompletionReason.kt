package com.netflix.nfgsdk.internal.qoe.api.navigation

/**
 * How a screen's render ended: its content was shown, the screen was left first, or the content
 * failed to load.
 */
enum class RenderCompletionReason {
    Success,
    Canceled,
    Failed,
}

package com.netflix.android.widgetry.utils.compose

import androidx.compose.runtime.Composable

/**
 * An overlay queued by [ComposeViewOverlayManager] until it can be shown.
 */
internal class PendingOverlay(
    val content: @Composable () -> Unit,
    val onDispose: () -> Unit,
)

package com.netflix.mediaclient.ui.auth.accounttransfer.model

/**
 * The merge step: [isMerging] while the guest's progress is being merged, [mergeFinished] once it
 * succeeded.
 */
data class MergeState(
    val isMerging: Boolean = false,
    val mergeFinished: Boolean = false,
) {
    // The merge screen reads these under the names the confirmation dialog uses.
    val isInProgress: Boolean get() = isMerging
    val isConfirmed: Boolean get() = mergeFinished
}

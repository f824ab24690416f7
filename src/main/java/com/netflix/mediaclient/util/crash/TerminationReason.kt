package com.netflix.mediaclient.util.crash

/**
 * Why the game's process ended, as saved for the next start's report.
 */
enum class TerminationReason {
    lowMemory,
    unhandledException,
}

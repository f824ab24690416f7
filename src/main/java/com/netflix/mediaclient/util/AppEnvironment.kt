package com.netflix.mediaclient.util

/**
 * The kind of build the SDK runs in.
 */
enum class AppEnvironment {
    DEBUG,
    RELEASE;

    companion object {
        /** DEBUG in a debug build of the SDK, else RELEASE. */
        @JvmStatic
        fun get(): AppEnvironment = if (DebugConfig.isDebugBuild()) DEBUG else RELEASE
    }
}

package com.netflix.mediaclient.service

/**
 * The "type" field of the SDK debug events that DebugEventLogger sends.
 */
enum class DebugEventType(val value: String) {
    SdkInit("sdkInit"),
    Logout("logout"),
}

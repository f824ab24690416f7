package com.netflix.mediaclient.util

/**
 * Whether this is a debug build: hands on to [DebugConfig.isDebugBuild].
 */
fun isDebugEnabled(): Boolean = DebugConfig.isDebugBuild()

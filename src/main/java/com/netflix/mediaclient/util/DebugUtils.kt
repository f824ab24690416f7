package com.netflix.mediaclient.util

/** The config agent's name for the build's debug switches: [DebugConfig]. */
typealias DebugUtils = DebugConfig

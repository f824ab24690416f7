package com.netflix.mediaclient.util

/** The config agent's name for the shared Gson instance holder: [GsonProvider]. */
typealias GsonUtils = GsonProvider

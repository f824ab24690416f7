package com.netflix.mediaclient.service

/** The older name of the platform's listener ([NetflixPlatformListener]). */
typealias PlatformInitListener = NetflixPlatformListener

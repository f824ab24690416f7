package com.netflix.mediaclient.service.user

/** The request queue names the listener of profile changes it extends putMetric: [SimpleUserStatusListener]. */
typealias putMetric = SimpleUserStatusListener

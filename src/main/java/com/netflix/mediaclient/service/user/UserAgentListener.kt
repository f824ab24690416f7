package com.netflix.mediaclient.service.user

/** The user status listener with empty defaults, under the name the social UI agent uses. */
typealias UserAgentListener = SimpleUserStatusListener

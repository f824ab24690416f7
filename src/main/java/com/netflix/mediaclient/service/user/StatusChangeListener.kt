package com.netflix.mediaclient.service.user

/** The config agent's name for a user status listener that overrides only the events it needs: [SimpleUserStatusListener]. */
typealias StatusChangeListener = SimpleUserStatusListener

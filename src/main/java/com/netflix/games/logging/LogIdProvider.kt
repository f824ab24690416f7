package com.netflix.games.logging

import java.util.UUID

/**
 * Gives each traced operation (e.g. one achievements load) an id of its own, so that its start,
 * end and error events can be matched.
 */
open class LogIdProvider {
    open fun nextId(): String = UUID.randomUUID().toString()
}

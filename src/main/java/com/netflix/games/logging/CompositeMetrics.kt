package com.netflix.games.logging

/** The log sink of the public API clients, under the name the profiles client imports. */
typealias CompositeMetrics = com.netflix.games.log.Logger

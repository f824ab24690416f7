package com.netflix.games

/** The older stats fetcher's name for [ResultHolder]: a result with the response's trace id. */
typealias ValidatedResult<T> = ResultHolder<T>

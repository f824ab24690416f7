package com.netflix.games

/** Builds a [ResultHolder] under the older stats batch's names: [wrapped] is the result, [tag] the trace id. */
fun <T> TaggedResult(wrapped: NetflixResult<T>, tag: String?): ResultHolder<T> = ResultHolder(wrapped, tag)

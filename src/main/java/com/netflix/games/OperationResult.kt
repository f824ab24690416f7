package com.netflix.games

/**
 * The result a cloud save operation hands back: the game's [NetflixResult], and the path the
 * operation reports with it (the slot's name on the backend, null when no request went out).
 */
class OperationResult<T>(private val result: NetflixResult<T>, private val path: String?) {
    fun result(): NetflixResult<T> = result

    /** The path reported with the result. */
    fun deviceId(): String? = path

    fun toNetflixResult(): NetflixResult<T> = result
}

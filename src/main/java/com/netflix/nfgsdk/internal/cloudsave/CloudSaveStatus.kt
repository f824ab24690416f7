package com.netflix.nfgsdk.internal.cloudsave

import com.netflix.games.NetflixResult

/**
 * Outcome of a cloud save request, with the SDK error code a game receives for it
 * (see `com.netflix.games.errors.ErrorCodes`). OK and SLOT_CONFLICT come back as data.
 */
enum class CloudSaveStatus(val code: Int) {
    OK(0),
    INTERNAL(-1),
    PLATFORM_NOT_INITIALIZED(-2),
    PLAYER_NOT_SELECTED(-3),
    INTERRUPTED_BY_PLAYER_SWITCH(-4),
    DISK_ACCESS(-5),
    NETWORK(-7),
    BLOB_NAME_NOT_FOUND(-1001),
    BLOB_NAME_INVALID(-1002),
    BLOB_SIZE_LIMIT_EXCEEDED(-1003),
    BLOB_LIMIT_EXCEEDED(-1004),
    EMPTY_BLOB(-1005),
    SLOT_CONFLICT(-1006);

    fun errorCode(): Int = code

    fun isSuccess(): Boolean = this == OK

    /**
     * Whether the copy kept on the device may answer a read: after a good remote read, when the
     * backend can't be reached, and when the backend holds no copy (a local save still waiting).
     */
    fun canReadLocal(): Boolean = this == OK || this == NETWORK || this == BLOB_NAME_NOT_FOUND

    companion object {
        /**
         * The status of an SDK error code; a code of no cloud save status is INTERNAL.
         */
        @JvmStatic
        fun fromCode(code: Int): CloudSaveStatus = entries.firstOrNull { it.code == code } ?: INTERNAL

        /**
         * OK for a result with no error, else the status of its error code.
         */
        @JvmStatic
        fun fromResult(result: NetflixResult<*>): CloudSaveStatus = result.error?.let { fromCode(it.code) } ?: OK
    }
}

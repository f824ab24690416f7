package com.netflix.games.errors

/**
 * Names of the error codes that the SDK hands to games in [com.netflix.games.Error.code]. The
 * codes are negative; the thousands digit names the area (1 cloud save, 2 player identity, 3 stats,
 * 4 leaderboards, 5 achievements and player transfer, 8 social, 9 deep links), and one-digit codes
 * are shared by every area. Error reports send the name beside the number.
 */
object ErrorCodes {

    private val names: Map<Int, String> = mapOf(
        0 to "OK",
        // Shared by every area
        -1 to "ERROR_INTERNAL",
        -2 to "ERROR_PLATFORM_NOT_INITIALIZED",
        -3 to "ERROR_USER_PROFILE_NOT_SELECTED",
        -4 to "ERROR_INTERRUPTED_BY_PROFILE_SWITCH",
        -5 to "ERROR_IO",
        -6 to "ERROR_TIMED_OUT",
        -7 to "ERROR_NETWORK",
        -8 to "ERROR_UNAVAILABLE",
        -9 to "ERROR_FEATURE_NOT_SUPPORTED",
        // Cloud save
        -1001 to "ERROR_SLOT_NOT_FOUND",
        -1002 to "ERROR_BLOB_NAME_INVALID",
        -1003 to "ERROR_BLOB_SIZE_LIMIT_EXCEEDED",
        -1004 to "ERROR_BLOB_LIMIT_EXCEEDED",
        -1005 to "ERROR_EMPTY_BLOB",
        -1006 to "ERROR_SLOT_CONFLICT",
        // Player identity
        -2001 to "ERROR_INPUT_EXCEEDED_SIZE_LIMIT",
        -2002 to "ERROR_PLAYER_UNAVAILABLE",
        -2003 to "ERROR_INVALID_HANDLE",
        -2004 to "ERROR_LANGUAGE_UNAVAILABLE",
        // Stats
        -3001 to "ERROR_UNKNOWN_STAT",
        -3002 to "ERROR_STAT_FAILED",
        -3003 to "ERROR_ARCHIVED_STAT",
        // Leaderboards
        -4001 to "ERROR_UNKNOWN_LEADERBOARD",
        -4002 to "ERROR_VALIDATION",
        -4003 to "ERROR_ENTRY_NOT_FOUND",
        -4004 to "ERROR_LEADERBOARD_NON_RECURRING",
        -4005 to "ERROR_VERSION_NOT_FOUND",
        // Achievements
        -5001 to "ERROR_UNKNOWN_ACHIEVEMENT",
        -5002 to "ERROR_ARCHIVED_ACHIEVEMENT",
        // Player transfer
        -5101 to "PLAYER_TRANSFER_GUEST_INFO_MISSING",
        -5102 to "PLAYER_TRANSFER_MEMBER_INFO_MISSING",
        -5103 to "PLAYER_TRANSFER_CLAIM_ERROR",
        // Social
        -8001 to "ERROR_PLAYER_NOT_FOUND",
        -8002 to "ERROR_PLAYER_MISSING",
        -8003 to "ERROR_FRIEND_RESPONSE_DELIVERY_FAILED",
        -8004 to "ERROR_FRIEND_NOT_FOUND",
        // Deep links
        -9001 to "DEEP_LINK_CONTEXT_NOT_FOUND",
        -9002 to "DEEP_LINK_GENERATION_PAYLOAD_EXCEEDS_LIMIT",
    )

    /** The name of [code], or `ERROR_UNKNOWN_CODE_<code>` for a code the SDK does not define. */
    @JvmStatic
    fun getErrorString(code: Int): String = names[code] ?: "ERROR_UNKNOWN_CODE_$code"
}

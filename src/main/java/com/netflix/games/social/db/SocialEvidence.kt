package com.netflix.games.social.db

/**
 * Why the server links a player to the current profile (shown on player rows and cards):
 * [SAME_ACCOUNT] for a profile of the same account, [NONE] for no evidence.
 */
enum class SocialEvidence {
    SAME_ACCOUNT,
    NONE
}

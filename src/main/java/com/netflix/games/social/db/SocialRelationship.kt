package com.netflix.games.social.db

/**
 * The relationship of a stored player to the current profile. [value] is the number stored in the
 * social database (see SocialTypeConverters); [valueTypeMap] reads it back.
 */
enum class SocialRelationship(val value: Int) {
    NONE(0),
    SUGGESTED(1),
    OUTGOING_INVITE(2),
    INCOMING_INVITE(3),
    MUTUAL_INVITE(4),
    CONNECTED(5),
    BLOCKED(6);

    companion object {
        val valueTypeMap: Map<Int, SocialRelationship> = entries.associateBy { it.value }
    }
}

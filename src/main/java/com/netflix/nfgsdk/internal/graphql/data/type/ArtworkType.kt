package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Kind of artwork an ArtworkParams asks for. These are the values the operations and the artwork request factory send.
 */
public enum class ArtworkType(
    public val rawValue: kotlin.String
) {
    APP_ICON("APP_ICON"),
    BILLBOARD("BILLBOARD"),
    BOXSHOT("BOXSHOT"),
    BRAND_LOGO_CROPPED("BRAND_LOGO_CROPPED"),
    GAME_ART_HORIZONTAL("GAME_ART_HORIZONTAL"),
    GAME_ART_VERTICAL("GAME_ART_VERTICAL"),
    GAME_BILLBOARD("GAME_BILLBOARD"),
    SDP("SDP"),
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        public val type: EnumType = EnumType("ArtworkType", listOf("APP_ICON", "BILLBOARD", "BOXSHOT", "BRAND_LOGO_CROPPED", "GAME_ART_HORIZONTAL", "GAME_ART_VERTICAL", "GAME_BILLBOARD", "SDP"))

        /**
         * Exact match on rawValue; any other string returns UNKNOWN__ rather than throwing.
         */
        public fun safeValueOf(rawValue: kotlin.String): ArtworkType = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}

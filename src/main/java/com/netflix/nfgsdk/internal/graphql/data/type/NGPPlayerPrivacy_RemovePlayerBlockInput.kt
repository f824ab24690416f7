package com.netflix.nfgsdk.internal.graphql.data.type

data class NGPPlayerPrivacy_RemovePlayerBlockInput (
    val playerId: String
) {
    /**
     * equals and hashCode both depend only on playerId, which keeps them consistent for hash keys.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is NGPPlayerPrivacy_RemovePlayerBlockInput) {
            return false
        }
        if (playerId != o.playerId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return playerId.hashCode()
    }

    /**
     * Prints the schema name with its underscore, not the Kotlin class name.
     */
    override fun toString(): String {
        return "NGPPlayerPrivacy_RemovePlayerBlockInput(playerId=$playerId)"
    }
}

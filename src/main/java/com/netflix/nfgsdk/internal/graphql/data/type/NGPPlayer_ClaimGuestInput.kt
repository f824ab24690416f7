package com.netflix.nfgsdk.internal.graphql.data.type

data class NGPPlayer_ClaimGuestInput (
    val guestPlayerId: String
) {
    /**
     * equals and hashCode both depend only on guestPlayerId, which keeps them consistent for hash
     * keys.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is NGPPlayer_ClaimGuestInput) {
            return false
        }
        if (guestPlayerId != o.guestPlayerId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return guestPlayerId.hashCode()
    }

    /**
     * Prints the schema name with its underscore, not the Kotlin class name.
     */
    override fun toString(): String {
        return "NGPPlayer_ClaimGuestInput(guestPlayerId=$guestPlayerId)"
    }
}

package com.netflix.nfgsdk.internal.graphql.data.type

data class NGPFriendship_SendInvitationInput (
    val receiverId: String
) {
    /**
     * equals and hashCode both depend only on receiverId, which keeps them consistent for hash
     * keys.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is NGPFriendship_SendInvitationInput) {
            return false
        }
        if (receiverId != o.receiverId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return receiverId.hashCode()
    }

    /**
     * Prints the schema name with its underscore, not the Kotlin class name.
     */
    override fun toString(): String {
        return "NGPFriendship_SendInvitationInput(receiverId=$receiverId)"
    }
}

/*
 * Holds a guest account's player and profile details: playerId and profileGuid are required, the
 * other text fields may be null, and equality covers all eight fields.
 */
package com.netflix.mediaclient.service.user

data class GuestAccountData(
    val playerId: String,

        /**
         * @return the profileName
         */
    val profileName: String?,

    val avatarUrl: String?,

    val fullHandle: String?,

        /**
         * @return the authorizationCode
         */
    val authorizationCode: String?,

    val profileGuid: String,

    val userChoseGuestProgress: Boolean,

    val isInTransferProcess: Boolean
)

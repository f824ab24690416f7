/*
 * Claims a guest player through the claim-guest GraphQL mutation and turns the outcome into a
 * NetflixResult holding either the server's message or an error code and message. Once the
 * mutation returns, test switches read from GuestModeEvents can replace the result with a forced
 * error. Otherwise the union response is mapped: success yields its message, guest-not-found and
 * guest-is-registered yield -5101, current-player-is-guest yields -5102, and claim error or an
 * unmatched member yields -5103. A null claimGuest yields -1. Error paths inside the try log
 * through logTransferError with the same code and message, while caught Apollo exceptions are
 * returned without that log.
 */
package com.netflix.mediaclient.service.user.requests

import android.content.Context
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.mobile.TransferType
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.GuestModeEvents
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerClaimGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerClaimGuestInput

/**
 * transferType is used only to tag the logged transfer errors, and claimToken is the only value
 * sent to the server.
 */
class TransferRequest(
    private val context: Context,
    private val client: GraphQLClient,
    private val claimToken: String,
    private val transferType: TransferType
) {

    /**
     * dataAssertNoErrors throws if the response has GraphQL errors or no data, and claimGuest may
     * still be null after that.
     */
    suspend fun execute(): NetflixResult<String> {
        return try {
            val request = NGPPlayerClaimGuestInput(claimToken)
            val response = client
                .mutate(NgpPlayerClaimGuestMutation(request))
                .dataAssertNoErrors
                .claimGuest

            // Test configuration can force specific transfer failures
            val errorResult: NetflixResult<String>? = when {
                // The switches are checked in order, and only the first enabled one applies. They
                // are read after the mutation has already run, so a forced error still follows a
                // real server call whose response is then discarded.
                GuestModeEvents.isFailTransferCallEnabled(context) -> {
                    GuestModeEvents.logTransferError(transferType, -1, "Transfer call failed due to test configuration")
                    NetflixResult.withError(-1, "Transfer call failed due to test configuration")
                }

                GuestModeEvents.isFailGuestNotFoundEnabled(context) -> {
                    GuestModeEvents.logTransferError(transferType, -5101, "PLAYER_TRANSFER_GUEST_INFO_MISSING")
                    NetflixResult.withError(-5101, "PLAYER_TRANSFER_GUEST_INFO_MISSING")
                }

                GuestModeEvents.isFailGuestIsRegisteredEnabled(context) -> {
                    GuestModeEvents.logTransferError(transferType, -5101, "PLAYER_TRANSFER_GUEST_INFO_MISSING")
                    NetflixResult.withError(-5101, "PLAYER_TRANSFER_GUEST_INFO_MISSING")
                }

                GuestModeEvents.isFailCurrentPlayerIsGuestEnabled(context) -> {
                    GuestModeEvents.logTransferError(transferType, -5102, "PLAYER_TRANSFER_MEMBER_INFO_MISSING")
                    NetflixResult.withError(-5102, "PLAYER_TRANSFER_MEMBER_INFO_MISSING")
                }

                GuestModeEvents.isFailTransferServerClaimErrorEnabled(context) -> {
                    GuestModeEvents.logTransferError(transferType, -5103, "PLAYER_TRANSFER_CLAIM_ERROR")
                    NetflixResult.withError(-5103, "PLAYER_TRANSFER_CLAIM_ERROR")
                }

                else -> null
            }

            if (errorResult != null) {
                return errorResult
            }

            // A null claimGuest means the mutation returned no claim result at all. It is reported
            // with the generic -1 code rather than one of the transfer codes.
            if (response == null) {
                GuestModeEvents.logTransferError(transferType, -1, "Empty response from server")
                return NetflixResult.withError(-1, "Empty response from server")
            }

            // The union result is dispatched on the member the response's __typename filled in.
            if (response.onClaimGuestSuccess != null) {
                // On success, the server's message itself becomes the result data.
                return NetflixResult.withData(
                    response.onClaimGuestSuccess
                        .message
                )
            }

            // A null server message falls back to the fixed code-style text, so the error message
            // is never null.
            if (response.onGuestPlayerNotFound != null) {
                val guestInfoMissing = response.onGuestPlayerNotFound
                    ?.message ?: "PLAYER_TRANSFER_GUEST_INFO_MISSING"

                val errorCode = -5101
                GuestModeEvents.logTransferError(transferType, errorCode, guestInfoMissing)
                return NetflixResult.withError(errorCode, guestInfoMissing)
            }

            if (response.onGuestPlayerIsRegisteredMember != null) {
                // A guest that is a registered member already shares code -5101 and the guest-info
                // fallback message with guest-not-found. Only the server message can tell the two apart.
                val guestProfileMissing = response.onGuestPlayerIsRegisteredMember
                    ?.message ?: "PLAYER_TRANSFER_GUEST_INFO_MISSING"

                val errorCode = -5101
                GuestModeEvents.logTransferError(transferType, errorCode, guestProfileMissing)
                return NetflixResult.withError(errorCode, guestProfileMissing)
            }

            // Code -5102 is used only for this case, where the player making the claim is a guest.
            if (response.onCurrentPlayerIsAGuestError != null) {
                val memberInfoMissing = response.onCurrentPlayerIsAGuestError
                    ?.message ?: "PLAYER_TRANSFER_MEMBER_INFO_MISSING"

                val errorCode = -5102
                GuestModeEvents.logTransferError(transferType, errorCode, memberInfoMissing)
                return NetflixResult.withError(errorCode, memberInfoMissing)
            }

            if (response.onClaimGuestError != null) {
                val errorClaim = response.onClaimGuestError
                    ?.message ?: "PLAYER_TRANSFER_CLAIM_ERROR"

                val errorCode = -5103
                GuestModeEvents.logTransferError(transferType, errorCode, errorClaim)
                return NetflixResult.withError(errorCode, errorClaim)
            }

            // Reached when claimGuest is present but none of the five known members is filled in.
            // This case shares -5103 with the claim error.
            val unknownError = "unknown error response from server"
            GuestModeEvents.logTransferError(transferType, -5103, unknownError)
            NetflixResult.withError(-5103, unknownError)
        } catch (e: ApolloException) {
            // For example, a connection failure gives -7, while any other Apollo failure,
            // including the assertion above, gives -1. Exceptions outside ApolloException are not
            // caught here and propagate to the caller.
            val errorCode = when (e) {
                is ApolloNetworkException -> -7
                else -> -1
            }
            NetflixResult.withError(errorCode, e.localizedMessage)
        }
    }
}

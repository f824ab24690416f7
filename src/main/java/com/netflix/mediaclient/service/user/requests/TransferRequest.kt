package com.netflix.mediaclient.service.user.requests

import android.content.Context
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.mobile.TransferType
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.transfer.PlayerTransferTestConfig
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PlayerTransferMutation
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTransferClaimError
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTransferGuestInfoMissing
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTransferGuestProfileMissing
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTransferInput
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTransferMemberInfoMissing
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTransferSuccess

/**
 * Redeems claimToken through the PlayerTransfer mutation. Success carries the transfer data
 * string, and each failure kind maps to a negative error code.
 */
class TransferRequest(
    private val context: Context,
    private val client: GraphQLClient,
    private val claimToken: String,
    private val transferType: TransferType
) {

    /**
     * Only ApolloException is caught, including GraphQL errors raised by dataAssertNoErrors, which
     * become -1. Any other exception propagates to the caller.
     */
    suspend fun execute(): NetflixResult<String> {
        return try {
            val request = PlayerTransferInput(claimToken)
            val response = client
                .mutate(PlayerTransferMutation(request))
                .dataAssertNoErrors()
                .playerTransfer

            // Test configuration can force specific transfer failures
            val errorResult: NetflixResult<String>? = when {
                PlayerTransferTestConfig.forceTransferFailure(context) -> {
                    PlayerTransferTestConfig.logTransferError(transferType, -1, "Transfer call failed due to test configuration")
                    NetflixResult.withError(-1, "Transfer call failed due to test configuration")
                }

                PlayerTransferTestConfig.forceGuestInfoMissing(context) -> {
                    PlayerTransferTestConfig.logTransferError(transferType, -5101, "PLAYER_TRANSFER_GUEST_INFO_MISSING")
                    NetflixResult.withError(-5101, "PLAYER_TRANSFER_GUEST_INFO_MISSING")
                }

                PlayerTransferTestConfig.forceGuestProfileMissing(context) -> {
                    PlayerTransferTestConfig.logTransferError(transferType, -5101, "PLAYER_TRANSFER_GUEST_INFO_MISSING")
                    NetflixResult.withError(-5101, "PLAYER_TRANSFER_GUEST_INFO_MISSING")
                }

                PlayerTransferTestConfig.forceMemberInfoMissing(context) -> {
                    PlayerTransferTestConfig.logTransferError(transferType, -5102, "PLAYER_TRANSFER_MEMBER_INFO_MISSING")
                    NetflixResult.withError(-5102, "PLAYER_TRANSFER_MEMBER_INFO_MISSING")
                }

                PlayerTransferTestConfig.forceClaimError(context) -> {
                    PlayerTransferTestConfig.logTransferError(transferType, -5103, "PLAYER_TRANSFER_CLAIM_ERROR")
                    NetflixResult.withError(-5103, "PLAYER_TRANSFER_CLAIM_ERROR")
                }

                else -> null
            }

            // The test overrides are checked only after the mutation has completed, so the server
            // call still happens when a failure is forced. When several flags are set, the first
            // match in the when wins.
            if (errorResult != null) {
                return errorResult
            }

            // A null playerTransfer field in otherwise error-free data is reported as -1.
            if (response == null) {
                PlayerTransferTestConfig.logTransferError(transferType, -1, "Empty response from server")
                return NetflixResult.withError(-1, "Empty response from server")
            }

            // The union result is dispatched by comparing __typename with each member's schema
            // type name.
            val success = PlayerTransferSuccess.type.name
            if (response.__typename == success) {
                // Success whose transferData is null still returns a data result, holding null.
                return NetflixResult.withData(
                    response.onPlayerTransferSuccess
                        ?.transferData
                )
            }

            val guestInfoMissingError = PlayerTransferGuestInfoMissing.type.name
            if (response.__typename == guestInfoMissingError) {
                val guestInfoMissing = response.onPlayerTransferGuestInfoMissing
                    ?.message ?: "PLAYER_TRANSFER_GUEST_INFO_MISSING"

                val errorCode = -5101
                PlayerTransferTestConfig.logTransferError(transferType, errorCode, guestInfoMissing)
                return NetflixResult.withError(errorCode, guestInfoMissing)
            }

            val guestProfileMissingError = PlayerTransferGuestProfileMissing.type.name
            if (response.__typename == guestProfileMissingError) {
                // Guest-profile-missing shares code -5101 and the guest-info fallback message with
                // guest-info-missing. Only the server message can tell the two apart.
                val guestProfileMissing = response.onPlayerTransferGuestProfileMissing
                    ?.message ?: "PLAYER_TRANSFER_GUEST_INFO_MISSING"

                val errorCode = -5101
                PlayerTransferTestConfig.logTransferError(transferType, errorCode, guestProfileMissing)
                return NetflixResult.withError(errorCode, guestProfileMissing)
            }

            val memberInfoMissingError = PlayerTransferMemberInfoMissing.type.name
            if (response.__typename == memberInfoMissingError) {
                val memberInfoMissing = response.onPlayerTransferMemberInfoMissing
                    ?.message ?: "PLAYER_TRANSFER_MEMBER_INFO_MISSING"

                val errorCode = -5102
                PlayerTransferTestConfig.logTransferError(transferType, errorCode, memberInfoMissing)
                return NetflixResult.withError(errorCode, memberInfoMissing)
            }

            val errorClaimError = PlayerTransferClaimError.type.name
            if (response.__typename == errorClaimError) {
                val errorClaim = response.onPlayerTransferClaimError
                    ?.message ?: "PLAYER_TRANSFER_CLAIM_ERROR"

                val errorCode = -5103
                PlayerTransferTestConfig.logTransferError(transferType, errorCode, errorClaim)
                return NetflixResult.withError(errorCode, errorClaim)
            }

            // Any __typename not matched above is reported as -5103, the same code used for a
            // claim error.
            val unknownError = "unknown error response from server"
            PlayerTransferTestConfig.logTransferError(transferType, -5103, unknownError)
            NetflixResult.withError(-5103, unknownError)
        } catch (e: ApolloException) {
            // Network failures map to -7 and other Apollo failures to -1. Unlike the other error
            // paths, these are not passed to logTransferError.
            val errorCode = when (e) {
                is ApolloNetworkException -> -7
                else -> -1
            }
            NetflixResult.withError(errorCode, e.localizedMessage)
        }
    }
}

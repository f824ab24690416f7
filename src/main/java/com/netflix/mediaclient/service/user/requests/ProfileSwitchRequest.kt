package com.netflix.mediaclient.service.user.requests

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.mediaclient.service.user.identity.StatusCodeMapper
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProfileSwitchFailureReason
import kotlin.coroutines.cancellation.CancellationException

/**
 * Encapsulates both params and results for a request to switch to a particular profile.
 *
 * Invoking [switchProfile] facilitates the actual sending of the request and receiving of reply
 * and returns a [ProfileSwitchResult].
 * @param graphClient graph-client
 */
internal class ProfileSwitchRequest(
    private val profileId: String,
    accessToken: String?,
    private val graphClient: GraphQLClient
) {

    /**
     * Built once, at construction. A null accessToken is sent as an empty string, and
     * gamePlaySessionId is read when this object is created, not when switchProfile runs.
     */
    private val mutation = ProfileSwitchMutation(
        profileId,
        accessToken ?: "",
        NetflixPlatformProvider.getGamePlaySessionId()
    )

    companion object {
        private const val TAG = "nf_ProfileSwitchRequest"

        // Every failure path goes through here, so each one logs an ErrorOccurred event.
        // ErrorDetails gets the numeric code first, then the name.
        private fun toFailureResult(status: Status): ProfileSwitchResult {
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.profile,
                    null,
                    ErrorDetails(
                        status.statusCode.value.toString(),
                        status.statusCode.name, null, null, null
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                )
            )
            // profileInfo is always null on failure. The message is passed only when the status
            // has one.
            return ProfileSwitchResult(status, null, status.message)
        }
    }

    data class ProfileInfo(
        val gamerProfileId: String,
        val accessToken: String,
        val playerId: String
    ) {
        override fun toString(): String =
            "ProfileInfo {gamerProfileId=$gamerProfileId, accessToken=$accessToken, playerId:$playerId}"
    }

    /**
     * The result from sending a profile switch request. Consists of a [status] representing whether the operation was
     * a success or failure, a [profileInfo] representing the result profile info in case of success, and an optional
     * localized message in case of failure.
     */
    data class ProfileSwitchResult(
        val status: Status,
        val profileInfo: ProfileInfo?,
        val localizedMessage: String? = null
    )

    /**
     * Every outcome, including a thrown exception other than cancellation, is returned as a ProfileSwitchResult rather
     * than propagated.
     */
    suspend fun switchProfile(): ProfileSwitchResult {
        return try {
            val apolloResponse =
                graphClient.mutate(
                    mutation = mutation,
                    profileGuid = profileId,
                    sendUserTokens = true
                )
            // dataAssertNoErrors throws when the response has GraphQL errors or no data. The catch
            // below turns that into MSL_SWITCH_PROFILE_FAILED.
            val dataAssertNoErrors = apolloResponse.dataAssertNoErrors
            // Dispatches on the member the GraphQL __typename of the union result filled in. A
            // null result has neither and falls to else.
            val result = dataAssertNoErrors.ngpProfileSwitch
            val switchProfileDetails = result?.onNGPProfileSwitchSuccess
            val error = result?.onNGPProfileSwitchFailure
            when {
                switchProfileDetails != null -> {
                    val player = switchProfileDetails.ngpAuthenticatedUser
                    // Success needs a non-empty player id. A success payload without one becomes
                    // PROFILE_SWITCH_FAILED rather than an error-code mapping.
                    if (player != null && !player.id.isNullOrEmpty()) {
                        val profileInfo = ProfileInfo(
                            switchProfileDetails.ngpProfile.id,
                            switchProfileDetails.accessToken.token,
                            player.id
                        )
                        ProfileSwitchResult(StatusConstants.OK, profileInfo)
                    } else {
                        Log.e(TAG, "Profile switch failed: ${StatusConstants.MSL_SWITCH_PROFILE_FAILED}")
                        toFailureResult(StatusConstants.MSL_SWITCH_PROFILE_FAILED)
                    }
                }
                error != null -> {
                    Log.e(TAG, "Profile switch failed: ${error.reason}, ${result.__typename}")
                    toFailureResult(StatusCodeMapper.switchProfileStatus(error.reason, error.localizedString?.value))
                }
                else -> {
                    Log.e(TAG, "Profile switch failed: ${result?.__typename}")
                    toFailureResult(StatusCodeMapper.switchProfileStatus(NGPProfileSwitchFailureReason.UNKNOWN__, null))
                }
            }

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Log.e(TAG, Unit.toString())
            // Only ApolloNetworkException maps to NET_GENERAL_NETWORK_ERROR. Any other exception,
            // including one from the !! assertions, maps to MSL_SWITCH_PROFILE_FAILED.
            val statusCode =
                if (e is ApolloNetworkException) {
                    StatusCode.NET_GENERAL_NETWORK_ERROR
                } else {
                    StatusCode.MSL_SWITCH_PROFILE_FAILED
                }
            toFailureResult(NetflixStatus(statusCode))
        }
    }
}

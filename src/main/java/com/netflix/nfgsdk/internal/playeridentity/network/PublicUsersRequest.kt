package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.player.profiles.ProfileResults
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.PublicUsersQuery
import com.netflix.nfgsdk.internal.graphql.data.type.InvalidHandleError
import com.netflix.nfgsdk.internal.graphql.data.type.PublicUser
import com.netflix.nfgsdk.internal.graphql.data.type.UnavailableUserError

/**
 * Resolve list of player handles to a map of handle to [ProfileResult]
 */
internal class PublicUsersRequest(private val agent: UserAgent, handles: List<String>) {
    /**
     * Duplicate handles are dropped before the query is built, so ["a", "a", "b"] is sent as ["a",
     * "b"]; the result map is keyed by handle anyway.
     */
    private val request = PublicUsersQuery(handles.distinct())

    suspend fun fetchProfiles(): NetflixResult<Map<String, ProfileResult>> {
        // Declared outside the try so the catch block can read the server's GraphQL errors when a
        // response arrived but was rejected.
        var response: ApolloResponse<PublicUsersQuery.Data>? = null
        return try {
            response = agent.graphQLRepository.query(request)
            // LinkedHashMap keeps entries in the order the server returned the users.
            val result: MutableMap<String, ProfileResult> = LinkedHashMap()
            // dataAssertNoErrors throws an ApolloException when the response carries errors, which
            // sends control to the catch block; a null user list is reported as error -1 rather
            // than an empty map.
            val list = response.dataAssertNoErrors().publicUsers() ?: return NetflixResult.withError(
                -1, "Empty response from server"
            )
            for (user in list) {
                when (user.typename()) {
                    PublicUser.type().name -> {
                        // The non-null assertion relies on the typename check above matching this
                        // fragment.
                        val attributes = user.onPublicUser()!!
                        val nickName = attributes.profile()?.nickname()?.value()
                        // A user without a nickname gets -2003, the same code as an invalid
                        // handle.
                        if (nickName != null) {
                            result[attributes.handle()] = ProfileResults.success(
                                Profile(
                                    attributes.handle(),
                                    nickName
                                )
                            )
                        } else {
                            result[attributes.handle()] = ProfileResults.error(
                                -2003)
                        }
                    }
                    UnavailableUserError.type().name -> {
                        val error = user.onUnavailableUser()!!
                        result[error.handle()] = ProfileResults.error(
                            -2002
                        )
                    }
                    InvalidHandleError.type().name -> {
                        val error = user.onInvalidHandle()!!
                        result[error.handle()] = ProfileResults.error(
                            -2003
                        )
                    }
                    else -> {
                        // Unrecognised types are only logged, so their handle gets no entry in the
                        // returned map.
                        Log.e(TAG, "Unknown type ${user.typename()} returned")
                    }
                }
            }
            NetflixResult.withData(result)
        } catch (e: ApolloException) {
            var errorMessage: String? = e.localizedMessage
            // Stays -7 with the exception text when the query threw before any response arrived.
            var errorCode = -7
            if (response != null) {
                val errors = response.errors
                if (errors.isNullOrEmpty().not()) {
                    // Only the first error is examined; a size-limit reason maps to -2001, and its
                    // message replaces the exception text.
                    val extensions = errors!![0].extensions
                    if (extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
                        errorCode = -2001
                    }
                    errorMessage = errors[0].message
                }
            }
            NetflixResult.withError(errorCode, errorMessage)
        }
    }

    companion object {
        private const val TAG = "nf_PublicUsersRequest"
    }
}

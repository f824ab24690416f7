/*
 * Sends a player-enforcement acknowledgement mutation for one profile and turns the outcome into a
 * NetflixResult holding either the acknowledged enforcement id or an error code with a message.
 * Errors use code -1, except network failures, which use -7.
 */
package com.netflix.mediaclient.service.user.requests

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerAcknowledgeEnforcementMutation

class ProfileRequest(
  private val profileGuid: String?,
  private val clientId: String,
  private val apolloClient: GraphQLClient
) {

  companion object {
    private fun errorMessage(e: Error): CharSequence {
      return e.message
    }
  }

  suspend fun fetch(): NetflixResult<String> {
    return try {
      // A null GUID returns an error before any request is sent.
      val profileMetric = profileGuid ?: return NetflixResult.withError(
        -1,
        "Profile GUID is null."
      )
      val mutationClientId = clientId
      val response =
        apolloClient.mutate(NgpPlayerAcknowledgeEnforcementMutation(mutationClientId), profileGuid = profileMetric)
      val errors: List<Error>? = response.errors
      // Any GraphQL error list takes precedence over the payload, even when data is present, and
      // its messages are joined with ", ".
      if (errors != null)
        return NetflixResult.withError(-1, "GraphQL errors: ${errors.joinToString(transform = Companion::errorMessage)}")
      val profileUpdate: NgpPlayerAcknowledgeEnforcementMutation.AcknowledgeEnforcement? =
        response.data?.ngpPlayerAcknowledgeEnforcement
      if (profileUpdate == null) NetflixResult.withError(
        -1,
        "Received nil response from server."
      )
      else {
        // Success is checked before error, and a success without acknowledgedEnforcement yields a
        // null value with no error.
        if (profileUpdate.success != null) {
          val value =
            profileUpdate.success.acknowledgedEnforcement?.enforcementId
          return NetflixResult(value, null)
        }
        if (profileUpdate.error != null) {
          return NetflixResult.withError(-1, profileUpdate.error.message)
        }
        NetflixResult.withError(-1, "An unknown error occurred.")
      }
    } catch (e: ApolloException) {
      // Only ApolloException is caught here, so other exceptions propagate to the caller.
      val i = when (e) {
        is ApolloNetworkException -> -7
        else -> -1
      }
      NetflixResult.withError(i, e.localizedMessage)
    }
  }
}

/*
 * Sends one acknowledge-friends mutation for a fixed list of players and turns the reply into a
 * NetflixResult. The mutation input is built once, when the object is created, so acknowledge()
 * only sends it, branches on the returned type name and converts Apollo exceptions to error codes.
 * On success the list passed in is returned unchanged as the data.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphqlServices
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeFriendsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeFriendsBadRequest
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeFriendsError
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeFriendsSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.FriendAcknowledgementInput
import java.time.Instant

class FriendAcknowledger(
  private val client: GraphqlServices,
  private val players: List<SocialPlayerEntry>,
) {
  /**
   * Each player's ucid becomes one input carrying its own Instant.now() timestamp, taken at
   * construction rather than when acknowledge() runs; an empty player list yields an empty input
   * list.
   */
  private val mutationInput: AcknowledgeFriendsMutation = AcknowledgeFriendsMutation(
    players.map {
      FriendAcknowledgementInput(
        xUserId = it.ucid,
        acknowledgedAt = Optional.Present(Instant.now().toString()),
      )
    },
  )

  suspend fun acknowledge(): NetflixResult<List<SocialPlayerEntry>> {
    // Declared outside the try so the catch block can read server errors; it stays null when
    // mutate itself throws.
    var apolloResponse: ApolloResponse<*>? = null

    return try {
      apolloResponse = client.mutate(
        mutation = mutationInput,
      )

      val data = apolloResponse.dataAssertNoErrors as AcknowledgeFriendMutation.Data
      val result = data.acknowledgeFriends()
      when (result.typename()) {
        AcknowledgeFriendsSuccess.type().name -> {
          NetflixResult.withData(players)
        }
        AcknowledgeFriendsBadRequest.type().name, AcknowledgeFriendsError.type().name -> {
          val badRequest = result.onBadRequest()
          // The bad-request message is used first, then the error message, then a fixed text.
          NetflixResult.withError(
            -1,
            badRequest?.message() ?: result.onError()
              ?.message() ?: "Failed to acknowledge friend",
          )
        }
        else -> {
          NetflixResult.withError(-1, "Unknown type: ${result.typename()} returned")
        }
      }
    } catch (e: ApolloException) {
      val code = if (e is ApolloNetworkException) {
        -7
      } else {
        -1
      }
      var message = e.localizedMessage
      apolloResponse?.errors?.takeIf { it.isNotEmpty() }?.also {
        message = it[0].message
      }
      NetflixResult.withError(code, message)
    }
  }
}

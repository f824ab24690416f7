/*
 * Turns the server's list of friend invitations the user has sent into RelationshipRecord entries
 * tagged OUTGOING_INVITE, keeping only the recipient's id, handle name and avatar URL. Each fetch
 * call runs the query through the GraphQL client and maps the edges in order. It turns Apollo
 * failures into NetflixResult error codes with the same mapping as the incoming-invites fetcher.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.OutgoingInvitesQuery

/**
 * Fetches the users which you have sent your friend invitation to from the server.
 */
internal class OutgoingInvitesFetcher(
  private val client: GraphQLClient,
  private val userId: String
) {

  private val query = OutgoingInvitesQuery()

  /**
   * Fetches the current invites from the server.
   *
   * @return a list of [RelationshipRecord] or an error.
   */
  suspend fun fetch(): NetflixResult<List<RelationshipRecord>> {
    // Kept outside the try so the catch can inspect errors of a response that failed
    // dataAssertNoErrors.
    var response: ApolloResponse<*>? = null
    return try {
      response = client.execute(query)
      val data = response.dataAssertNoErrors
      // A null player, invite list or edges returns error -1, while an empty edges list succeeds
      // with an empty list.
      val receivingInvites = data.currentPlayer()?.outgoingInvites()?.edges()
        ?: return NetflixResult.withError(-1, "Empty response from server")
      val receivingInvitesList = mutableListOf<RelationshipRecord>()
      receivingInvites.forEach { node ->
        val outgoingInvite = node.invite()
        // Presence, game, timestamps, evidence and cursor are not passed, so those parameters keep
        // their defaults.
        receivingInvitesList.add(
          RelationshipRecord(
            userId = userId,
            toId = outgoingInvite.profileFragment().playerId(),
            type = SocialRelationship.OUTGOING_INVITE,
            toName = outgoingInvite.profileFragment().gamerProfile()?.handle()?.name(),
            toAvatarUrl = outgoingInvite.profileFragment().avatar()?.image()?.url()?.toString(),
          )
        )
      }
      NetflixResult.withData(receivingInvitesList)
    } catch (e: ApolloException) {
      var statusCode = if (e is ApolloNetworkException) {
        -7
      } else {
        -1
      }
      var message = e.localizedMessage
      if (!response?.errors.isNullOrEmpty()) {
        // Only the first GraphQL error counts: reason INPUT_EXCEEDED_SIZE_LIMIT gives -2001, any
        // other reason gives -7, and that error's message replaces the exception text.
        statusCode = if (response?.errors?.get(0)?.extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
          -2001
        } else {
          -7
        }
        message = response?.errors?.get(0)?.message
      }
      NetflixResult.withError(statusCode, message)
    }
  }

  companion object
}

/*
 * Turns the server's pending friend invitations sent to the user into RelationshipRecord entries
 * tagged INCOMING_INVITE, with presence, current game, invite time, connection update time, social
 * evidence and paging cursor. Each fetch call runs the query through the GraphQL client, maps the
 * edges in order, and turns any Apollo failure into a NetflixResult error code.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialParser
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.IncomingInvitesQuery

/**
 * Fetches the list of users who have sent you a friend invitation from the server.
 */
internal class IncomingInvitesFetcher(
  private val client: GraphQLClient,
  private val userId: String
) {

  private val query = IncomingInvitesQuery()

  /**
   * Fetches the current invites from the server.
   *
   * @return a list of [RelationshipRecord] or an error.
   */
  suspend fun fetch(): NetflixResult<List<RelationshipRecord>> {
    // Declared outside the try so the catch block can still read GraphQL errors from a response
    // that arrived but failed dataAssertNoErrors.
    var response: ApolloResponse<*>? = null
    return try {
      response = client.execute(query)
      val data = response.dataAssertNoErrors
      // A missing player, invite list or edges gives error -1, while an empty edges list succeeds
      // with an empty list.
      val incomingInvites = data.currentPlayer()?.incomingInvites()?.edges()
        ?: return NetflixResult.withError(-1, "Empty response from server")
      val incomingInvitesList = mutableListOf<RelationshipRecord>()
      incomingInvites.forEach { node ->
        val incomingInvite = node.invite()
        // Parsed once, then used both as the record's status and as the input to presenceTimestamp
        // below.
        val presenceStatus = SocialParser.toPresenceStatus(incomingInvite.presenceFragment().presence()?.status())
        incomingInvitesList.add(
          RelationshipRecord(
            userId,
            incomingInvite.profileFragment().playerId(),
            SocialRelationship.INCOMING_INVITE,
            incomingInvite.profileFragment().gamerProfile()?.handle()?.name(),
            incomingInvite.profileFragment().avatar()?.image()?.url()?.toString(),
            presenceStatus,
            SocialParser.presenceTimestamp(
              presenceStatus,
              incomingInvite.presenceFragment().presence()?.lastSeen().toString()
            ),
            incomingInvite.presenceFragment().presence()?.game()?.details()?.title(),
            incomingInvite.presenceFragment().presence()?.game()?.details()?.id(),
            SocialParser.parseTimestamp(node.createdAt().toString()),
            connectionUpdatedAt = incomingInvite.connection().timestamps().updatedAt()?.toString()?.let {
              // Parsed only when the server sent an update time; otherwise connectionUpdatedAt
              // stays null.
              SocialParser.parseTimestamp(it)
            },
            socialEvidence = SocialParser.toSocialEvidence(incomingInvite.evidence()),
            cursor = node.cursor()
          )
        )
      }
      NetflixResult.withData(incomingInvitesList)
    } catch (e: ApolloException) {
      // Network failures map to -7 and all other exceptions to -1, unless the response carried
      // GraphQL errors.
      var statusCode = if (e is ApolloNetworkException) {
        -7
      } else {
        -1
      }
      var message = e.localizedMessage
      // Server errors take precedence. Only the first error is checked: a reason extension of
      // INPUT_EXCEEDED_SIZE_LIMIT gives -2001, and anything else gives -7. Its message replaces
      // the exception text.
      if (!response?.errors.isNullOrEmpty()) {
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

/*
 * Fetches the current user's blocked users and turns each edge into a SocialPlayerRecord owned by
 * ownerId and marked BLOCKED and OFFLINE. The query is built once and sent with requesterId as
 * filterInfo. Data is read only when the reply has no errors, and any failure becomes a
 * NetflixResult error.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.DateUtils
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphqlServices
import com.netflix.nfgsdk.internal.graphql.data.BlockedUsersQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyBlocksQuery

class MetricsFetcher(
  private val client: GraphqlServices,
  private val ownerId: String,
  private val requesterId: String,
) {
  private val query = BlockedUsersQuery()

  suspend fun fetchMetrics(): NetflixResult<List<SocialPlayerRecord>> {
    var apolloResponse: ApolloResponse<*>? = null
    return try {
      apolloResponse = client.query(
        query,
        filterInfo = requesterId,
      )
      val response = apolloResponse.dataAssertNoErrors as NgpPlayerPrivacyBlocksQuery.Data
      // A missing currentUser, blockedUsers or edges gives -1, while an empty edge list succeeds
      // with an empty list.
      val nodeList = response.currentUser()?.blockedUsers()?.edges()
        ?: return NetflixResult.withError(-1, "Empty response from server")
      val result = nodeList.map {
        val graphqlUser = it.node().playerProfileFields()
        // Handle and avatar URL may be null, and blockedAt is converted to epoch milliseconds for
        // the timestamp.
        SocialPlayerRecord(
          ownerId,
          graphqlUser.id(),
          SocialRelationship.BLOCKED,
          graphqlUser.gamerProfile()?.handle()?.name(),
          graphqlUser.avatar()?.image()?.url()?.toString(),
          PresenceStatus.OFFLINE,
          null,
          null,
          null,
          null,
          timestamp = DateUtils.toEpochMillis(it.blockedAt().toString()),
        )
      }
      NetflixResult.withData(result)
    } catch (e: ApolloException) {
      var code = if (e is ApolloNetworkException) {
        -7
      } else {
        -1
      }
      var message = e.localizedMessage
      // When the response carries errors, the first entry overrides both code and message, so even
      // a non-network exception reports -7 unless the size-limit reason applies.
      apolloResponse?.errors?.takeIf { it.isNotEmpty() }?.also {
        // A request rejected for its size gets its own error code
        if (it[0].extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
          code = -2001
        } else {
          code = -7
        }
        message = it[0].message
      }
      NetflixResult.withError(code, message)
    }
  }

  companion object
}

/*
 * Describes, as Apollo compiled selections, the response shape of the
 * ngpCreateGamingWebSocketAccessToken mutation, which is what the client reads and caches from its
 * result. The lists are built from the inside out. The success and failure field lists feed the
 * two fragments in resultSelections. That list becomes the child selection of the single root
 * field, which is exposed as __root. Kotlin initializes object properties from top to bottom, so
 * each list must be declared before any list that uses it; otherwise the use would see null.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.RequestResourceLocationType
import com.netflix.nfgsdk.internal.graphql.data.type.RequestQueue
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation

object WebsocketAccessTokenMutationSelections {
  /**
   * Read only when the returned object's __typename is the success type; both fields are declared
   * non-null strings.
   */
  private val successFieldsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "gamingWebSocketAccessToken",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "nonceB64",
          type = GraphQLString.type.notNull()
      ).build()
  )

  private val failureFieldsSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "reason",
      type = RequestResourceLocationType.type.notNull()
  ).build())

  /**
   * __typename is selected next to the two inline fragments so that the concrete result type can
   * be told apart. For example, a __typename of NGPCreateGamingWebSocketAccessTokenFailure reads
   * only reason. Any type name that matches neither fragment leaves just __typename.
   */
  private val resultSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPCreateGamingWebSocketAccessTokenSuccess",
          possibleTypes = listOf("NGPCreateGamingWebSocketAccessTokenSuccess")
      ).selections(
          selections = successFieldsSelections
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPCreateGamingWebSocketAccessTokenFailure",
          possibleTypes = listOf("NGPCreateGamingWebSocketAccessTokenFailure")
      ).selections(
          selections = failureFieldsSelections
      ).build()
  )

  /**
   * The single argument takes its value from the operation variable mslMasterTokenCbor, which is
   * resolved from the operation's variables when these selections are used, not fixed here.
   */
  private val createTokenSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "ngpCreateGamingWebSocketAccessToken",
      type = RequestQueue.type.notNull()
  ).arguments(
      listOf(CompiledArgument.Builder(
          Mutation.mslMasterTokenB64Arg
      ).value(CompiledVariable(
          name = "mslMasterTokenCbor"
      )).build())
  ).selections(
      selections = resultSelections
  ).build())

  val __root: List<CompiledSelection> = createTokenSelections
}

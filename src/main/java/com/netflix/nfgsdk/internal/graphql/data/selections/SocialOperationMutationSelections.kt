/*
 * Compiled selections of the socialOperation mutation. The root field takes the input variable,
 * and its result is split by __typename into a success branch with friendId or one of three error
 * branches, each reading a message. onError builds those error branches from a type name, so
 * adding an error type takes one more call in __socialOperation.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.SocialOperationSuccess

public object SocialOperationMutationSelections {
  /**
   * The fragment applies only when __typename equals typeName, and the message it reads is
   * nullable.
   */
  private fun onError(typeName: String): CompiledSelection =
    CompiledFragment.Builder(typeCondition = typeName, possibleTypes = listOf(typeName))
      .selections(listOf(CompiledField.Builder(name = "message", type = GraphQLString.type).build()))
      .build()

  /**
   * friendId is nullable even on success. A __typename outside the four conditions leaves only the
   * typename.
   */
  private val __socialOperation: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledNotNullType(GraphQLString.type)).build(),
    CompiledFragment.Builder(typeCondition = "SocialOperationSuccess", possibleTypes = listOf("SocialOperationSuccess"))
      .selections(listOf(CompiledField.Builder(name = "friendId", type = GraphQLID.type).build()))
      .build(),
    onError("InvalidTokenError"),
    onError("PlayerNotFoundError"),
    onError("RequestNotAllowedError"),
  )

  /**
   * The root field is typed SocialOperationSuccess and is nullable. Its argument value comes from
   * the input variable at execution time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "socialOperation", type = SocialOperationSuccess.type)
      .arguments(listOf(CompiledArgument.Builder(Mutation.inputArg).value(CompiledVariable("input")).build()))
      .selections(__socialOperation).build()
  )
}

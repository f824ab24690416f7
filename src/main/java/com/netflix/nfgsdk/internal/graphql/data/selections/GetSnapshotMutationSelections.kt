/*
 * Compiled selection tree for the snapshot mutation, which sends the operation's input variable
 * and reads a result that is either a SnapshotSuccessResponse or a SnapshotErrorResponse.
 * __snapshot picks the branch by __typename, each branch reads one nested object, and __root is
 * the entry point.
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
import com.netflix.nfgsdk.internal.graphql.data.type.SnapshotErrorResponse
import com.netflix.nfgsdk.internal.graphql.data.type.SnapshotSuccessResponse

public object GetSnapshotMutationSelections {
  /**
   * The friend and error lists are declared above __snapshot, so they are already set when
   * __snapshot captures them.
   */
  private val __friend: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type).build()
  )

  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "message", type = GraphQLString.type).build()
  )

  /**
   * __typename is non-null and aliased to typename. A success result fills friend.id, an error
   * result fills snapshot.message, and any other type yields only typename.
   */
  private val __snapshot: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledNotNullType(GraphQLString.type)).alias("typename").build(),
    CompiledFragment.Builder(typeCondition = "SnapshotSuccessResponse", possibleTypes = listOf("SnapshotSuccessResponse"))
      .selections(listOf(CompiledField.Builder(name = "friend", type = SnapshotSuccessResponse.type).selections(__friend).build()))
      .build(),
    CompiledFragment.Builder(typeCondition = "SnapshotErrorResponse", possibleTypes = listOf("SnapshotErrorResponse"))
      .selections(listOf(CompiledField.Builder(name = "snapshot", type = SnapshotErrorResponse.type).selections(__error).build()))
      .build()
  )

  /**
   * The input argument is bound to the variable named input, so the enclosing operation must
   * declare a variable under that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "snapshot", type = SnapshotSuccessResponse.type)
      .arguments(listOf(CompiledArgument.Builder(Mutation.inputArg).value(CompiledVariable("input")).build()))
      .selections(__snapshot).build()
  )
}

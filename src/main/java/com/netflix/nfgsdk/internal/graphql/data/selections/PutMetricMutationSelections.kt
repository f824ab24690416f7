/*
 * Builds the compiled selections of the metric mutation. Two helpers make single-branch fragments:
 * fragment wraps a list in a SuccessResponse-typed field under one type condition, and message
 * uses fragment for a field that holds only a message string. __metric reads __typename and then
 * one branch per response type. __root passes the input variable to the metric field.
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
import com.netflix.nfgsdk.internal.graphql.data.type.SuccessResponse

public object PutMetricMutationSelections {
  /**
   * Each fragment matches exactly one type, whose possible-type list holds only that name. The
   * nested field is nullable and typed SuccessResponse whatever the branch.
   */
  private fun fragment(typeName: String, field: String, selections: List<CompiledSelection>): CompiledSelection =
    CompiledFragment.Builder(typeCondition = typeName, possibleTypes = listOf(typeName))
      .selections(listOf(CompiledField.Builder(name = field, type = SuccessResponse.type).selections(selections).build()))
      .build()

  /**
   * For example, message("RequestErrorResponse", "error") matches a RequestErrorResponse and reads
   * its error.message.
   */
  private fun message(typeName: String, field: String): CompiledSelection =
    fragment(typeName, field, listOf(CompiledField.Builder(name = "message", type = GraphQLString.type).build()))

  /**
   * __typename is aliased to typename, so it appears under that response key. Two branches use the
   * field name error, but they sit under different type conditions.
   */
  private val __metric: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledNotNullType(GraphQLString.type)).alias("typename").build(),
    fragment("SuccessResponse", "friend", listOf(CompiledField.Builder(name = "id", type = GraphQLID.type).build())),
    message("PutMetricErrorResponse", "error"),
    message("RequestErrorResponse", "error"),
    message("PutMetricFailureResponse", "failure"),
    message("StatusErrorResponse", "metric"),
    message("ErrorResponse", "achievements")
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "metric", type = SuccessResponse.type)
      .arguments(listOf(CompiledArgument.Builder(Mutation.inputArg).value(CompiledVariable("input")).build()))
      .selections(__metric).build()
  )
}

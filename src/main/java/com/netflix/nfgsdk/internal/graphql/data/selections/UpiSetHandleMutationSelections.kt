/*
 * Declares the compiled selections of the upiSetHandle mutation, which sends the handle variable
 * and reads one of four outcomes by __typename. Success reads the stored handle's fullHandle. The
 * validation, moderation and unavailable errors all reuse one list, __onError, which reads
 * __typename and an optional alert dialog built from AlertFieldsSelections. Each list is a
 * property initialized in declaration order, so it must sit below every list it nests.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AlertFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AlertDialogType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.UPISetHandleOutcome

/**
 * Selections of upiSetHandle (Apollo 4 shape), following UpiSetHandleMutation's document (class in AuthFailureError.kt).
 * The tree had none.
 */
public object UpiSetHandleMutationSelections {
  /**
   * __typename is selected here without any fragment, next to a nullable fullHandle.
   */
  private val __handle: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "fullHandle", type = GraphQLString.type).build()
  )

  /**
   * handle is nullable and typed ParentalGateLocation, so a success may come without a handle.
   */
  private val __onUPISetHandleSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "handle", type = ParentalGateLocation.type).selections(__handle).build()
  )

  /**
   * Alert fields apply only when the alert's __typename is "AlertDialog".
   */
  private val __alert: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "AlertDialog", possibleTypes = listOf("AlertDialog"))
      .selections(AlertFieldsSelections.__root).build()
  )

  /**
   * All three error branches share this list, so a change here alters each of them. Its __typename
   * repeats the one already selected on the same outcome object.
   */
  private val __onError: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "alert", type = AlertDialogType.type).selections(__alert).build()
  )

  /**
   * For example, a "UPIHandleModerationError" outcome applies only its own branch and reads
   * __onError. A type outside the four conditions reads just __typename.
   */
  private val __upiSetHandle: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "UPISetHandleSuccess", possibleTypes = listOf("UPISetHandleSuccess"))
      .selections(__onUPISetHandleSuccess).build(),
    CompiledFragment.Builder(typeCondition = "UPIHandleValidationError", possibleTypes = listOf("UPIHandleValidationError"))
      .selections(__onError).build(),
    CompiledFragment.Builder(typeCondition = "UPIHandleModerationError", possibleTypes = listOf("UPIHandleModerationError"))
      .selections(__onError).build(),
    CompiledFragment.Builder(typeCondition = "UPIHandleUnavailableError", possibleTypes = listOf("UPIHandleUnavailableError"))
      .selections(__onError).build()
  )

  /**
   * The nullable root field passes the handle variable through the Mutation.handleArg argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "upiSetHandle", type = UPISetHandleOutcome.type)
      .arguments(listOf(CompiledArgument.Builder(Mutation.handleArg).value(CompiledVariable("handle")).build()))
      .selections(__upiSetHandle).build()
  )
}

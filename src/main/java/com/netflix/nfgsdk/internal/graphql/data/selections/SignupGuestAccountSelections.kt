/*
 * Describes the guest sign-up mutation: __root sends a single options object whose only entry is
 * the locale variable and reads the resulting sign-up flow state. That state is read through
 * __typename, a shared flow-state fragment and a nested account field. The account field is in
 * turn read through its own typename-guarded fragment. Lists are declared before the properties
 * that use them because object properties initialize in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AccountType
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NgpSignupFlowStateType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object CreateGuestAccountMutationSelections {
  private val accountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Account",
      possibleTypes = listOf("Account")
    ).selections(
      selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFieldsSelections.__root
    ).build(),
  )

  /**
   * account sits beside the fragment rather than inside it, so it is requested whatever the
   * concrete type turns out to be. It is nullable, so a flow state with no account leaves the
   * account fragment unread.
   */
  private val signupFlowSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPSignupFlowState",
      possibleTypes = listOf("NGPSignupFlowState")
    ).selections(
      selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "account",
      type = AccountType.type
    ).selections(
      selections = accountSelections
    ).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpSignupGuestAccount",
      type = NgpSignupFlowStateType.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.optionsArg3
      ).value(
        mapOf<String, Any?>(
            "locale" to CompiledVariable("locale")
          )
      ).build()
      )
    ).selections(
      selections = signupFlowSelections
    ).build()
  )
}

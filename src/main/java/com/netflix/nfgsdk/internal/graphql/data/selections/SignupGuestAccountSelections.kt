package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.SignupGuestAccountResult
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

/**
 * Guest signup mutation. The argument is an input object built here with one "locale" field bound
 * to the same-named variable; no other input fields are sent.
 */
public object SignupGuestAccountSelections {
  private val accountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalar.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Account",
      possibleTypes = listOf("Account")
    ).selections(
      selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFragmentSelections.selections()
    ).build(),
  )

  /**
   * The flow-state fragment and the nested account are read from the same result object. Account
   * is nullable, so a result carrying flow state but no account is valid.
   */
  private val signupFlowSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalar.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPSignupFlowState",
      possibleTypes = listOf("NGPSignupFlowState")
    ).selections(
      selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateFragmentSelections.selections()
    ).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.Companion.type()
    ).selections(
      selections = accountSelections
    ).build(),
  )

  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpSignupGuestAccount",
      type = SignupGuestAccountResult.Companion.type()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          MutationType.Companion.signupGuestAccountArgument()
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

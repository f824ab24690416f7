/*
 * Describes the response shape of the ngpSignupReturningAccountContinue mutation, keyed by the
 * flowKey variable. The returned flow state is read through an inline fragment on
 * NGPSignupFlowState. That fragment reuses SignupFlowStateSelections, so its fields are defined
 * there and any change to that list changes this mutation's shape too.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NgpSignupFlowStateType

object ReturningAccountContinueMutationSelections {
  private val signupFlowStateSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPSignupFlowState",
          possibleTypes = listOf("NGPSignupFlowState")
      ).selections(
          selections = SignupFlowStateSelections.__root
      ).build()
  )

  /**
   * Only flowKey comes from the operation variables. isTrialOnly is fixed to the literal true, so
   * these selections always send true for it. The result type is nullable, so a null result skips
   * the flow-state fragment.
   */
  private val continueSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "ngpSignupReturningAccountContinue",
      type = NgpSignupFlowStateType.type
  ).arguments(
      listOf(
          CompiledArgument.Builder(
              Mutation.flowKeyArg4
          ).value(
              CompiledVariable(
                  name = "flowKey"
              )
          ).build(),
          CompiledArgument.Builder(
              Mutation.isTrialOnlyArg2
          ).value(
              true
          ).build()
      )
  ).selections(
      selections = signupFlowStateSelections
  ).build())

  val __root: List<CompiledSelection>
    get() = continueSelections
}

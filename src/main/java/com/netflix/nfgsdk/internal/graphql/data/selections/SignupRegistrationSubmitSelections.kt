package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.SignupRegistrationSubmitResult

/**
 * Selection tree for the ngpSignupRegistrationSubmit mutation. Object properties initialize top to
 * bottom, so baseSelections must stay above the field that nests it, or that field would read
 * null.
 */
object SignupRegistrationSubmitSelections {
 /**
  * __typename is requested so the fragment can be matched; its fields apply only when the result
  * is an NGPSignupFlowState.
  */
 private val baseSelections: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename",
      type = GraphQLString.Companion.type.notNull(),
    ).build(),
CompiledFragment.Builder(
      typeCondition = "NGPSignupFlowState",
      possibleTypes = listOf("NGPSignupFlowState")
    ).selections(SignupFlowStateFragmentSelections.root()).build())

  /**
   * The three variable names must match the operation's declared variables exactly. The result
   * itself is nullable.
   */
  private val signupRegistrationSubmit: List<CompiledSelection> = listOf(CompiledField.Builder(name = "ngpSignupRegistrationSubmit",
      type = SignupRegistrationSubmitResult.Companion.type,
    ).arguments(listOf(CompiledArgument.Builder(MutationType.Companion.signupRegistrationSubmitFieldsArgument).value(CompiledVariable("fields")).build(),
 CompiledArgument.Builder(MutationType.Companion.signupRegistrationSubmitFlowKeyArgument).value(CompiledVariable("flowKey")).build(),
 CompiledArgument.Builder(MutationType.Companion.signupRegistrationSubmitIsTrialOnlyArgument).value(CompiledVariable("isTrialOnly")).build())).selections(baseSelections).build())

  @JvmStatic
  fun root(): List<CompiledSelection> = signupRegistrationSubmit
}

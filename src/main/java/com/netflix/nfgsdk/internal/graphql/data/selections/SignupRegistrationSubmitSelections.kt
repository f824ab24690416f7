/*
 * Defines the selection tree for the signup registration submit mutation. The
 * ngpSignupRegistrationSubmit field passes the fields, flowKey and isTrialOnly variables as its
 * three arguments. It reads the returned flow state through the shared SignupFlowStateSelections
 * fragment.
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

object NgpSignupRegistrationSubmitMutationSelections {
 /**
  * __typename is read next to the NGPSignupFlowState fragment, so the fragment's fields apply only
  * when the returned object has that type.
  */
 private val baseSelections: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
CompiledFragment.Builder(
      typeCondition = "NGPSignupFlowState",
      possibleTypes = listOf("NGPSignupFlowState")
    ).selections(SignupFlowStateSelections.__root).build())

  /**
   * The result type is nullable, so a response with no flow state at all still matches this
   * selection.
   */
  private val signupRegistrationSubmit: List<CompiledSelection> = listOf(CompiledField.Builder(name = "ngpSignupRegistrationSubmit",
      type = NgpSignupFlowStateType.type,
    ).arguments(listOf(CompiledArgument.Builder(Mutation.fieldsArg3).value(CompiledVariable("fields")).build(),
 CompiledArgument.Builder(Mutation.flowKeyArg3).value(CompiledVariable("flowKey")).build(),
 CompiledArgument.Builder(Mutation.isTrialOnlyArg).value(CompiledVariable("isTrialOnly")).build())).selections(baseSelections).build())

  val __root: List<CompiledSelection> = signupRegistrationSubmit
}

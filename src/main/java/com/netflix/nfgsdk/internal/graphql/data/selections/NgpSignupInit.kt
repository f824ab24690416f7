/*
 * Builds the selection tree for the ngpSignupInit mutation field. The options variable is bound to
 * Mutation.optionsArg4, and the result, which may be null, requests __typename plus the shared
 * signup flow state fragment. SignupFlowStateSelections.__root is read while this object
 * initializes, so that object is initialized first if it has not been already.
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

// Compiled selections for the "ngpSignupInit" field, taking the "options" variable.
object NgpRegistrationConfigurationMutationSelections {
    /**
     * The NGPSignupFlowState fragment applies only when the returned __typename is
     * NGPSignupFlowState. __typename is notNull, so it is always present for that check.
     */
    private val signupInitSelections: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(), CompiledFragment.Builder(typeCondition = "NGPSignupFlowState", possibleTypes = listOf("NGPSignupFlowState")).selections(selections = SignupFlowStateSelections.__root).build())

    private val signupInitField: List<CompiledSelection> = listOf(CompiledField.Builder(name = "ngpSignupInit", type = NgpSignupFlowStateType.type).arguments(arguments = listOf(CompiledArgument.Builder(Mutation.optionsArg4).value(CompiledVariable("options")).build())).selections(selections = signupInitSelections).build())

    val __root: List<CompiledSelection> = signupInitField
}

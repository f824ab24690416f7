/*
 * Builds the selection tree for the ngpSignupNavigateBack mutation field, passing the flowKey
 * variable through Mutation.flowKeyArg5. Its result uses the same NGPSignupFlowState fragment as
 * the signup init mutation, so both responses parse into one flow-state shape. A change to
 * SignupFlowStateSelections affects both.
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

// Compiled selections for the "ngpSignupNavigateBack" field, taking the "flowKey" variable.
object NgpSignupNavigateBackMutationSelections {
    private val flowFragmentSelections: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(), CompiledFragment.Builder(typeCondition = "NGPSignupFlowState", possibleTypes = listOf("NGPSignupFlowState")).selections(selections = SignupFlowStateSelections.__root).build())

    /**
     * The result type has no notNull, so the response may carry null for this field. The flowKey
     * value comes from the operation's variables at execution time, not from this tree.
     */
    private val navigateBackField: List<CompiledSelection> = listOf(CompiledField.Builder(name = "ngpSignupNavigateBack", type = NgpSignupFlowStateType.type).arguments(arguments = listOf(CompiledArgument.Builder(Mutation.flowKeyArg5).value(CompiledVariable("flowKey")).build())).selections(selections = flowFragmentSelections).build())

    val __root: List<CompiledSelection> = navigateBackField
}

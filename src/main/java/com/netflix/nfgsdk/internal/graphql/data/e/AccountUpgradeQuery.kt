/*
 * Describes, as Apollo compiled selections, the response shape of the ngpAccountUpgrade mutation:
 * one root field that takes the options variable and returns NGPSignupFlowState data drawn from
 * the shared SignupFlowStateSelections fragment. The nested lists are declared innermost first,
 * because object properties initialize top to bottom and a list must exist before another list
 * embeds it.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpSignupFlowStateType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation

/**
 * Selections rooted at Mutation. The argument definition is Mutation.optionsArg, fed
 * from the `options` variable.
 */
object NgpAccountUpgradeMutationSelections {
    /**
     * __typename is selected next to the fragment so the parser can match the returned type
     * against the NGPSignupFlowState condition before it applies the fragment's fields.
     */
    private val signupFlowSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(typeCondition = "NGPSignupFlowState", possibleTypes = listOf("NGPSignupFlowState")).selections(SignupFlowStateSelections.__root).build()
    )

    /**
     * The field type is not wrapped in notNull, so a null ngpAccountUpgrade result is accepted;
     * the argument holds no literal, only a reference to the options variable resolved when the
     * operation runs.
     */
    private val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpAccountUpgrade",
            type = NgpSignupFlowStateType.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.optionsArg
                ).value(CompiledVariable("options")).build()
            )
        ).selections(signupFlowSelections).build()
    )

    /** Root selections of `ngpAccountUpgrade`, taking the `options` variable. */
    val __root: List<CompiledSelection> = rootFields
}

package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NgpSignupFlowStateType
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation

/**
 * Builds the compiled selection tree for the mutation that turns a non-registered guest into a
 * registered guest. The root field is nullable and takes two arguments, fields and flowKey, each
 * bound to a variable of the same name. The result selects __typename plus an NGPSignupFlowState
 * fragment that reuses SignupFlowStateSelections.__root, so changes to that list carry over here.
 */
object NgpSignupGuest2RegisteredGuestMutationSelections {
    /**
     * __typename is selected beside the fragment so Apollo can check that the returned object is
     * an NGPSignupFlowState before reading the shared fields.
     */
    private val signupStateSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPSignupFlowState",
            possibleTypes = listOf("NGPSignupFlowState")
        )
            .selections(selections = SignupFlowStateSelections.__root)
            .build()
    )

    /**
     * Both arguments refer to variables, so the operation must declare fields and flowKey. Each
     * argument's definition comes from Mutation, and the list keeps them in this order.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpNonRegisteredGuestToRegisteredGuest",
            type = NgpSignupFlowStateType.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        definition = Mutation.fieldsArg
                    )
                        .value(value = CompiledVariable(name = "fields"))
                        .build(),
                    CompiledArgument.Builder(
                        definition = Mutation.flowKeyArg
                    )
                        .value(value = CompiledVariable(name = "flowKey"))
                        .build()
                )
            )
            .selections(selections = signupStateSelections)
            .build()
    )
}

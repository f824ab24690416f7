/*
 * Static Apollo selection tree for the mutation that turns a registered guest into the current
 * member. Its single argument is an input object whose only key, `locale`, is bound to the
 * `locale` operation variable. It selects `__typename` and the shared `NGPSignupFlowState`
 * fragment. `putMetric` is declared before `diff` because object properties initialize in order
 * and `diff` embeds it.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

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

object NgpSignupRegisteredGuest2MemberMutationSelections {
    private val putMetric: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState"))
            .selections(
                SignupFlowStateSelections.__root
            )
            .build()
    )

    private val diff: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpRegisteredGuestToCurrentMember", NgpSignupFlowStateType.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(Mutation.optionsArg3)
                        .value(
                            mapOf(
                                "locale" to CompiledVariable("locale")
                            )
                        )
                        .build()
                )
            )
            .selections(putMetric)
            .build()
    )

    val __root: List<CompiledSelection> = diff
}

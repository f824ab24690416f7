/*
 * Static Apollo selection tree for the signup account-confirm mutation. `ngpSignupAccountConfirm`
 * is called with `fields` and `flowKey` arguments bound to operation variables. It selects
 * `__typename`, the shared `NGPSignupFlowState` fragment and a nullable `account` expanded through
 * the `Account` fragment. Lists are declared innermost first since object properties initialize
 * top to bottom and each embeds the previous one.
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
import com.netflix.nfgsdk.internal.graphql.data.type.AccountType
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NgpSignupFlowStateType

object NgpSignupAccountConfirmMutationSelections {
    private val getMetric: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("Account", listOf("Account"))
            .selections(
                com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFieldsSelections.__root
            )
            .build()
    )

    /**
     * `account` lacks `notNull`, so a response may carry null there while the flow-state fields
     * are still read.
     */
    private val signupSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState"))
            .selections(
                SignupFlowStateSelections.__root
            )
            .build(),
        CompiledField.Builder("account", AccountType.type)
            .selections(getMetric)
            .build()
    )

    /**
     * Both arguments hold `CompiledVariable` references rather than literals, so their values come
     * from the variables supplied with the operation when it runs.
     */
    private val set: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpSignupAccountConfirm", NgpSignupFlowStateType.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(Mutation.fieldsArg3)
                        .value(CompiledVariable("fields")).build(),
                    CompiledArgument.Builder(Mutation.flowKeyArg3)
                        .value(CompiledVariable("flowKey")).build()
                )
            )
            .selections(signupSelections)
            .build()
    )

    val __root: List<CompiledSelection> = set
}

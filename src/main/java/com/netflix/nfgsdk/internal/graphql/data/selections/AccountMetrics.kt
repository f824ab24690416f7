/*
 * Builds a fixed Apollo selection tree for the nullable account field. __typename is always
 * requested. The Account fragment's selections from AccountFieldsSelections apply only when the
 * returned __typename matches its possible types. Properties initialize top to bottom, so each
 * list exists before the next one wraps it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AccountType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

// Compiled selections for the "account" field, spreading the Account fragment.
object AccountQuerySelections {
    private val compositeMetricsSelections: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(), CompiledFragment.Builder(typeCondition = "Account", possibleTypes = listOf("Account")).selections(selections = AccountFieldsSelections.__root).build())

    /**
     * The type is AccountType.type without notNull, so a null account is allowed in the response.
     */
    private val accountField: List<CompiledSelection> = listOf(CompiledField.Builder(name = "account", type = AccountType.type).selections(selections = compositeMetricsSelections).build())

    val __root: List<CompiledSelection> = accountField
}

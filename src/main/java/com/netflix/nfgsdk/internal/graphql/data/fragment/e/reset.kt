/*
 * Holds the compiled selection for a zero-items section: one list with a single non-null GraphQLID
 * field, built once when the object initializes and handed out unchanged by __root.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

object PinotZeroItemsSectionSelections {
    private val emptyNameSelections =
        listOf(
            CompiledField.Builder("", GraphQLID.type.notNull()).build()
        )

    val __root: List<CompiledSelection>
        get() {
            return emptyNameSelections
        }
}

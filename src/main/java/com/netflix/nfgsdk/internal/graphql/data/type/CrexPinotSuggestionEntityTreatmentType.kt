/*
 * Registers the GraphQL object type CREX_PinotSuggestionEntityTreatment, declared as implementing
 * the PinotBaseEntityTreatment interface built in this package.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CrexPinotSuggestionEntityTreatmentType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CREX_PinotSuggestionEntityTreatment")
            .interfaces(listOf(PinotBaseEntityTreatmentType.type))
            .build()
    }
}

/*
 * Provides the ObjectType descriptor named PinotTitleSuggestionEntityTreatment, built once when
 * the companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTitleSuggestionEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotTitleSuggestionEntityTreatment").build()
    }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTitleSuggestionEntityTreatment {
    companion object {
        /**
         * Implements only PinotEntityTreatment, while PinotMessagingHeroEntityTreatment also
         * implements Command.
         */
        private val type: ObjectType = ObjectType.Builder("PinotTitleSuggestionEntityTreatment").interfaces(listOf(PinotEntityTreatment.typeOf)).build()

        val typeOf: ObjectType
            get() = type
    }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSmallSectionTreatment {
    companion object {
        /**
         * Declared as an implementation of PinotSectionTreatment, its only interface.
         */
        private val type: ObjectType = ObjectType.Builder("PinotSmallSectionTreatment").interfaces(listOf(PinotSectionTreatment.typeOf)).build()

        val typeOf: ObjectType
            get() = type
    }
}

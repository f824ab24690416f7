package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class IntScalarType {
    companion object {
        /**
         * Maps the schema scalar "Int" to kotlin.Int. Both names are plain strings, so a mismatch
         * compiles.
         */
        private val intScalarType: CustomScalarType = CustomScalarType("Int", "kotlin.Int")

        @JvmStatic
        fun type(): CustomScalarType = intScalarType
    }
}
